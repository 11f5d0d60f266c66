/*
 * Shows a fixed list of VIP features in a RecyclerView, each row pairing text from a string
 * resource with an icon loaded by Glide. onBindViewHolder casts to VipFeatureViewHolder, so every
 * holder it binds must come from this adapter's onCreateViewHolder.
 */
package adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.renravex.translator.R
import com.renravex.translator.domain.model.VipFeatureBean
import databinding.VipFeatureBinding

/**
 * VIP功能列表适配器
 * 用于显示VIP功能项列表
 */
class VipFeatureAdapter(
    private val features: List<VipFeatureBean>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(
        parent: ViewGroup, 
        viewType: Int
    ): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.vip_feature_item, parent, false)
        return VipFeatureViewHolder(VipFeatureBinding.bind(view))
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder, 
        position: Int
    ) {
        val feature = features[position]
        with((holder as VipFeatureViewHolder).binding) {
            val context = root.context
            // info is a string resource id resolved with the row's context, so the text follows
            // its locale.
            text.setText(context.getString(feature.info))
            Glide.with(holder.itemView.context)
                .load(feature.icon)
                .into(icon)
        }
    }
    
    /**
     * The list is fixed at construction, and nothing here signals changes to the RecyclerView.
     */
    override fun getItemCount(): Int = features.size
}
