package prefs

import TALLATEC.AdSpaceBase

/** The store of the sku countdowns (AdSpaceBase.store). */
class PrefsHolder private constructor() {
    fun prefs() = AdSpaceBase.store.sp()

    companion object {
        val instance = PrefsHolder()
    }
}
