/*
 * Opens the contact url in AppLinks with the contact title; both values are read from string
 * resources on each tap, and the View argument is unused.
 */
package app.home

import android.os.Bundle
import android.view.View
import com.renravex.translator.R

class OpenWebPageListenerD(local: HomeActivity) : (View) -> Unit {
    val activity = local
    override fun invoke(p1: View) {
        val bundle = Bundle()
        bundle.putString("url", activity.getString(R.string.text_contact_url))
        bundle.putString("title", activity.getString(R.string.about_contact))
        AppLinks.Starter.start(activity, bundle)
    }
}
