package app.ocr

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.lifecycle.lifecycleScope
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.github.chrisbanes.photoview.PhotoView
import kotlinx.coroutines.launch
import utils.ToastUtils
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

    var binding: RouterBinding? = null
    var sourceLanguageName: String = ""
    var targetLanguageName: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val root = FrameLayout(this)
        val background = ImageView(this).apply { visibility = View.GONE }
        val view = PhotoView(this)
        view.scaleType = ImageView.ScaleType.FIT_CENTER
        val loading = ProgressBar(this).apply { visibility = View.GONE }
        root.addView(background, FrameLayout.LayoutParams(-1, -1))
        root.addView(view, FrameLayout.LayoutParams(-1, -1))
        root.addView(loading, FrameLayout.LayoutParams(-2, -2, android.view.Gravity.CENTER))
        binding = RouterBinding(root, RouterBinding.Views(background, view, loading))
        setContentView(root)
        Glide.with(this).load(intent.getStringExtra("path")).fitCenter().into(view)
        lifecycleScope.launch { LifecycleCollector(this@Router).collect() }
    }

    fun updateLanguageNames(sourceLanguageName: String, targetLanguageName: String) {
        this.sourceLanguageName = sourceLanguageName
        this.targetLanguageName = targetLanguageName
    }

    fun setLoading(loading: Boolean) {
        binding?.views?.loading?.visibility = if (loading) View.VISIBLE else View.GONE
    }

    fun showToast(msg: String) {
        if (msg.isNotEmpty()) ToastUtils.show(msg)
    }
}
