/*
 * Builds a SkuDetail from the JSON in a SKU's external field, but only when the flag for the given
 * page key is set. createDetail never assigns the result itself. Only the callback chain handed to
 * SkuPriceReporter.reportPrice, through ExternalDetailAction, receives detailRef. So the method
 * returns non-null only if those callbacks fill detailRef before reportPrice returns.
 */
package manager

import utils.GsonUtils as JsonUtils
import android.text.TextUtils
import com.renravex.translator.domain.model.sub.SkuDetail
import com.renravex.translator.domain.model.sub.SkuDetailExternal
import com.tools.pay.entity.Sku
import kotlin.jvm.internal.Ref

/**
 * 构建详情页面的数据
 */
object SkuDetailBuilder {
    val TAG: String = SkuDetailBuilder::class.java.simpleName

    /**
     * 创建SKU详情对象
     * 根据不同的页面类型和SKU配置创建相应的详情对象
     */
    fun createDetail(pageKey: String, sku: Sku): SkuDetail? {
        // Holder that lets the nested callbacks hand a detail back; it starts as null.
        val detailRef: Ref.ObjectRef<SkuDetail> = Ref.ObjectRef<SkuDetail>()
        // Empty or null external JSON, or JSON that parses to null, ends with a null return.
        if (!TextUtils.isEmpty(sku.external)) {
            val externalObj =
                JsonUtils.fromJson2(
                    sku.external,
                    SkuDetailExternal::class.java
                ) as SkuDetailExternal?
            if (externalObj != null) {
                // 根据不同的页面类型获取启用状态
                val isEnable: Boolean = when (pageKey) {
                    "page1" -> externalObj.isShowEnable
                    "page2" -> externalObj.isShowEnable
                    "page3" -> externalObj.isCanCountdown
                    "page4" -> externalObj.isEnableSingleSku(pageKey)
                    else -> false
                }
                sku.name
                sku.payChannel
                // page1 and page2 use isShowEnable, page3 uses isCanCountdown and page4 uses
                // isEnableSingleSku; any other key, such as "page5", gives false and so a null
                // return.
                if (isEnable) {
                    // Two reportPrice calls are chained: the lambda given to SkuResultCallback
                    // issues the second, whose PriceTagCallback wraps the ExternalDetailAction
                    // holding detailRef.
                    SkuPriceReporter.reportPrice(sku, SkuResultCallback(sku) { skuTag: String ->
                        SkuPriceReporter.reportPrice(
                            sku, PriceTagCallback(
                                sku, pageKey, ExternalDetailAction(
                                    externalObj, sku, pageKey, detailRef
                                )
                            )
                        )
                        Unit
                    })
                }
            }
        }

        // Read at return time, so a detail set later by the callbacks is not returned here.
        return detailRef.element
    }
}
