/*
 * Runs the ordinary runtime-permission step of a task chain. process() records each
 * already-granted permission in the builder's granted set. It calls next() when nothing is
 * missing, and otherwise requests the builder's full permission list. request() asks again for the
 * given permissions together with those already granted, or moves on when that union is empty.
 */
package permission

import checker.GrantChecker

class NormalPermissionTask(permissionBuilder: PermissionBuilder) : ChainTask(permissionBuilder) {

    override fun request(permissions: List<String>) {
        val permissionBuilder = this.permissionBuilder
        // Copying into a HashSet merges the two lists without duplicates but loses their order.
        val requestList = HashSet(permissionBuilder.granted)
        requestList.addAll(permissions)
        if (requestList.isNotEmpty()) {
            permissionBuilder.requestPermissions(requestList, this)
        } else {
            next()
        }
    }

    override fun process() {
        val unGrantedList = ArrayList<String>()
        val permissionBuilder = this.permissionBuilder
        for (permission in permissionBuilder.permissions) {
            if (GrantChecker.isGranted(permissionBuilder.context, permission)) {
                permissionBuilder.granted.add(permission)
            } else {
                unGrantedList.add(permission)
            }
        }
        if (unGrantedList.isEmpty()) {
            next()
        } else {
            permissionBuilder.requestPermissions(permissionBuilder.permissions, this)
        }
    }
}
