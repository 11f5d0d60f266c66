/*
 * Finds the SKU detail for a pay page. A first splash request reads a cached SKU JSON list from a
 * local data store. Any other request asks the pay SDK for the "page4" SKUs and serialises them.
 * The JSON is parsed into Sku objects, and each one is passed to SkuPriceHelper with callbacks
 * that share one ConcurrentHashMap and one Ref holder. The result is whatever that holder contains
 * once both loops return.
 */
package app.billing

import flowext.FlowExt

import util.AppGlobals
import utils.GsonUtils as ConvertUtils
import util.EnvChecks

import manager.PutPaySkuOrCreateDetail
import manager.UpdateOrPutDetail
import pricing.SkuPriceCallback
import pricing.SkuPriceHelper

import skucache.SkuJsonFlow

import store.AppDataStores

import android.text.TextUtils

import com.google.gson.reflect.TypeToken
import com.renravex.translator.domain.model.sub.SkuDetail
import com.tools.pay.PaySdk
import com.tools.pay.entity.Sku

import java.util.Objects
import java.util.concurrent.ConcurrentHashMap

import kotlin.jvm.internal.Ref

/**
 * Returns null when no JSON is obtained. Otherwise it returns ref.element, which only the two
 * callback types are given and can set.
 */
suspend fun productInfoLookup(source: String, isRetry: Boolean): SkuDetail? {
    // Only source "splash" with isRetry false uses the local store; a splash retry or any other
    // source goes to the SDK.
    val json: String? = if (source == "splash" && !isRetry) {
        // 启动页首次请求时从本地存储读取 SKU 列表
        if (!EnvChecks.check(AppGlobals.app)) {
            // A failed environment check skips the store, leaving json null, so the function
            // returns null.
            null
        } else {
            val store = AppDataStores.skuStore
            val data = store.dataStore.data
            // Takes the first value the store flow emits, read as a possibly-null String.
            FlowExt.first(SkuJsonFlow(data, store)) as String?
        }
    } else {
        val list = PaySdk.querySkus("page4")
        Objects.toString(list)
        // A null or empty SDK list also yields null json and a null result.
        if (list.isNullOrEmpty()) {
            null
        } else {
            ConvertUtils.toJson2(list)
        }
    }

    var detail: SkuDetail? = null
    if (!TextUtils.isEmpty(json)) {
        val skuList: List<Sku>? = ConvertUtils.fromJsonWithToken(json!!, object : TypeToken<List<Sku>>() {})
        val ref = Ref.ObjectRef<SkuDetail?>()
        if ("page4" != "page1") {
            val priceExtList = ConcurrentHashMap<String, SkuDetail>()

            // Default-selected SKUs are reported first with UpdateOrPutDetail. The second loop
            // then reports every SKU, so a default-selected one is reported twice, into the same
            // map and Ref.
            skuList?.forEach { sku ->
                if (sku.defaultSelected) {
                    SkuPriceHelper.reportPrice(sku, SkuPriceCallback(sku, UpdateOrPutDetail(priceExtList, sku, ref)))
                }
            }
            skuList?.forEach { sku ->
                SkuPriceHelper.reportPrice(sku, SkuPriceCallback(sku, PutPaySkuOrCreateDetail(priceExtList, sku, ref)))
            }
        }
        detail = ref.element
    }
    return detail
}
