/*
 * Re-runs the product load as a retry with the owner's source, and does nothing if the owner has
 * no view model.
 */
package app.billing

class RetryPayLambda(val owner: HostActivity) : () -> Unit {
    override fun invoke() {
        owner.payViewModel?.handleAction(
            PayPageAction.InitAction(owner.source, true)
        )
    }
}
