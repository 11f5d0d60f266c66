package bannerattach

import com.base.subscribe.widget.banner.indictor.BannerIndicator
import com.lib.banner.indictor.BaseBannerIndicator

/**
 * Attaches a banner indicator to a pageable view [T] with adapter [A]: the indicator's pager becomes
 * the binder [B] (also the dots' page source when it is one), and its dots are refreshed now and on each data change.
 */
abstract class BaseAttacher<T, A, B> {
    abstract fun findAdapter(attachable: T): A?

    abstract fun createBinder(attachable: T, adapter: A): B

    abstract fun registerDataObserver(attachable: T, adapter: A, onChanged: () -> Unit)

    fun attach(indicator: BannerIndicator, attachable: T) {
        val adapter = findAdapter(attachable)
            ?: throw IllegalStateException("Please set an adapter to the view pager (or pager2) before initializing the dots indicator")
        val binder = createBinder(attachable, adapter)
        indicator.pager = binder
        indicator.adapter = binder as? BaseBannerIndicator.Adapter
        registerDataObserver(attachable, adapter) { indicator.refreshDots() }
        indicator.refreshDots()
    }
}
