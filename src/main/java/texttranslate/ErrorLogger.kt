package texttranslate

/**
 * 错误回调，忽略传入的异常
 */
val errorLogger: (Throwable) -> Unit = {
}
