// Stand-in for the media picker library (com.media.picker), which no registry serves.
package com.media.picker.ui

import DorriTor.MediaFolderPopup
import DorriTor.PickerCallbacks
import DorriTor.PickerFragment
import DorriTor.PopupDismissListener
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.animation.AnimationUtils
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.media.picker.PickerConfig
import com.media.picker.R
import com.media.picker.bean.MediaFolder
import mediapicker.MediaPickerLauncher
import pickerui.MediaAdapter
import store.SelectionStore

/**
 * The image picker: a grid of the images in MediaStore, a folder popup, preview on tap and a done
 * bar that hands the chosen images to MediaPickerLauncher's callback. Extra "config" is a
 * PickerConfig.
 */
class MediaPickerActivity : AppCompatActivity() {
    companion object {
        /** The type of the picker shown last. */
        @JvmField
        var pickerMode: Int = 0
    }

    lateinit var viewBinding: MediaPickerBinding
    val binding: MediaPickerBinding get() = viewBinding
    var config = PickerConfig()
    var folderHolder: MediaFolderHolder? = null
    var pickerFragment: PickerFragment? = null
    var mediaAdapter: MediaAdapter? = null
    private var callbacks: PickerCallbacks? = null

    val folderPopup: Lazy<MediaFolderPopup> = lazy {
        MediaFolderPopup(this).apply {
            setOnDismissListener(PopupDismissListener(this@MediaPickerActivity))
            onFolderSelected = { showFolder(it) }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        @Suppress("DEPRECATION")
        config = intent.getParcelableExtra("config") ?: PickerConfig()
        pickerMode = config.type
        viewBinding = MediaPickerBinding(layoutInflater.inflate(R.layout.mp_activity_media_picker, null))
        setContentView(viewBinding.root)

        // The selection starts from the launcher's preselected images.
        SelectionStore.selectedMedias.clear()
        SelectionStore.selectedMedias.addAll(MediaPickerLauncher.selectedMedia)

        val adapter = MediaAdapter(config, ArrayList())
        mediaAdapter = adapter
        val fragment = PickerFragment()
        fragment.config = config
        fragment.adapter = adapter
        pickerFragment = fragment
        supportFragmentManager.beginTransaction().replace(R.id.mp_picker_container, fragment).commitNow()
        val pickerCallbacks = PickerCallbacks(this, fragment)
        callbacks = pickerCallbacks
        adapter.onSelectChanged = { media, _, _ -> pickerCallbacks.onSelectionChanged(media) }
        adapter.onItemClick = { media, _ -> pickerCallbacks.onPreview(media, config.maxCount) }

        viewBinding.back.setOnClickListener { finish() }
        viewBinding.folderSelector.setOnClickListener { toggleFolderPopup() }
        viewBinding.selectDoneText.setOnClickListener { deliver() }

        val holder = ViewModelProvider(this)[MediaFolderHolder::class.java]
        folderHolder = holder
        holder.folderResult.observe(this) { result ->
            val first = result.folders.firstOrNull()
            if (first == null) {
                viewBinding.emptyView.visibility = View.VISIBLE
                viewBinding.folderName.text = getString(R.string.mp_all_images)
            } else {
                showFolder(first)
            }
        }
        holder.scan()
    }

    fun showFolder(folder: MediaFolder) {
        val adapter = mediaAdapter ?: return
        adapter.mediaList.clear()
        adapter.mediaList.addAll(folder.medias)
        adapter.notifyDataSetChanged()
        viewBinding.emptyView.visibility = if (folder.medias.isEmpty()) View.VISIBLE else View.GONE
        callbacks?.onFolderChanged(folder, folder.medias)
    }

    private fun toggleFolderPopup() {
        val popup = folderPopup.value
        if (popup.isShowing) {
            popup.dismiss()
        } else {
            viewBinding.arrowIcon.startAnimation(AnimationUtils.loadAnimation(this, R.anim.anim_ratete_in_180))
            popup.folders = folderHolder?.folderResult?.value?.folders
            popup.showAsDropDown(viewBinding.anchorView, 0, 0, Gravity.BOTTOM)
        }
    }

    /** Hands a copy of the chosen images to the launcher's callback and closes. */
    private fun deliver() {
        MediaPickerLauncher.callBack?.onImagesSelected(ArrayList(SelectionStore.selectedMedias))
        setResult(RESULT_OK)
        finish()
    }
}
