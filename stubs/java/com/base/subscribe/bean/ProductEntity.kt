// Stand-in for the pay SDK's product of a page (com.base.subscribe.bean.ProductEntity), which no
// registry serves.
package com.base.subscribe.bean

import com.tools.pay.entity.Sku

class ProductEntity {
    var sku: Sku = Sku()
}
