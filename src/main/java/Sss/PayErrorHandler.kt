/*
 * Error callback that turns any failure into two events on the view model's flow: hide loading,
 * then ClearEvent.
 */
package Sss

import app.billing.PayEvent
import app.billing.PayViewModel

class PayErrorHandler(private val viewModel: PayViewModel) : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        val message = it.message
        val eventFlow = viewModel.eventFlow
        eventFlow.tryEmit(PayEvent.ShowLoading(false))
        eventFlow.tryEmit(PayEvent.ClearEvent)
    }
}
