/*
 * The first time insets arrive, pads the root view's top by the status-bar height. The owner is a
 * PhotoActivity when type is 0 and a DetailActivity otherwise. Each activity's insetsApplied flag
 * stops later dispatches from changing the padding, and the insets are returned unchanged.
 */
package sES

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import base.BaseActivity
import detail.DetailActivity
import ui.PhotoActivity

class WindowInsetsPaddingListener(private val owner: BaseActivity, private val root: View, private val type: Int) :
    OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        when (type)
        {
            0 -> (owner as PhotoActivity).apply {
                if (!insetsApplied) {
                    // Left, right and bottom padding are set to 0, replacing any padding already
                    // on those sides.
                    root.setPadding(0, insets.getInsets(WindowInsetsCompat.Type.statusBars()).top, 0, 0)
                    insetsApplied = true
                }
            }
            else -> (owner as DetailActivity).apply {
                if (!insetsApplied) {
                    root.setPadding(0, insets.getInsets(WindowInsetsCompat.Type.statusBars()).top, 0, 0)
                    insetsApplied = true
                }
            }
        }
        return insets
    }
}
