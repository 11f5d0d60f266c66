package permission

/** Asks for runtime permissions from an activity or a fragment (helper.PermissionHelper). */
typealias PermissionRequester = helper.PermissionHelper
