// Stand-in for the pay SDK's page helper (com.base.subscribe.helper.SubBaseHelper), which no registry
// serves: what a pay page hears once the user has been fetched after a payment.
package com.base.subscribe.helper

import com.base.subscribe.bean.ProductEntity

open class SubBaseHelper {
    open fun paySuccess(product: ProductEntity) {
    }

    open fun payFailed(product: ProductEntity, code: Int, msg: String) {
    }
}
