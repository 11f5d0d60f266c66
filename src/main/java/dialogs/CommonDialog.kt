package dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.fragment.app.DialogFragment

/** Asks before a request; its button hands the dialog to the listener (sES.DialogShownListener). */
class CommonDialog : DialogFragment() {
    var listener: Listener? = null

    interface Listener {
        fun onClick(dialog: CommonDialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val button = Button(requireContext())
        button.setText(android.R.string.ok)
        button.setOnClickListener { listener?.onClick(this) }
        return button
    }
}
