package app.ocr

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import com.bumptech.glide.Glide
import com.github.chrisbanes.photoview.PhotoView

/**
 * The photo screen of photo translation: it shows the photo taken or picked (extra "path", a file path
 * or content uri) under its source (extra "from": "takePhoto" or "album"). The OCR translation of the
 * photo (job A4: view model, result overlay, language bar) is not in the build yet.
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

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = PhotoView(this)
        view.scaleType = ImageView.ScaleType.FIT_CENTER
        setContentView(view)
        Glide.with(this).load(intent.getStringExtra("path")).fitCenter().into(view)
    }
}
