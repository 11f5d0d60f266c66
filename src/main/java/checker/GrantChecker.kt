package checker

import android.content.Context
import permission.PermissionUtils

object GrantChecker {
    @JvmStatic
    fun isGranted(context: Context?, permission: String): Boolean = PermissionUtils.isGranted(context, permission)
}
