// Stand-in for the pay SDK's discount banner helper (com.base.subscribe.helper.SubDiscountHelper), which no
// registry serves: no discount is ever offered here, and a click on its close hides the banner view.
package com.base.subscribe.helper;

import android.view.View;

public final class SubDiscountHelper {
    public static void onViewClick(View banner, SubDiscountHelper helper, View clicked) {
        banner.setVisibility(View.GONE);
    }
}
