/*
 * Reacts to picker events for MediaPickerActivity. A selection change toggles the bottom bar and
 * the list padding, a folder change updates the title, and a preview request opens
 * PreviewImageMediaActivity for the single tapped item. Preview data is passed through the shared
 * static previewMedias list rather than through the intent, so that list is filled before the
 * activity starts.
 */
package DorriTor

import listener.PickerListener
import store.SelectionStore
import android.content.Intent
import android.view.View
import androidx.core.content.ContextCompat
import com.media.picker.R
import com.media.picker.bean.ImageMedia
import com.media.picker.bean.MediaFolder
import com.media.picker.ui.MediaPickerActivity
import com.media.picker.ui.PreviewImageMediaActivity

/**
 * 选择改变，文件夹改变回调
 */
class PickerCallbacks(
    private val activity: MediaPickerActivity,
    private val pickerFragment: PickerFragment
) : PickerListener {
    override fun onSelectionChanged(imageMedia: ImageMedia) {
        // Without a config, a selection change updates nothing.
        val config = pickerFragment.config ?: return
        // In single-select mode the bottom bar is always hidden and the adapter is not refreshed.
        if (config.singleSelect) {
            activity.viewBinding.bottomView.visibility = View.GONE
        } else {
            activity.mediaAdapter?.notifyDataSetChanged()
            val selected = SelectionStore.selectedMedias
            // Any selection shows the bottom bar and pads the list bottom by mp_dp_140 so the bar
            // does not cover the last rows. An empty selection hides the bar and drops the padding
            // to mp_dp_12.
            if (selected.size > 0) {
                activity.viewBinding.bottomView.visibility = View.VISIBLE
                // The label is filled with the selected count and the limit; for example, 2
                // selected with maxSelectCount 9 gives the arguments 2 and 9.
                activity.viewBinding.selectDoneText.text = pickerFragment.getString(
                    R.string.string_select_done, selected.size, pickerFragment.config?.maxSelectCount ?: 3
                )
                //根据底部栏是否显示调整列表底部内边距
                val spaceHeight = pickerFragment.resources.getDimension(R.dimen.mp_dp_140)
                activity.pickerFragment?.let {
                    it.viewBinding.contentView.setPadding(0, 0, 0, spaceHeight.toInt())
                }
            } else {
                activity.viewBinding.bottomView.visibility = View.GONE
                val spaceHeight = pickerFragment.resources.getDimension(R.dimen.mp_dp_12)
                activity.pickerFragment?.let {
                    it.viewBinding.contentView.setPadding(0, 0, 0, spaceHeight.toInt())
                }
            }
        }
    }

    override fun onFolderChanged(
        folder: MediaFolder,
        imageMedias: List<ImageMedia>
    ) {
        activity.viewBinding.folderName.text = folder.getDisplayName(activity)
    }

    override fun onPreview(imageMedia: ImageMedia, i: Int) {
        val selectedList = mutableListOf(imageMedia)
        val intent = Intent(activity, PreviewImageMediaActivity::class.java)
        // Position 0 is used because previewMedias holds only the tapped item; the i argument is
        // forwarded unchanged as limit_count.
        intent.putExtra("position", 0)
        intent.putExtra("limit_count", i)
        val mediaLists = PreviewImageMediaActivity.previewMedias
        mediaLists.clear()
        mediaLists.addAll(selectedList)
        ContextCompat.startActivity(activity, intent, null)
    }
}
