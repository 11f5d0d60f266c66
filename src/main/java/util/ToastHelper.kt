package util

import android.widget.Toast
import androidx.annotation.StringRes

object ToastHelper {
    fun showLongResource(@StringRes resId: Int) {
        Toast.makeText(AppResources.getContext(), resId, Toast.LENGTH_LONG).show()
    }

    fun showLong(text: String) {
        Toast.makeText(AppResources.getContext(), text, Toast.LENGTH_LONG).show()
    }

    fun showShortResource(@StringRes resId: Int) {
        Toast.makeText(AppResources.getContext(), resId, Toast.LENGTH_SHORT).show()
    }
}
