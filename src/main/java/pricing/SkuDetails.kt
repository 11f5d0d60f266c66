package pricing

import com.google.gson.Gson
import com.renravex.translator.domain.model.sub.SkuDetail
import com.renravex.translator.domain.model.sub.SkuDetailExternal
import com.tools.pay.entity.Sku

internal object SkuDetails {
    /** A product for sku, with its page config read from the sku's external JSON. */
    fun create(sku: Sku): SkuDetail {
        val detail = SkuDetail()
        detail.sku = sku
        detail.isDefaultSelected = sku.defaultSelected
        if (!sku.external.isNullOrEmpty()) {
            detail.external = Gson().fromJson(sku.external, SkuDetailExternal::class.java)
        }
        detail.putPaySku(sku.payChannel, sku)
        return detail
    }
}
