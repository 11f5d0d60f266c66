package adapter

import androidx.recyclerview.widget.RecyclerView
import databinding.VipFeatureBinding

/**
 * VIP功能项的ViewHolder
 */
class VipFeatureViewHolder(val binding: VipFeatureBinding) : RecyclerView.ViewHolder(binding.root)
