/*
 * Lists the images held in the shared MediaSelection.selectedMedias, each with its delete button
 * shown. Both the count and each item are read from that selection when RecyclerView asks, so the
 * list shown follows its current contents. A click on delete goes through SelectItemClickListener
 * to onItemClick with the media and its position from bind time.
 */
package adapter

import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.media.picker.bean.ImageMedia
import databinding.SelectItemBinding
import selection.MediaSelection

class SelectAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * While this is null, delete clicks do nothing.
     */
    var onItemClick: ((ImageMedia, Int) -> Unit)? = null

    inner class SelectHolder(val binding: SelectItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val binding = SelectItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return SelectHolder(binding)
    }

    override fun getItemCount(): Int {
        return MediaSelection.selectedMedias.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val currHolder = holder as SelectHolder
        // Every selected element must be an ImageMedia; any other type makes this cast throw
        // ClassCastException.
        val info = MediaSelection.selectedMedias[position] as ImageMedia
        currHolder.binding.delete.visibility = View.VISIBLE
        val glide = Glide.with(currHolder.itemView.context)
        // From Android 10 on the image is loaded by its content uri, before that by its file path
        val request = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val gidRequest = glide.asBitmap()
            gidRequest.load(info.uri)
        } else {
            glide.asBitmap().load(info.path)
        }
        // The bitmap is requested at the image view's current width and height and center-cropped
        // to fill it.
        request.override(currHolder.binding.image.width, currHolder.binding.image.height).centerCrop()
            .into(currHolder.binding.image)
        // The listener keeps the position from this bind, so it only changes when the item is
        // bound again.
        currHolder.binding.delete.setOnClickListener(SelectItemClickListener(this, info, position))
    }
}
