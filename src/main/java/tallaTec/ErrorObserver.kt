package tallaTec

/**
 * Receives errors and reads their message.
 */
class ErrorObserver(private val viewModel: PushViewModel) : (Throwable) -> Unit {
    override fun invoke(value: Throwable) {
        viewModel.TAG
        value.message
    }
}
