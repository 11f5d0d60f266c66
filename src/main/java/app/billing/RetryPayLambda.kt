package app.billing

/**
 * Reloads the product info with isRetry set to true, using the owner's current source.
 */
class RetryPayLambda(val owner: HostActivity) : () -> Unit {
    override fun invoke() {
        owner.viewModel?.handleAction(
            PayAction.InitAction(owner.source, true)
        )
    }
}
