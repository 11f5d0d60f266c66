package common

/** 空函数占位 */
val EmptyStringCallback: (String) -> Unit = {}
