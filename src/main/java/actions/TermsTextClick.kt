package actions

import android.os.Bundle
import android.view.View
import app.home.AppLinks
import app.home.HomeActivity
import com.renravex.translator.R

/** Opens the terms of service page in AppLinks. */
class TermsTextClick(private val activity: HomeActivity) : (View) -> Unit {
    override fun invoke(view: View) {
        val bundle = Bundle()
        bundle.putString("url", activity.getString(R.string.translate_setting_protocol))
        bundle.putString("title", activity.getString(R.string.translate_setting_service))
        AppLinks.Starter.start(activity, bundle)
    }
}
