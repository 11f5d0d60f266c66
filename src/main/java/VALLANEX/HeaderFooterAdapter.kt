/*
 * Wraps a MultiTypeAdapter and shows header views before its items and footer views after them.
 * Positions are translated so that the inner adapter only ever sees its own indexes. Header and
 * footer views are stored in sparse arrays keyed by their view type; onCreateViewHolder wraps them
 * in plain holders, and only inner positions are bound. One PositionOffsetObserver on the inner
 * adapter carries the header count as its offset. syncHeaderCount refreshes that offset and
 * notifies its listener whenever the headers change. On grid and staggered layouts, header and
 * footer rows span the full width.
 */
package VALLANEX

import app.recycler.MultiTypeAdapter

import android.view.View
import android.view.ViewGroup

import androidx.collection.SparseArrayCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

/**
 * 用于给RecyclerView添加header/footer View
 *
 * 功能：
 * 支持多个Type
 */
class HeaderFooterAdapter(adapter: MultiTypeAdapter<*>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Created when the first outer observer registers. While it is null, syncHeaderCount does
     * nothing.
     */
    var dataObserver: PositionOffsetObserver? = null
    val headerViews = SparseArrayCompat<View>()
    val footerViews = SparseArrayCompat<View>()
    /**
     * View types listed here do not get the full-row span in the grid lookup.
     */
    val fullSpanViews = SparseArrayCompat<View>()

    // 用作是否需要对GridLayoutManager做占位处理
    val fullSpanEnabled = true

    val innerAdapter: RecyclerView.Adapter<RecyclerView.ViewHolder> = adapter

    /**
     * Remove all header views.
     */
    fun clearHeaders() {
        // The size is read before clearing, so the removal notice covers every former header
        // position.
        val size = headerViews.size()
        headerViews.clear()
        syncHeaderCount()
        notifyItemRangeRemoved(0, size)
        fullSpanViews.clear()
    }

    // 除header item数之外的item index后移
    fun syncHeaderCount() {
        val observer = dataObserver ?: return

        val headerCount = getHeaderCount().also {
            // The offset is stored before the listener runs, so both see the same count, for
            // example 2 after a second header is added.
            observer.offset = it
        }
        observer.listener?.onOffsetChanged(headerCount)
    }

    override fun registerAdapterDataObserver(observer: RecyclerView.AdapterDataObserver) {
        super.registerAdapterDataObserver(observer)
        // Only the first observer is wrapped, until it is unregistered; later ones reuse the same
        // offset observer on the inner adapter.
        if (dataObserver == null) {
            dataObserver = PositionOffsetObserver(observer, getHeaderCount())
                .also { innerAdapter.registerAdapterDataObserver(it) }
        }
    }

    override fun unregisterAdapterDataObserver(observer: RecyclerView.AdapterDataObserver) {
        super.unregisterAdapterDataObserver(observer)
        dataObserver?.let { innerAdapter.unregisterAdapterDataObserver(it) }
        dataObserver = null
    }

    /**
     * Add a header view to recyclerView.
     * @param view A header view.
     */
    fun addHeader(view: View) {
        // A view that is already a header is ignored, so it is never added twice.
        if (headerViews.containsValue(view)) return
        // The key is the current size plus 64, so the first header gets type 64 and the second 65.
        // The key also serves as the item view type. onCreateViewHolder checks headers first, so
        // inner adapter view types must not equal these keys.
        headerViews.put(headerViews.size() + 64, view)
        syncHeaderCount()
        // The new header is the last one, so it sits at index count - 1.
        notifyItemInserted(getHeaderCount() - 1)
    }

    override fun getItemCount(): Int {
        return getHeaderCount() + footerViews.size() + innerAdapter.itemCount
    }

    override fun getItemViewType(position: Int): Int {
        val headerCount = getHeaderCount()
        return when {
            // keyAt goes by index, and keys are added in rising order, so index order matches
            // header order.
            position < headerCount -> headerViews.keyAt(position)
            // Example: with 2 headers and 5 inner items, position 7 maps to footer index 0.
            position >= headerCount + innerAdapter.itemCount -> footerViews.keyAt(position - headerCount - innerAdapter.itemCount)
            else -> innerAdapter.getItemViewType(position - headerCount)
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        innerAdapter.onAttachedToRecyclerView(recyclerView)
        if (!fullSpanEnabled) return
        recyclerView.layoutManager?.let { manager ->
            val layoutManager = manager as? GridLayoutManager ?: return
            val oldSizeLookup = layoutManager.spanSizeLookup
            // The header count is captured once, at attach time. The previous lookup receives
            // positions shifted by this value.
            val headerCount = getHeaderCount()
            layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    val type = getItemViewType(position)
                    // Header and footer types take all columns unless listed in fullSpanViews;
                    // with spanCount 3, a header takes 3 columns.
                    return if (fullSpanViews[type] == null && (headerViews[type] != null || footerViews[type] != null)) {
                        layoutManager.spanCount
                    } else {
                        oldSizeLookup.getSpanSize(position - headerCount)
                    }
                }
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Header and footer holders have nothing to bind. Only positions inside the inner range
        // are forwarded, shifted down by the header count.
        if (position >= getHeaderCount() && position < getHeaderCount() + innerAdapter.itemCount) {
            innerAdapter.onBindViewHolder(holder, position - getHeaderCount())
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The view type is looked up as a header first, then as a footer, and only then passed to
        // the inner adapter.
        return headerViews[viewType]?.let { HeaderViewHolder(it) }
            ?: footerViews[viewType]?.let { HeaderViewHolder(it) }
            ?: innerAdapter.onCreateViewHolder(parent, viewType)
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        innerAdapter.onDetachedFromRecyclerView(recyclerView)
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        val position = holder.layoutPosition
        // Inner items keep their own span settings; only header and footer rows are forced to full
        // span.
        if (position >= getHeaderCount() && position < getHeaderCount() + innerAdapter.itemCount) return
        // 对于StaggeredGridLayoutManager头部和尾部置为一行
        holder.itemView.layoutParams?.let {
            if (it is StaggeredGridLayoutManager.LayoutParams) {
                it.isFullSpan = true
            }
        }
    }

    fun getHeaderCount(): Int {
        return headerViews.size()
    }

    class HeaderViewHolder(view: View) : RecyclerView.ViewHolder(view)
}
