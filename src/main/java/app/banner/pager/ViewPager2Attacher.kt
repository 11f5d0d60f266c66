/*
 * Plugs ViewPager2 into the generic attacher. The adapter is found only if it is a BannerAdapter,
 * a ViewPager2Binder wraps pager and adapter, and data changes reach the given callback through a
 * registered adapter data observer.
 */
package app.banner.pager

import bannerbase.BannerDataObserver
import bannerbase.BannerAdapter
import bannerbase.OnBannerChanged
import androidx.viewpager2.widget.ViewPager2
import bannerattach.BaseAttacher

class ViewPager2Attacher : BaseAttacher<ViewPager2, BannerAdapter, ViewPager2Binder>() {

    override fun findAdapter(attachable: ViewPager2): BannerAdapter? {
        return attachable.adapter as? BannerAdapter
    }

    override fun createBinder(attachable: ViewPager2, adapter: BannerAdapter): ViewPager2Binder {
        return ViewPager2Binder(attachable, adapter)
    }

    override fun registerDataObserver(attachable: ViewPager2, adapter: BannerAdapter, onChanged: OnBannerChanged) {
        adapter.registerAdapterDataObserver(BannerDataObserver(onChanged))
    }
}
