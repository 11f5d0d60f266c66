/*
 * Shows a full-width, focusable popup that lists media folders in a vertical RecyclerView, and
 * each row shows a cover, a display name and an item count. The caller sets folders and
 * onFolderSelected. The inner adapter reads folders on every count and bind. Each row's
 * FolderClickListener dismisses the popup and then reports the chosen folder through
 * onFolderSelected. A grey divider decoration separates the rows.
 */
package DorriTor

import app.widget.ActionClickListener
import databinding.FolderItemBinding
import databinding.FolderPopupBinding
import decoration.DividerDecoration
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.media.picker.R
import com.media.picker.bean.MediaFolder
import com.media.picker.ui.MediaPickerActivity

/**
 * 媒体文件夹选择弹窗
 * */
class MediaFolderPopup(context: MediaPickerActivity) :
    PopupWindow(context) {
    /**
     * The adapter reads this on every count and bind, and while it is null the list shows no rows.
     * Nothing here notifies the adapter, so assigning a new list does not by itself refresh rows
     * already on screen.
     */
    var folders: List<MediaFolder>? = null

    /**
     * Called with the tapped folder after the popup has been dismissed. If it is left null, a tap
     * only closes the popup.
     */
    var onFolderSelected: ((MediaFolder) -> Unit)? = null

    private val binding =
        FolderPopupBinding.inflate(LayoutInflater.from(context))

    init {
        contentView = binding.root
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        isFocusable = true
        // The adapter is an inner class, so it reads this popup's folders field directly instead
        // of holding its own copy.
        val adapter = FolderAdapter()
        binding.recyclerView.setAdapter(adapter)
        val layoutManager = LinearLayoutManager(binding.recyclerView.context)
        layoutManager.orientation = RecyclerView.VERTICAL
        binding.recyclerView.setLayoutManager(layoutManager)
        if (binding.recyclerView.itemDecorationCount>0) {
            val count = binding.recyclerView.itemDecorationCount-1
            for (index in 0..count){
                binding.recyclerView.removeItemDecorationAt(index)
            }
        }
        val dividerDecoration = DividerDecoration.Builder(binding.recyclerView.context)
        dividerDecoration.drawable = ColorDrawable(binding.recyclerView.context.getColor(R.color.line_grey_E6))
        binding.recyclerView.addItemDecoration(DividerDecoration(dividerDecoration))
        binding.container.setOnClickListener(ActionClickListener(this, 6))
    }

    inner class FolderAdapter : RecyclerView.Adapter<FolderViewHolder>() {

        override fun onCreateViewHolder(
            parent: ViewGroup,
            index: Int
        ): FolderViewHolder {
            val binding =
                FolderItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return FolderViewHolder(binding)
        }

        override fun onBindViewHolder(
            holder: FolderViewHolder,
            index: Int
        ) {
            // A row is bound only when folders is set. The index comes from getItemCount, so it
            // stays within the list as long as folders is not swapped for a shorter list without a
            // refresh.
            folders?.let {
                val folder = it[index]

                Glide.with(holder.itemView.context)
                    .load(folder.coverUri)
                    .centerCrop()
                    .into(holder.viewBinding.thumbnail)
                val name = folder.getDisplayName(holder.itemView.context)
                holder.viewBinding.name.text = name
                val value = holder.itemView.context.resources.getString(
                    R.string.mp_string_media_count,
                    folder.count
                )
                holder.viewBinding.count.text = value
                // A new listener is attached on each bind, so a recycled row always reports the
                // index and list it was last bound with.
                holder.itemView.setOnClickListener(FolderClickListener(this@MediaFolderPopup, it, index))
            }
        }

        /**
         * When folders is null the count is 0, so onBindViewHolder is never reached in that state.
         */
        override fun getItemCount(): Int = folders?.size ?: 0
    }

    class FolderViewHolder(val viewBinding: FolderItemBinding) :
        RecyclerView.ViewHolder(viewBinding.root)

    companion object {
        const val DEFAULT_OFFSET = 0
    }
}
