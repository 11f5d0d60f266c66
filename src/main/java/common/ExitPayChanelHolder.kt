package common

import com.base.subscribe.bean.PayChanelConfig

/** The pay channels of the last exit dialog made. */
object ExitPayChanelHolder {
    var payChanelConfig: PayChanelConfig = PayChanelConfig(mutableListOf(0, 1))
}
