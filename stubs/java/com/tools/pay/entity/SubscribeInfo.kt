// Stand-in for the pay SDK's subscription info (com.tools.pay.entity.SubscribeInfo), which no registry serves.
package com.tools.pay.entity

/** A running subscription: amount in hundredths, next renewal time (epoch ms), 1 while it renews, its pay channel. */
data class SubscribeInfo(val amount: String?, val nextTime: String?, val renewalStatus: Int, val payChannel: Int)
