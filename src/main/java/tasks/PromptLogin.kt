package tasks

import android.widget.Toast
import com.renravex.translator.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import util.AppResources

/** Asks the user to log in first. */
suspend fun promptLogin() = withContext(Dispatchers.Main) {
    Toast.makeText(AppResources.getContext(), R.string.login_prompt, Toast.LENGTH_SHORT).show()
}
