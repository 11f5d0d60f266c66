package manager

import com.base.subscribe.UserManager

object VipManager {
    fun isVip(): Boolean = UserManager.isVip()
}
