// Stand-in for the media picker library (com.media.picker), which no registry serves.
package com.media.picker

import android.os.Parcel
import android.os.Parcelable

/** What the picker shows and how many items may be chosen; passed to MediaPickerActivity as extra "config". */
class PickerConfig() : Parcelable {
    var type: Int = 0
    var maxCount: Int = 1
    var multiSelect: Boolean = false

    /** Only one item may be chosen. */
    val singleSelect: Boolean get() = maxCount <= 1
    val maxSelectCount: Int get() = maxCount

    constructor(parcel: Parcel) : this() {
        type = parcel.readInt()
        maxCount = parcel.readInt()
        multiSelect = parcel.readInt() == 1
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(type)
        parcel.writeInt(maxCount)
        parcel.writeInt(if (multiSelect) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<PickerConfig> {
        override fun createFromParcel(parcel: Parcel): PickerConfig = PickerConfig(parcel)
        override fun newArray(size: Int): Array<PickerConfig?> = arrayOfNulls(size)
    }
}
