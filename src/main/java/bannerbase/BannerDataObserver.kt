package bannerbase

import androidx.recyclerview.widget.RecyclerView

/** Told when a banner's items change. */
typealias OnBannerChanged = () -> Unit

/** Passes every change of a banner adapter's data on to [onChanged]. */
class BannerDataObserver(private val onChanged: OnBannerChanged) : RecyclerView.AdapterDataObserver() {
    override fun onChanged() = onChanged.invoke()

    override fun onItemRangeChanged(positionStart: Int, itemCount: Int) = onChanged.invoke()

    override fun onItemRangeInserted(positionStart: Int, itemCount: Int) = onChanged.invoke()

    override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) = onChanged.invoke()
}
