/*
 * A #2782FF clickable span that opens the AppLinks activity, passing the service terms URL and
 * title from string resources as extras.
 */
package Sss

import android.content.Intent
import android.os.Bundle
import android.view.View

import app.billing.HostActivity
import com.renravex.translator.R
import app.home.AppLinks
import ESSE.ColorClickableSpan

class TermsSpan(private val activity: HostActivity) : ColorClickableSpan("#2782FF") {
    override fun onClick(view: View) {
        // These are the same "url" and "title" keys as PrivacySpan, with only the resources
        // changed.
        val bundle = Bundle().apply {
            putString("url", activity.resources.getString(R.string.translate_setting_protocol))
            putString("title", activity.getString(R.string.translate_setting_service))
        }
        // An explicit intent to AppLinks in this app, started from the held activity.
        val intent = Intent(activity, AppLinks::class.java)
        intent.putExtras(bundle)
        activity.startActivity(intent)
    }
}
