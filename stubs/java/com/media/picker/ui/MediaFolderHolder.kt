// Stand-in for the media picker library (com.media.picker), which no registry serves.
package com.media.picker.ui

import android.app.Application
import android.content.ContentUris
import android.provider.MediaStore
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.media.picker.bean.FolderResult
import com.media.picker.bean.ImageMedia
import com.media.picker.bean.MediaFolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** Scans MediaStore for images, newest first, and groups them by folder (bucket). */
class MediaFolderHolder(app: Application) : AndroidViewModel(app) {
    val folderResult = MutableLiveData<FolderResult>()

    fun scan() {
        viewModelScope.launch(Dispatchers.IO) {
            folderResult.postValue(FolderResult(queryFolders()))
        }
    }

    /** The folder of all images first, then one folder per bucket; no folders when there is no image. */
    private fun queryFolders(): List<MediaFolder> {
        val images = ArrayList<ImageMedia>()
        val buckets = LinkedHashMap<String, ArrayList<ImageMedia>>()
        val projection = arrayOf(
            MediaStore.Images.Media._ID,
            MediaStore.Images.Media.DATA,
            MediaStore.Images.Media.BUCKET_DISPLAY_NAME,
            MediaStore.Images.Media.DATE_ADDED
        )
        try {
            getApplication<Application>().contentResolver.query(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection, null, null,
                MediaStore.Images.Media.DATE_ADDED + " DESC"
            )?.use { cursor ->
                while (cursor.moveToNext()) {
                    val media = ImageMedia().apply {
                        uri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, cursor.getLong(0))
                        path = cursor.getString(1)
                        time = cursor.getLong(3).toString()
                    }
                    images.add(media)
                    buckets.getOrPut(cursor.getString(2) ?: "") { ArrayList() }.add(media)
                }
            }
        } catch (e: SecurityException) {
            // No read permission: nothing to show.
        }
        if (images.isEmpty()) return emptyList()
        return listOf(MediaFolder(null, images)) + buckets.map { MediaFolder(it.key, it.value) }
    }
}
