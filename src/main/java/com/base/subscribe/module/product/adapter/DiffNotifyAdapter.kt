/*
 * Tracks bound view holders so subclasses can redraw visible rows in place: binding adds a holder,
 * recycling drops it, and both notify methods pass each matching holder, its current position and
 * an optional bundle to onNotifyDiffViewHolder.
 */
package com.base.subscribe.module.product.adapter

import android.os.Bundle

import androidx.recyclerview.widget.RecyclerView

/**
 * 其实就是一个类似[RecyclerView.Adapter.notifyItemChanged]的实体
 */
abstract class DiffNotifyAdapter<VH: RecyclerView.ViewHolder>: RecyclerView.Adapter<VH>() {
    /**
     * A HashSet, so a holder bound again at another position is stored only once.
     */
    val viewHolderPool = HashSet<VH>()

    /**
     * 通知所有更新的处理
     */
    fun notifyDataDiffChanged(bundle: Bundle? = null) {
        viewHolderPool.forEach { viewHolder ->
            if (viewHolder.bindingAdapterPosition == RecyclerView.NO_POSITION)
                return@forEach
            onNotifyDiffViewHolder(viewHolder, viewHolder.bindingAdapterPosition, bundle)
        }
    }

    /**
     * 局部刷新调用
     *
     * @param bundle 数据包
     */
    abstract fun onNotifyDiffViewHolder(holder: VH, position: Int, bundle: Bundle?)

    override fun onBindViewHolder(holder: VH, position: Int) {
        // Subclasses overriding this must call super, or their holders never receive partial
        // refreshes.
        viewHolderPool.add(holder)
    }

    override fun onViewRecycled(holder: VH) {
        super.onViewRecycled(holder)
        viewHolderPool.remove(holder)
    }

    /**
     * 局部刷新调用
     *
     * @param bundle 数据包
     */
    fun notifyDataDiffChanged(position: Int, bundle: Bundle? = null) {
        viewHolderPool.forEach { viewHolder ->
            if (viewHolder.bindingAdapterPosition == position) {
                onNotifyDiffViewHolder(viewHolder, viewHolder.bindingAdapterPosition, bundle)
            }
        }
    }
}
