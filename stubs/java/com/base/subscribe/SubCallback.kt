// Stand-in for the pay SDK's page callback (com.base.subscribe.SubCallback), which no registry
// serves. The app sets none; each member has the SDK's do-nothing default.
package com.base.subscribe

import com.base.subscribe.bean.ProductEntity
import com.base.subscribe.bean.UserInfo
import com.base.subscribe.module.product.adapter.ProductAdapter

interface SubCallback {
    fun onPageShow(source: String) {}

    fun clickPay(scene: String, product: ProductEntity?) {}

    /** Asked before paying when a login is required; false lets the SDK open its own login page. */
    fun onLogin(force: Boolean): Boolean = false

    fun payFailed(source: String, product: ProductEntity?, code: Int, msg: String) {}

    fun paySuccess(source: String, product: ProductEntity?) {}

    fun loginSuccess(userInfo: UserInfo?) {}

    fun onSelectedProductItem(source: String, entity: ProductEntity?, position: Int, viewholder: ProductAdapter.BaseProductViewHolder) {}

    fun clickProductItem(source: String, entity: ProductEntity?, position: Int, viewholder: ProductAdapter.BaseProductViewHolder) {}
}
