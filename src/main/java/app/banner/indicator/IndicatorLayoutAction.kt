/*
 * When invoked, posts a runnable built from the indicator and the value 3 onto the indicator's
 * view queue.
 */
package app.banner.indicator

import tasks.FourthActionRunnable as IndicatorRunnable
import com.lib.banner.indictor.BannerIndicator

class IndicatorLayoutAction(private val indicator: BannerIndicator) : () -> Unit {
    override fun invoke() {
        indicator.post(IndicatorRunnable(indicator, 3))
    }
}
