package inject

/** Hands out one value on demand (helper.PermissionHelper's factory reads its providers through it). */
interface ValueProvider {
    fun get(): Any?
}
