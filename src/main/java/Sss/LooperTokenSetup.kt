/*
 * Each time the activity reaches RESUMED, posts looperTokenTask after 3000 ms under the token
 * "looper_token"; suspends until the activity is destroyed.
 */
package Sss

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

import app.billing.HostActivity
import utils.HandlerUtils

suspend fun HostActivity.observeLooperToken() {
    repeatOnLifecycle(Lifecycle.State.RESUMED) {
        // The block restarts on every resume, so each resume posts the task once more.
        HandlerUtils.postDelayedWithToken("looper_token", 3000L, looperTokenTask)
    }
}
