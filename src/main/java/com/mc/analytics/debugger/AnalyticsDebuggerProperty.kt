/*
 * Holds one property as a key and a value already converted to a string, and parcels it as two
 * strings in key-then-value order.
 */
package com.mc.analytics.debugger

import android.os.Parcel
import android.os.Parcelable

data class AnalyticsDebuggerProperty(
    val key: String,
    val value: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(key)
        parcel.writeString(value)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AnalyticsDebuggerProperty> {
        override fun createFromParcel(parcel: Parcel): AnalyticsDebuggerProperty {
            // Both reads are asserted non-null, so the parcel must hold two non-null strings in
            // the order writeToParcel writes them.
            return AnalyticsDebuggerProperty(
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<AnalyticsDebuggerProperty?> {
            return arrayOfNulls(size)
        }
    }
}
