package account

/**
 * The incentive (ad trial) sku whose countdown opens the trial pay page; empty until the pay SDK's
 * sku config names one.
 */
object IncentiveSku {
    var skuId: String = ""
}
