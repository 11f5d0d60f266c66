package common

/** helper.PermissionHelper's factory interface (get()): a value provider. */
typealias OaidCallback = inject.ValueProvider

/** The context provider of helper.PermissionHelper's factory. */
typealias AuthUiClickListener = inject.ValueProvider
