package service

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.provider.Settings

/** Opens the system's accessibility settings at the app's service [cls], for the user to turn it on. */
object ServiceLauncher {
    fun start(context: Context, cls: Class<*>) {
        val key = ComponentName(context, cls).flattenToString()
        context.startActivity(
            Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS)
                .putExtra(":settings:fragment_args_key", key)
                .putExtra(":settings:show_fragment_args", Bundle().apply { putString(":settings:fragment_args_key", key) })
        )
    }
}
