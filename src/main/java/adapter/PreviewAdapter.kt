/*
 * Shows each image of a fixed list in its own item, inflating a PreviewItemBinding per holder and
 * loading the image's uri with Glide, scaled to fit, into that item's photoView.
 */
package adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.media.picker.bean.ImageMedia
import databinding.PreviewItemBinding

class PreviewAdapter(imageMedias: ArrayList<ImageMedia>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The list passed in is used as is, not copied, and its size is what getItemCount reports.
     */
    val images: List<ImageMedia> = imageMedias

    inner class PreviewHolder(val binding: PreviewItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val binding = PreviewItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return PreviewHolder(binding)
    }

    override fun getItemCount(): Int {
        return images.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever creates PreviewHolder instances.
        val currHolder = holder as PreviewHolder
        // position lies in 0 until images.size, as bounded by getItemCount.
        val info = images[position]
        // Scale-only transformation that is required for the request
        Glide.with(currHolder.itemView.context).load(info.uri)
            .fitCenter()
            .into(currHolder.binding.photoView)
    }
}
