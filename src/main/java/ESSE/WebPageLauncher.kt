package ESSE

import android.content.Context
import android.os.Bundle
import app.home.AppLinks

/** Opens [url] in the app's web page screen under [title]. */
object WebPageLauncher {
    fun open(context: Context, url: String, title: String) {
        val bundle = Bundle()
        bundle.putString("url", url)
        bundle.putString("title", title)
        AppLinks.Starter.start(context, bundle)
    }
}
