package util

import android.widget.Toast
import androidx.annotation.StringRes

object ToastUtil {
    fun show(@StringRes resId: Int) {
        Toast.makeText(AppResources.getContext(), resId, Toast.LENGTH_SHORT).show()
    }

    fun showLong(text: String) {
        Toast.makeText(AppResources.getContext(), text, Toast.LENGTH_LONG).show()
    }

    fun showLongResource(@StringRes resId: Int) {
        Toast.makeText(AppResources.getContext(), resId, Toast.LENGTH_LONG).show()
    }

    fun showRes(@StringRes resId: Int) {
        show(resId)
    }

    fun showText(text: String) {
        Toast.makeText(AppResources.getContext(), text, Toast.LENGTH_SHORT).show()
    }
}
