/*
 * Singleton AdSpaceBase subclass, created once under synchronization, that supplies its own
 * preferences name.
 */
package TALLATEC

import kotlin.LazyThreadSafetyMode

class AdInterstitialSpace: AdSpaceBase() {
    override fun getPrefsName() = "ssfyj_ad_interstitial_sp"

    companion object {
        val instance by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED, ::AdInterstitialSpace)
    }
}
