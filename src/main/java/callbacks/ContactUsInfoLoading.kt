/*
 * Loads contact-us info from playbackConfig only when cachedText or lastText is empty, and returns
 * null when both already hold text, so null also means nothing was fetched.
 */
package callbacks

import android.text.TextUtils
import app.home.UserCenterActivity
import com.renravex.translator.domain.model.ContactUsInfoBean

internal suspend fun UserCenterActivity.fetchContactUsInfo(): ContactUsInfoBean? {
    return if (TextUtils.isEmpty(cachedText) || TextUtils.isEmpty(lastText)) {
        // 内存中数据不全，发起网络请求
        playbackConfig.loadContactUsInfo()
    } else {
        // 已经有数据了，跳过网络请求
        null
    }
}
