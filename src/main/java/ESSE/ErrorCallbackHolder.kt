package ESSE

interface ErrorCallbackHolder {
    val onError: ((Throwable) -> Unit)?
}
