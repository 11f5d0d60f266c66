package tallaTec

import android.app.Application
import androidx.lifecycle.AndroidViewModel

/**
 * Exposes TAG as the simple class name.
 */
class PushViewModel(app: Application) : AndroidViewModel(app) {
    val TAG = PushViewModel::class.java.simpleName
}
