/*
 * Shows media as thumbnails with a select toggle, reading and writing selection in the shared
 * SelectedMedia state. Each bind records its holder in boundHolders. Later selection changes then
 * rebind only the select icon of visible rows through the notifyDataDiffChanged overloads, rather
 * than notifying the whole adapter. Recycling removes the holder from the set. A new selection is
 * refused once config.maxCount is reached or when any interceptor returns true.
 */
package pickerui

import mediapicker.MediaInterceptor
import mediabinding.ImageMediaItemBinding
import mediaselection.SelectedMedia
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.media.picker.PickerConfig
import com.media.picker.R
import com.media.picker.bean.ImageMedia
import uiutil.HintUtils

class MediaAdapter(
    val config: PickerConfig,
    val interceptors: ArrayList<MediaInterceptor?>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val mediaList: MutableList<ImageMedia> = mutableListOf()
    /**
     * Holders currently bound to rows. Removing them in onViewRecycled keeps recycled holders from
     * being rebound by selection updates.
     */
    val boundHolders = HashSet<MediaViewHolder>()

    var onItemClick: ((ImageMedia, Int) -> Unit)? = null
    var onSelectChanged: ((ImageMedia, Boolean, Int) -> Unit)? = null

    override fun getItemCount() = mediaList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.layout_image_media_item, parent, false)

        val binding = ImageMediaItemBinding.bind(view)

        return MediaViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as MediaViewHolder

        boundHolders.add(holder)

        val media = mediaList[position]

        holder.bindSelection(media)

        val builder = Glide.with(holder.itemView.context).load(media.uri)

        builder.centerCrop().into(holder.binding.image)

        holder.itemView.setOnClickListener {
            // Uses the position captured at this bind, not the holder's current adapter position.
            onItemClick?.invoke(media, position)
        }

        holder.binding.icSelect.setOnClickListener {
            if (it.isSelected) {
                // cancel select status
                SelectedMedia.remove(media)
                // it.isSelected still holds the old value here, so the callback receives the new
                // state, false.
                onSelectChanged?.invoke(media, !it.isSelected, position)
                // The select-status payload makes only the select icon of this row rebind, without
                // reloading the image.
                notifyDataDiffChanged(position, Bundle().apply { putBoolean("notify_select_status", true) })
            } else {
                val hasSelected = SelectedMedia.selectedList.size
                // Example: with maxCount 3 and three items already selected, the tap shows the
                // limit hint and changes nothing.
                if (hasSelected >= config.maxCount) {
                    // has max select count
                    val hint = holder.binding.root.context.getString(
                        R.string.string_limit_hint, config.maxCount.toString()
                    )
                    HintUtils.show(holder.binding.root.context, hint)
                } else {
                    // add select status
                    var shouldInterceptor = false
                    // Every interceptor is asked, with none skipped after a true. Null entries
                    // count as not intercepting.
                    interceptors.map { it?.intercept() == true }.forEach { inter ->
                        if (inter) {
                            shouldInterceptor = true
                        }
                    }
                    if (shouldInterceptor.not()) {
                        // Unlike removal, adding also notifies the shared SelectedMedia listener.
                        SelectedMedia.selectedList.add(media)
                        SelectedMedia.listener?.onSelectionChanged(media, true)
                        onSelectChanged?.invoke(media, !it.isSelected, position)
                        notifyDataDiffChanged(position, Bundle().apply { putBoolean("notify_select_status", true) })
                    }
                }
            }
        }
    }

    fun notifyDataDiffChanged(payload: Bundle) {
        boundHolders.forEach {
            // Holders without a current position are skipped, since mediaList cannot be indexed
            // with NO_POSITION.
            if (it.bindingAdapterPosition == RecyclerView.NO_POSITION) {
                return@forEach
            }
            bindSelectionState(it, it.bindingAdapterPosition, payload)
        }
    }

    fun notifyDataDiffChanged(position: Int, payload: Bundle) {
        boundHolders.forEach {
            // Rebinds only the holder now showing this position, if one is bound.
            if (it.bindingAdapterPosition == position) {
                bindSelectionState(it, it.bindingAdapterPosition, payload)
            }
        }
    }

    fun bindSelectionState(holder: MediaViewHolder, position: Int, payload: Bundle?) {
        // Only payloads carrying notify_select_status rebind. A null payload, or one without the
        // flag, does nothing.
        if (payload?.getBoolean("notify_select_status") == true) {
            holder.bindSelection(mediaList[position])
        }
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        holder as MediaViewHolder
        super.onViewRecycled(holder)
        boundHolders.remove(holder)
    }

    inner class MediaViewHolder(val binding: ImageMediaItemBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bindSelection(media: ImageMedia) {
            binding.icSelect.let { tv ->
                tv.visibility = if (!config.multiSelect) View.VISIBLE else View.GONE
                // Selection is read from the shared list on each bind, so a row shows changes made
                // elsewhere once it is rebound.
                tv.isSelected = SelectedMedia.selectedList.contains(media)
            }
        }
    }
}
