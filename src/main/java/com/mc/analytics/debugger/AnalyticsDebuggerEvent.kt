/*
 * Holds one recorded event with its stringified properties, its type and a mutable isExpanded
 * flag, and writes it to and reads it from a Parcel field by field.
 */
package com.mc.analytics.debugger

import android.os.Parcel
import android.os.Parcelable

data class AnalyticsDebuggerEvent(
    val event: String?,
    val properties: List<AnalyticsDebuggerProperty>? = null,
    val type: EventType = EventType.EVENT,
    var isExpanded: Boolean = false
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(event)
        // A 0/1 presence flag separates a null list from an empty one; a non-null list is followed
        // by its size and then each property.
        if (properties == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(properties.size)
            properties.forEach { it.writeToParcel(parcel, flags) }
        }
        // The enum is written by name, so createFromParcel must read the fields in exactly this
        // order, and enumValueOf throws on a name EventType lacks.
        parcel.writeString(type.name)
        parcel.writeInt(if (isExpanded) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AnalyticsDebuggerEvent> {
        override fun createFromParcel(parcel: Parcel): AnalyticsDebuggerEvent {
            val event = parcel.readString()
            // A presence flag precedes the list size and its items
            val properties = if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                ArrayList<AnalyticsDebuggerProperty>(size).apply {
                    repeat(size) {
                        add(AnalyticsDebuggerProperty.CREATOR.createFromParcel(parcel))
                    }
                }
            } else {
                null
            }
            val type = enumValueOf<EventType>(parcel.readString()!!)
            // isExpanded is read last, which matches where it is written.
            return AnalyticsDebuggerEvent(event, properties, type, parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<AnalyticsDebuggerEvent?> {
            return arrayOfNulls(size)
        }
    }
}
