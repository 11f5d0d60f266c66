/*
 * Forwards the received UserInfo, possibly null, to onResult if one is set.
 */
package account

import com.base.subscribe.bean.UserInfo

internal class UserInfoCallback(
    val onResult: ((UserInfo?) -> Unit)?
) : Function1<UserInfo?, Unit> {
    override fun invoke(it: UserInfo?) {
        onResult?.invoke(it)

    }
}
