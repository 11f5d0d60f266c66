/*
 * Implements SubCallback with no behavior in every method except two: onLogin returns false and
 * paySuccess writes a debug log; MultProductActivity passes it to MultiProductFragment.
 */
package com.base.subscribe.module.product

import com.base.subscribe.SubCallback
import com.base.subscribe.bean.ProductEntity
import com.base.subscribe.bean.UserInfo
import com.base.subscribe.module.product.adapter.ProductAdapter
import common.LogUtils

class ProductCallback : SubCallback {
    override fun onPageShow(source: String) {

    }

    override fun onSelectedProductItem(
        source: String,
        entity: ProductEntity?,
        position: Int,
        viewholder: ProductAdapter.BaseProductViewHolder
    ) {

    }

    /**
     * Returns false whatever toLogin is, and never starts a login itself.
     */
    override fun onLogin(toLogin: Boolean): Boolean {
        return false
    }

    override fun clickProductItem(
        source: String,
        entity: ProductEntity?,
        position: Int,
        viewholder: ProductAdapter.BaseProductViewHolder
    ) {
    }

    override fun clickPay(source: String, entity: ProductEntity?) {

    }

    override fun paySuccess(source: String, entity: ProductEntity?) {
        // The tag names the activity that supplies this callback, not this class.
        LogUtils.d("MultProductActivity", "支付购买成功")
    }

    override fun payFailed(
        source: String,
        entity: ProductEntity?,
        payChanel: Int,
        msg: String
    ) {
    }

    override fun loginSuccess(userInfo: UserInfo?) {

    }
}
