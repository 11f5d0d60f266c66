/*
 * Adapter that picks a registered layout binder by each item's class and uses the binder's layout
 * resource as the view type. ItemTypeRegistry keeps the first registered class in lastBinding and
 * moves it into the providers map when a second class arrives; lastViewType counts registrations.
 * onCreateViewHolder inflates the view-type layout and finds its binder in bindings. The holder
 * then forwards bind, attach, detach and recycle calls to that binder. When the adapter is wrapped
 * by HeaderFooterAdapter, headerCount mirrors the wrapper's header offset.
 */
package app.recycler

import VALLANEX.PositionOffsetObserver
import utils.GsonUtils

import android.annotation.SuppressLint
import android.util.ArrayMap
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

/**
 * 多类型列表Adapter, 按数据类型注册对应的布局绑定
 */
open class MultiTypeAdapter<T : Any> : RecyclerView.Adapter<RecyclerView.ViewHolder>(), ItemSource<T> {

    @JvmField
    val items = ArrayList<T>()

    val typePool = ItemTypeRegistry()

    var itemListener: OnItemClickListener<T>? = null

    @JvmField
    var headerCount = 0

    companion object {

        /**
         * Compared with lastViewType to tell whether the registry is still empty.
         */
        const val defaultViewType = 0
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setItems(items: List<T>?) {
        // A null list is ignored and the current items are kept. Otherwise the contents are
        // replaced in place and the whole list is redrawn.
        if (items == null) return
        val source = this.items
        source.clear()
        source.addAll(items)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    final override fun getItemViewType(position: Int): Int {
        val item: Any = getItem(position)
        val pools: ItemTypeRegistry = this.typePool
        val lastBinding = pools.lastBinding
        // With exactly one registration, the single cached binding serves every item, whatever its
        // class. Otherwise the item's exact class is looked up in providers, so a subclass of a
        // registered class finds no match.
        val viewType = if (lastBinding != null && pools.lastViewType == 1) {
            lastBinding.provider
        } else {
            pools.providers?.get(item.javaClass)
        }
        // The layout resource serves as the view type, and onCreateViewHolder inflates it
        // directly. An item with no matching binder throws.
        return viewType?.layoutRes
            ?: throw IllegalArgumentException("No IBinder added that matches position = $position")
    }

    override fun getItem(position: Int): T {
        val item = items[position]
        GsonUtils.checkNotNull(item, "No data added that matches position = $position")
        return item
    }

    final override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = LayoutInflater.from(parent.context)
            .inflate(viewType, parent, false)
        val itemLifecycle = typePool.bindings[viewType]
            ?: throw NullPointerException("IBinder can't be found by layoutId in type pools")
        // The binder gets onCreated, then the click listener is attached, then the binder gets
        // onAttached.
        itemLifecycle.onCreated()
        val holder = ItemViewHolder(this, binding, itemLifecycle)
        itemListener?.let { itemListener ->
            holder.clickListener = itemListener
            itemListener.onItemRecycled(holder)
        }
        itemLifecycle.onAttached()
        return holder
    }

    final override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as ItemViewHolder
        // Positions outside 0 until itemCount are skipped without binding.
        takeIf { position in 0 until itemCount }?.let {
            @Suppress("UNCHECKED_CAST")
            (holder.getBinder() as ItemLifecycle<T>).bind(
                holder,
                getItem(position),
                position
            )
        }
    }

    final override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        holder as ItemViewHolder
        // A non-empty payload skips a full rebind and only calls onViewAttached on the binder.
        if (payloads.isEmpty()) {
            takeIf { position in 0 until itemCount }?.let {
                @Suppress("UNCHECKED_CAST")
                (holder.getBinder() as ItemLifecycle<T>).bind(
                    holder,
                    getItem(position),
                    position
                )
            }
        } else {
            holder.getBinder().onViewAttached()
        }
    }

    final override fun onFailedToRecycleView(holder: RecyclerView.ViewHolder): Boolean {
        val itemLifecycle = (holder as ItemViewHolder).getBinder()
        itemLifecycle.onViewRecycled()
        // Returning false tells RecyclerView not to reuse this view, after the binder has been
        // told through onViewRecycled.
        return false
    }

    final override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        holder as ItemViewHolder
        super.onViewAttachedToWindow(holder)
        val itemLifecycle: ItemLifecycle<*> = holder.getBinder()
        itemLifecycle.onViewAttached()
    }

    final override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        holder as ItemViewHolder
        super.onViewDetachedFromWindow(holder)
        val itemLifecycle: ItemLifecycle<*> = holder.getBinder()
        itemLifecycle.onViewDetached()
    }

    final override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        holder as ItemViewHolder
        super.onViewRecycled(holder)
        val itemLifecycle: ItemLifecycle<*> = holder.getBinder()
        // Recycling a holder ends its binder's lifecycle with onDestroyed.
        itemLifecycle.onDestroyed()
    }

    fun removeItem(position: Int) {
        // Out-of-range positions are ignored.
        if (position < 0 || items.size <= position) return
        items.removeAt(position)
        notifyItemRemoved(position)
    }

    fun registerItemBinder(clazz: Class<*>, itemBinder: BaseLayoutItem<T>) {
        GsonUtils.checkNotNull(itemBinder, "IBinder can't be  null ")
        val pools: ItemTypeRegistry = this.typePool
        val binder: ItemTypeBinding? = pools.lastBinding
        // If the cached single binding is for the same class, it is cleared and lastViewType goes
        // back to 0, so the new binder is cached again below. Otherwise any earlier map entry for
        // the class is removed.
        takeIf { binder?.itemClass == clazz }?.let {
            // 移除掉
            val item = pools.lastBinding
            item?.apply {
                this.itemClass = null
                this.provider = null
            }
            pools.lastViewType = 0
            pools.lastBinding = null
        } ?: pools.run {
            this.providers?.remove(clazz)
        }
        // Keyed by layout id, so a binder with the same layout replaces the earlier one.
        pools.bindings.put(itemBinder.layoutRes, itemBinder)
        val provider = BoundLayoutProvider(itemBinder)
        // Example: registering A into an empty pool caches A, and lastViewType becomes 1.
        // Registering B then moves A into providers, adds B beside it, and lastViewType becomes 2.
        if (pools.lastBinding == null && pools.lastViewType == defaultViewType) {
            pools.lastBinding = ItemTypeBinding(clazz, provider)
        } else {
            pools.providers?.run {
                if (containsKey(clazz)) return
            } ?: run {
                pools.providers = ArrayMap()
            }
            // 要有第2个类型，缓存的第一个类型进入缓存池
            pools.lastBinding?.run {
                val itemClass = pools.lastBinding!!.itemClass
                if (itemClass == clazz) return
                pools.providers!![itemClass] = pools.lastBinding!!.provider
                pools.lastBinding = null
            }
            pools.providers!![clazz] = provider
        }
        // 这种类型有几个就累加几个
        pools.lastViewType++
    }

    final override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
    }

    final override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
    }

    final override fun registerAdapterDataObserver(observer: RecyclerView.AdapterDataObserver) {
        super.registerAdapterDataObserver(observer)
        // The header count starts from the observer's current offset, and the listener keeps it up
        // to date afterwards.
        if (observer is PositionOffsetObserver) {
            headerCount = observer.offset
            // header数量变化时同步到本Adapter
            observer.listener = PositionOffsetObserver.OnOffsetChangedListener { headerCount = it }
        }
    }
}
