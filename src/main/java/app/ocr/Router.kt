package app.ocr

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.github.chrisbanes.photoview.PhotoView
import translate.TranslateViewModel

/**
 * The photo screen of photo translation: it shows the photo taken or picked (extra "path", a file path
 * or content uri) under its source (extra "from": "takePhoto" or "album"). The OCR translation of the
 * photo (job A4: result overlay, language bar) is not in the build yet; its view model takes the
 * language actions of the pick listeners.
 */
class Router : AppCompatActivity() {
    companion object {
        fun start(context: Context, path: String, from: String) {
            val intent = Intent(context, Router::class.java)
                .putExtra("path", path)
                .putExtra("from", from)
            context.startActivity(intent)
        }
    }

    val viewModel: TranslateViewModel? by lazy { ViewModelProvider(this)[TranslateViewModel::class.java] }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = PhotoView(this)
        view.scaleType = ImageView.ScaleType.FIT_CENTER
        setContentView(view)
        Glide.with(this).load(intent.getStringExtra("path")).fitCenter().into(view)
    }
}
