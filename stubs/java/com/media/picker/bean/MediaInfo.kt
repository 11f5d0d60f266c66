// Stand-in for the media picker library (com.media.picker), which no registry serves.
package com.media.picker.bean

import android.net.Uri

/** One media file: its content uri, file path and time. */
open class MediaInfo {
    var uri: Uri? = null
    var path: String? = null
    var time: String? = null
}
