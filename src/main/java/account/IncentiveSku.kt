package account

/**
 * The incentive (ad trial) sku whose countdown opens the trial pay page; nothing in the app names
 * one (the ad/reward service would), so it stays empty.
 */
object IncentiveSku {
    var skuId: String = ""
}
