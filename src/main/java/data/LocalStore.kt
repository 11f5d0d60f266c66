package data

import android.content.Context

/** The local store that helper.PermissionHelper's factory hands to DataManager. */
class LocalStore

/** The data manager that helper.PermissionHelper's factory builds over a context and a local store. */
class DataManager(val context: Context, val store: LocalStore)
