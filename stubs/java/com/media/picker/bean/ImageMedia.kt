// Stand-in for the media picker library (com.media.picker), which no registry serves.
package com.media.picker.bean

/** An image found by the picker; two entries are the same image when their uri (or path) is. */
class ImageMedia : MediaInfo() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ImageMedia) return false
        return uri == other.uri && path == other.path
    }

    override fun hashCode(): Int = (uri?.hashCode() ?: 0) * 31 + (path?.hashCode() ?: 0)
}
