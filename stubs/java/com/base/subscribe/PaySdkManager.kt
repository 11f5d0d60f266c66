// Stand-in for the pay SDK's PaySdkManager (com.base.subscribe), which no registry serves.
// Billing is not rebuilt: nothing is paid, no product is loaded and no update is offered.
package com.base.subscribe

import android.app.Activity

object PaySdkManager {
    /** Product types asked for by page; the stand-in keeps them and loads nothing. */
    val preloadedPages = mutableMapOf<String, List<Int>>()

    fun checkHuaWeiAppUpdate(activity: Activity) {
    }

    fun clearAllLocalData() {
        preloadedPages.clear()
    }

    fun isSupportHuaweiPay(): Boolean = false

    fun perLoadProduct(page: String, productTypes: List<Int>) {
        preloadedPages[page] = productTypes
    }
}
