package com.media.picker.ui

import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import com.media.picker.PickerConfig
import com.media.picker.bean.ImageMedia
import mediapicker.MediaPickerCallback
import mediapicker.MediaPickerLauncher
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class MediaPickerActivityTest {

    /** MediaStore with two images in two folders. */
    class TwoImages : ContentProvider() {
        override fun onCreate() = true
        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?): Cursor =
            MatrixCursor(projection).apply {
                addRow(arrayOf(2L, "/sdcard/DCIM/b.jpg", "DCIM", 200L))
                addRow(arrayOf(1L, "/sdcard/Pictures/a.jpg", "Pictures", 100L))
            }
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
    }

    @After
    fun reset() {
        MediaPickerLauncher.callBack = null
        MediaPickerLauncher.selectedMedia.clear()
    }

    private fun open(maxCount: Int): MediaPickerActivity {
        val config = PickerConfig().apply { type = 3; this.maxCount = maxCount }
        val intent = Intent(RuntimeEnvironment.getApplication(), MediaPickerActivity::class.java)
            .putExtras(Bundle().apply { putParcelable("config", config) })
        val activity = Robolectric.buildActivity(MediaPickerActivity::class.java, intent).setup().get()
        // The scan runs off the main thread and posts its result.
        val deadline = System.currentTimeMillis() + 5000
        while (activity.folderHolder?.folderResult?.value == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        }
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    @Test
    fun noImagesShowsTheEmptyState() {
        val activity = open(3)

        assertEquals(View.VISIBLE, activity.viewBinding.emptyView.visibility)
        assertEquals("No images", activity.viewBinding.emptyView.text.toString())
        assertEquals(0, activity.mediaAdapter!!.itemCount)
        assertEquals(View.GONE, activity.viewBinding.bottomView.visibility)
    }

    @Test
    fun picksAnImageAndHandsItBack() {
        Robolectric.setupContentProvider(TwoImages::class.java, MediaStore.AUTHORITY)
        val picked = ArrayList<ImageMedia>()
        MediaPickerLauncher.callBack = object : MediaPickerCallback {
            override fun onImagesSelected(imageMedias: ArrayList<ImageMedia>) {
                picked.addAll(imageMedias)
            }
        }
        val activity = open(3)

        assertEquals(View.GONE, activity.viewBinding.emptyView.visibility)
        assertEquals("All images", activity.viewBinding.folderName.text.toString())
        assertEquals(2, activity.mediaAdapter!!.itemCount)
        assertEquals(3, activity.folderHolder!!.folderResult.value!!.folders.size)

        val grid = activity.pickerFragment!!.viewBinding.contentView
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        grid.layout(0, 0, 1080, 1920)
        val first = grid.findViewHolderForAdapterPosition(0) as pickerui.MediaAdapter.MediaViewHolder
        first.binding.icSelect.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(View.VISIBLE, activity.viewBinding.bottomView.visibility)
        assertEquals("Done (1/3)", activity.viewBinding.selectDoneText.text.toString())
        activity.viewBinding.selectDoneText.performClick()

        assertEquals(1, picked.size)
        assertEquals("/sdcard/DCIM/b.jpg", picked[0].path)
        assertTrue(activity.isFinishing)
    }
}
