/*
 * Binds a fixed list of goods into banner pages, each page showing a header image, a name and a
 * message from string resources, and a fixed gift icon. The banner base class asks getDataCount
 * for the page count, then calls onCreateViewHolder and onBindItem. onBindItem casts to
 * GoodsViewHolder, so every holder must come from this adapter.
 */
package adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.renravex.translator.R
import com.renravex.translator.domain.model.UerGoodBean
import com.lib.banner.BannerAdapter
import databinding.GoodsItemBinding
import com.bumptech.glide.load.engine.DiskCacheStrategy

class GoodsAdapter(
    private val goods: List<UerGoodBean>
    ) : BannerAdapter() {

    class GoodsViewHolder(val binding: GoodsItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onBindItem(
        holder: RecyclerView.ViewHolder,
        pos: Int
    ) {
        /**
         * pos indexes goods directly, and a value outside its bounds throws.
         */
        val good = goods[pos]
        with((holder as GoodsViewHolder).binding) {
            Glide.with(root.context).load(good.header)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .into(this.image)
            // name and msg are string resource ids, resolved through the item's context so the
            // text follows its locale.
            val name = root.context.getString(good.name)
            this.name.setText(name)

            val message = root.context.getString(good.msg)
            this.message.setText(message)
            Glide.with(root.context)
                .load(R.drawable.ic_gift_current)
                .into(icon)
        }
    }
    
    override fun getDataCount(): Int = goods.size

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.goods_item, parent, false)
        val binding = GoodsItemBinding.bind(view)
        return GoodsViewHolder(binding)
    }
}
