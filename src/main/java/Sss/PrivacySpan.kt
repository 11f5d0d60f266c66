/*
 * A #2782FF clickable span that opens the AppLinks activity, passing the privacy policy URL and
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

class PrivacySpan(private val activity: HostActivity) : ColorClickableSpan("#2782FF") {
    override fun onClick(view: View) {
        // TermsSpan sends the same "url" and "title" keys, so AppLinks reads both pages the same
        // way.
        val bundle = Bundle().apply {
            putString("url", activity.resources.getString(R.string.translate_setting_privacy_policy))
            putString("title", activity.getString(R.string.translate_vip_privacy))
        }
        // An explicit intent to AppLinks in this app, started from the held activity.
        val intent = Intent(activity, AppLinks::class.java)
        intent.putExtras(bundle)
        activity.startActivity(intent)
    }
}
