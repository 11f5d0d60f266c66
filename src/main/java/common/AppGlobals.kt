package common

import app.App
import util.AppScope

/** The app-wide scope and its context, as sES.DialogShownListener launches on them. */
val appScope get() = AppScope.scope
val appContext get() = AppScope.context

fun getString(id: Int): String = App.context.getString(id)
