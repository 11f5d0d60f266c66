// Stand-in for the pay SDK's pay-channel choice of a page (com.base.subscribe.bean.PayChanelConfig),
// which no registry serves.
package com.base.subscribe.bean

/** The pay channels a page offers: 0 WeChat, 1 Alipay, 5 Huawei, 7 Honor. */
data class PayChanelConfig(val channels: List<Int>)
