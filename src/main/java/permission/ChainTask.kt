package permission

/**
 * One step of a permission-request chain: process() checks and asks for its permissions,
 * request(list) asks again for a given list; next() hands over to the following step, or ends the
 * chain with the builder's result.
 */
abstract class ChainTask(val permissionBuilder: PermissionBuilder) {
    var nextTask: ChainTask? = null

    abstract fun request(permissions: List<String>)

    abstract fun process()

    fun finish() = next()

    fun next() {
        val task = nextTask
        if (task != null) {
            task.process()
        } else {
            permissionBuilder.finish()
        }
    }
}
