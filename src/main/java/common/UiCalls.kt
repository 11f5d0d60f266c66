package common

import android.os.Looper
import android.widget.Toast
import androidx.annotation.StringRes
import util.AppResources
import utils.HandlerUtils

/** The app's strings, read through the application context. */
object StringS {
    fun get(@StringRes resId: Int): String = AppResources.getString(resId)

    fun format(@StringRes resId: Int, vararg args: Any): String = AppResources.getContext().getString(resId, *args)
}

fun showLong(message: String) {
    Toast.makeText(AppResources.getContext(), message, Toast.LENGTH_LONG).show()
}

fun showLongResource(@StringRes resId: Int) {
    Toast.makeText(AppResources.getContext(), resId, Toast.LENGTH_LONG).show()
}

/** Runs block on the main thread: at once when called there, else posted. */
fun runUI(block: () -> Unit) {
    if (Looper.myLooper() == Looper.getMainLooper()) block() else HandlerUtils.handler.post(block)
}

/** Posts block to the main thread. */
fun postToMain(block: () -> Unit) {
    HandlerUtils.handler.post(block)
}
