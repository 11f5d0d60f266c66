/*
 * Receives connection callbacks from NetChangeObserver for the text translation fragment. All
 * three handlers are empty, so network changes trigger nothing here.
 */
package texttranslate

import com.renravex.translator.common.utils.NetChangeObserver
import fb.TextTranslateFragment

/**
 * 网络变化监听器
 * 只接收网络状态回调，不做额外处理
 *
 * @param fragment 文本翻译Fragment实例
 */
class NetworkChangeObserver(private val fragment: TextTranslateFragment) : NetChangeObserver.NetChangeListener {

    override fun onConnected(type: NetChangeObserver.NetType) {
    }

    override fun onDisconnected(type: NetChangeObserver.NetType) {
    }

    override fun onNetworkUnavailable() {
    }
}
