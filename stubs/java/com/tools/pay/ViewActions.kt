// Stand-in for the pay SDK's shared view-click route (com.tools.pay.ViewActions), which no registry
// serves. The SDK's pages it routes to are not here, so a click goes nowhere.
package com.tools.pay

import android.view.View

object ViewActions {
    @JvmStatic
    fun onViewClick(view: View) {
    }
}
