package adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.ES_2
import com.renravex.translator.R
import com.renravex.translator.domain.model.UerGoodBean
import com.lib.banner.BannerAdapter
import databinding.GoodsItemBinding
import imageloader.LoadStrategy

class GoodsAdapter(
    private val goods: List<UerGoodBean>
    ) : BannerAdapter() {

    class GoodsViewHolder(val binding: GoodsItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onBindItem(
        holder: RecyclerView.ViewHolder,
        pos: Int
    ) {
        val good = goods[pos]
        with((holder as GoodsViewHolder).binding) {
            // good.header is loaded with the DEFAULT strategy; name and msg are string resource
            // ids, not text.
            ES_2.SE(root.context).EES(good.header)
                .Ss(LoadStrategy.DEFAULT)
                .sSS(this.image)
            val name = root.context.getString(good.name)
            this.name.setText(name)

            val message = root.context.getString(good.msg)
            this.message.setText(message)
            ES_2.s(root.context).SS(root.context)
                .EES(R.drawable.ic_gift_current)
                .sSS(icon)
        }
    }
    
    /**
     * The banner asks for the real item count here, not getItemCount.
     */
    override fun getDataCount(): Int = goods.size

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // attachToRoot is false so the banner's RecyclerView can add the view itself.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.goods_item, parent, false)
        val binding = GoodsItemBinding.bind(view)
        return GoodsViewHolder(binding)
    }
}
