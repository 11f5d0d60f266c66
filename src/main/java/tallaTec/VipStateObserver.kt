package tallaTec

/**
 * Handles a nullable VIP state; only true counts as VIP.
 */
class VipStateObserver(private val viewModel: PushViewModel) : (Boolean?) -> Unit {
    override fun invoke(isVip: Boolean?) {
        viewModel.TAG
        isVip == true
    }
}
