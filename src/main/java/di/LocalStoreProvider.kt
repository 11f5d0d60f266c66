package di

/** The local-store provider of helper.PermissionHelper's factory. */
typealias LocalStoreProvider = inject.ValueProvider
