package texttranslate

/**
 * 状态回调，忽略传入的值
 */
val translateStateLogger: (Long) -> Unit = {
}
