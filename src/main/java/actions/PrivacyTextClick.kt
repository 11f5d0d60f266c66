package actions

import android.os.Bundle
import android.view.View
import app.home.AppLinks
import app.home.HomeActivity
import com.renravex.translator.R

/** Opens the privacy policy page in AppLinks. */
class PrivacyTextClick(private val activity: HomeActivity) : (View) -> Unit {
    override fun invoke(view: View) {
        val bundle = Bundle()
        bundle.putString("url", activity.getString(R.string.translate_setting_privacy_policy))
        bundle.putString("title", activity.getString(R.string.translate_vip_privacy))
        AppLinks.Starter.start(activity, bundle)
    }
}
