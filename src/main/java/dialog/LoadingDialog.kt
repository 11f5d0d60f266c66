package dialog

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.appcompat.app.AppCompatDialog

/** A spinner shown while work runs; cancelable says whether back or an outside tap closes it. */
class LoadingDialog(context: Context, cancelable: Boolean) : AppCompatDialog(context) {
    init {
        setCancelable(cancelable)
        setCanceledOnTouchOutside(cancelable)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val frame = FrameLayout(context)
        frame.addView(ProgressBar(context), FrameLayout.LayoutParams(-2, -2, Gravity.CENTER))
        setContentView(frame)
    }
}
