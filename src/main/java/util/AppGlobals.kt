package util

import android.app.Application
import core.AppContext

object AppGlobals {
    val app: Application get() = AppContext.application
}
