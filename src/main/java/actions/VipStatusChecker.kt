package actions

/**
 * 查询本地用户，非 VIP 时提示
 */
class VipStatusChecker {

suspend operator fun invoke() {
    val localUser = account.UserAccount.queryUser()
    if (localUser?.isVip == false){
        utils.Toasts.showLongResource(com.renravex.translator.R.string.error_subscription_failed)
    }
}

}
