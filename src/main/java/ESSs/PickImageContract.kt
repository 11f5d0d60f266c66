/*
 * Activity result contract that opens the system image picker. The String input is ignored, and
 * the result is the picked Uri.
 */
package ESSs

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.activity.result.contract.ActivityResultContract

class PickImageContract : ActivityResultContract<String, Uri>() {
    override fun createIntent(context: Context, input: String): Intent {
        return Intent(Intent.ACTION_PICK).setType("image/*")
    }

    override fun parseResult(resultCode: Int, intent: Intent?): Uri {
        // Cancelled or data-less results become an empty Uri, never null, so callers must test for
        // that case.
        return if (resultCode == Activity.RESULT_OK) {
            intent?.data ?: Uri.parse("")
        } else {
            Uri.parse("")
        }
    }
}
