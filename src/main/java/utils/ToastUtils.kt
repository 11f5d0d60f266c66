package utils

import android.widget.Toast
import androidx.annotation.StringRes
import util.AppResources

object ToastUtils {
    @JvmStatic
    fun show(@StringRes resId: Int) {
        Toast.makeText(AppResources.getContext(), resId, Toast.LENGTH_SHORT).show()
    }

    @JvmStatic
    fun show(message: String) {
        Toast.makeText(AppResources.getContext(), message, Toast.LENGTH_SHORT).show()
    }

    @JvmStatic
    fun showRes(@StringRes resId: Int) = show(resId)

    @JvmStatic
    fun showLongResource(@StringRes resId: Int) {
        Toast.makeText(AppResources.getContext(), resId, Toast.LENGTH_LONG).show()
    }

    @JvmStatic
    fun showLong(message: String) {
        Toast.makeText(AppResources.getContext(), message, Toast.LENGTH_LONG).show()
    }
}
