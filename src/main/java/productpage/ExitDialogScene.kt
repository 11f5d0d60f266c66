package productpage

import com.base.subscribe.bean.PayChanelConfig

/** Pay channels of the exit dialog by the page that shows it. */
object ExitDialogScene {
    /** The multi-product page: WeChat and Alipay. */
    val MULTI = PayChanelConfig(mutableListOf(0, 1))
}
