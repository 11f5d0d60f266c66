// Stand-in for the banner library's page adapter (com.lib.banner.BannerAdapter), which no registry serves:
// one page per data item (getDataCount), bound through onBindItem.
package com.lib.banner

import androidx.recyclerview.widget.RecyclerView

abstract class BannerAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    abstract fun onBindItem(holder: RecyclerView.ViewHolder, pos: Int)

    abstract fun getDataCount(): Int

    override fun getItemCount(): Int = getDataCount()

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) = onBindItem(holder, position)
}
