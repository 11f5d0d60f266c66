/*
 * Shows one image per banner page from a list of resource ids, loaded with Glide. onBindItem casts
 * each holder to ImageViewHolder, so it relies on holders created by this adapter.
 */
package adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.renravex.translator.R
import com.lib.banner.BannerAdapter
import databinding.IconBinding

class IconAdapter(
    private val iconIds: List<Int>
    ) : BannerAdapter() {

    class ImageViewHolder(val binding: IconBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onBindItem(
        holder: RecyclerView.ViewHolder,
        pos: Int
    ) {
        /**
         * Glide treats the Int as an Android resource id; pos must be within iconIds.
         */
        val iconId = iconIds[pos]
        with((holder as ImageViewHolder).binding) {
            Glide.with(holder.itemView.context).load(iconId).into(image)
        }
    }

    /**
     * An empty list gives zero pages.
     */
    override fun getDataCount(): Int = iconIds.size

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.icon, parent, false)
        val binding = IconBinding.bind(view)
        return ImageViewHolder(binding)
    }
}
