/*
 * Holds one subscription offer's product id, offer type and length in days, and can turn the
 * length into a renewal date string. Parcel writing and reading use the same field order: the id
 * string, then the type's value string, then the day count.
 */
package com.mc.graphql.model.client.puchase

import android.os.Parcel
import android.os.Parcelable
import com.mc.utils.time.getTodayMidnightInUTC
import java.text.SimpleDateFormat
import java.util.Calendar

data class GoogleSubscription(
    val productId: String?,
    val type: Type?,
    val durationInDays: Int
) : Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readString(),
        Type.fromString(parcel.readString() ?: ""),
        parcel.readInt()
    )

    fun getLocalRenewalDateText(format: String): String {
        val today = getTodayMidnightInUTC()
        // The day count is added to today's UTC midnight, so 0 gives today and 30 gives the date
        // thirty days ahead.
        today.add(Calendar.DATE, durationInDays)

        // SimpleDateFormat built this way uses the device's default locale and time zone.
        val sdf = SimpleDateFormat(format)
        return sdf.format(today.time)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(productId)
        parcel.writeString(type?.value)
        parcel.writeInt(durationInDays)
    }

    override fun describeContents(): Int {
        return 0
    }

    enum class Type(val value: String) {
        AAP("aap"),
        DISCOUNTED_AAP("discounted_aap"),
        DISCOUNTED_FREE_TRIAL_AAP("discounted_ft_aap"),
        FREE_TRIAL("free_trial");

        companion object {
            /**
             * Returns null when no constant's value matches the text exactly.
             */
            fun fromString(value: String) = Type.values().find { it.value == value }
        }
    }

    companion object CREATOR : Parcelable.Creator<GoogleSubscription> {
        override fun createFromParcel(parcel: Parcel): GoogleSubscription {
            return GoogleSubscription(parcel)
        }

        override fun newArray(size: Int): Array<GoogleSubscription?> {
            return arrayOfNulls(size)
        }
    }
}
