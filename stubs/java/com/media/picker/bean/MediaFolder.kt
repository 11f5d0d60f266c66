// Stand-in for the media picker library (com.media.picker), which no registry serves.
package com.media.picker.bean

import android.content.Context
import android.net.Uri
import com.media.picker.R

/** A folder (MediaStore bucket) of images; a null name is the folder of all images. */
class MediaFolder(
    val name: String?,
    val medias: List<ImageMedia>
) {
    val coverUri: Uri? get() = medias.firstOrNull()?.uri
    val count: Int get() = medias.size

    fun getDisplayName(context: Context): String = name ?: context.getString(R.string.mp_all_images)
}
