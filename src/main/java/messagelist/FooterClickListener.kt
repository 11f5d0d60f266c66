package messagelist

import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.messages.MessageListActivity

/** A tap on the empty state loads page 1 again. */
class FooterClickListener(private val activity: MessageListActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        ViewModelProvider(activity)[MessageListViewModel::class.java].apply {
            pageIndex = 1
            loadPage(1)
        }
    }
}
