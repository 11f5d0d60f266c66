/*
 * Builds a PermissionBuilder for a set of requested permissions, sorting them into normal and
 * special groups before handing both sets on. It also serves as an OaidCallback whose get() builds
 * a DataManager. The two fields hold different things depending on the constructor used: an
 * activity, a fragment, two providers or empty maps. createPermissionBuilder needs the
 * BaseActivity or Fragment constructor, because it casts the fields to FragmentActivity and
 * Fragment. get() needs the two-provider constructor, because it casts both fields to
 * ValueProvider.
 */
package helper

import common.AuthUiClickListener
import common.OaidCallback

import data.DataManager
import data.LocalStore

import di.LocalStoreProvider

import inject.ValueProvider

import permission.PermissionBuilder

import special.SpecialPermissions

import android.Manifest
import android.content.Context
import android.os.Build

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

import base.BaseActivity

class PermissionHelper : OaidCallback {
    /**
     * Holds the activity from the BaseActivity constructor, or the context provider read by get().
     */
    @JvmField
    var activity: Any? = null

    /**
     * Holds the fragment from the Fragment constructor, or the store provider read by get().
     */
    @JvmField
    var fragment: Any? = null

    constructor() {
        activity = HashMap<Any?, Any?>()
        fragment = HashMap<Any?, Any?>()
    }

    constructor(contextProvider: AuthUiClickListener, storeProvider: LocalStoreProvider) {
        activity = contextProvider
        fragment = storeProvider
    }

    constructor(activity: BaseActivity) {
        this.activity = activity
    }

    constructor(fragment: Fragment) {
        this.fragment = fragment
    }

    fun createPermissionBuilder(vararg permissions: String): PermissionBuilder {
        val permissionSet = permissions.toList()
        // LinkedHashSet keeps the order in which permissions were requested and drops duplicates.
        val normalPermissions = LinkedHashSet<String>()
        val specialPermissions = LinkedHashSet<String>()
        val systemVersion = Build.VERSION.SDK_INT
        // At least one of activity or fragment must be set, since the target SDK falls back to
        // fragment!!.
        val activity = this.activity as FragmentActivity?
        val fragment = this.fragment as Fragment?
        val targetVersion = if (activity != null) {
            activity.applicationInfo.targetSdkVersion
        } else {
            fragment!!.requireContext().applicationInfo.targetSdkVersion
        }
        for (permission in permissionSet) {
            if (SpecialPermissions.ALL.contains(permission)) {
                specialPermissions.add(permission)
            } else {
                normalPermissions.add(permission)
            }
        }
        if (specialPermissions.contains(Manifest.permission.ACCESS_BACKGROUND_LOCATION)) {
            // Background location moves into the normal set on API 29, or on API 30 when the app
            // targets below 30. For example, SDK 30 with target 29 moves it, while SDK 30 with
            // target 30 leaves it in the special set.
            if (systemVersion == Build.VERSION_CODES.Q || (systemVersion == Build.VERSION_CODES.R && targetVersion < Build.VERSION_CODES.R)) {
                specialPermissions.remove(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
                normalPermissions.add(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
            }
        }
        return PermissionBuilder(activity, fragment, normalPermissions, specialPermissions)
    }

    /**
     * Casts both fields to ValueProvider and unwraps a Context and a LocalStore to build the
     * DataManager.
     */
    override fun get(): Any {
        val context = (activity as ValueProvider).get() as Context
        val store = (fragment as ValueProvider).get()
        return DataManager(context, store as LocalStore)
    }
}
