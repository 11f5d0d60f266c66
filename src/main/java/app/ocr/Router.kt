package app.ocr

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.graphics.drawable.Drawable
import android.view.Gravity
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import SSsSS.CameraLanguageStore
import com.github.chrisbanes.photoview.PhotoView
import com.renravex.translator.R
import kotlinx.coroutines.launch
import sES.FinishOnClick
import sES.ShareClickAction
import sES.WindowInsetsPaddingListener
import androidx.core.view.ViewCompat
import ui.TranslatePresenter
import util.ViewClicks
import utils.Toasts as ToastUtils
import translate.TranslateManager
import translate.TranslateViewModel

/**
 * The photo screen of photo translation (ui.PhotoActivity): it shows the photo taken or picked (extra
 * "path", a file path or content uri) under its source (extra "from": "takePhoto" or "album"), then
 * its OCR translation over it (TranslatePresenter), with the language bar, the original/result
 * toggle, copy, share and edit.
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
    var presenter: TranslatePresenter? = null

    // 1 while the result image shows, 0 while the original does (sES.ToggleImageClick).
    var showMode = 1
    var resultDrawable: Drawable? = null
    var insetsApplied = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val path = intent.getStringExtra("path").orEmpty()
        val from = intent.getStringExtra("from").orEmpty()
        presenter = TranslatePresenter(this, path, from)
        viewModel?.photo = TranslateEvent.ShowOriginalPhotoEvent(path, from)
        fun button(text: Int) = Button(this).apply { setText(text) }
        val bar = RouterBinding.Bar(
            button(R.string.photo_back), TextView(this).apply { gravity = Gravity.CENTER }, button(R.string.photo_swap),
            TextView(this).apply { gravity = Gravity.CENTER }, button(R.string.photo_original), button(R.string.photo_copy),
            button(R.string.photo_share), button(R.string.photo_edit)
        )
        val top = LinearLayout(this).apply { gravity = Gravity.CENTER_VERTICAL }
        top.addView(bar.back)
        top.addView(bar.sourceName, LinearLayout.LayoutParams(0, -2, 1f))
        top.addView(bar.swap)
        top.addView(bar.targetName, LinearLayout.LayoutParams(0, -2, 1f))
        val photo = FrameLayout(this)
        val background = ImageView(this).apply { visibility = View.GONE }
        val view = PhotoView(this)
        view.scaleType = ImageView.ScaleType.FIT_CENTER
        val loading = ProgressBar(this).apply { visibility = View.GONE }
        photo.addView(background, FrameLayout.LayoutParams(-1, -1))
        photo.addView(view, FrameLayout.LayoutParams(-1, -1))
        photo.addView(loading, FrameLayout.LayoutParams(-2, -2, Gravity.CENTER))
        val bottom = LinearLayout(this)
        for (b in listOf(bar.toggle, bar.copy, bar.share, bar.edit)) bottom.addView(b, LinearLayout.LayoutParams(0, -2, 1f))
        val root = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL }
        root.addView(top)
        root.addView(photo, LinearLayout.LayoutParams(-1, 0, 1f))
        root.addView(bottom)
        binding = RouterBinding(root, RouterBinding.Views(background, view, loading), bar)
        setContentView(root)
        ViewCompat.setOnApplyWindowInsetsListener(root, WindowInsetsPaddingListener(this, root, 0))
        val store = CameraLanguageStore.getInstance()
        updateLanguageNames(store.sourceLanguageName, store.targetLanguageName)
        ViewClicks.onClick(bar.back, FinishOnClick(this))
        ViewClicks.onClick(bar.sourceName, TargetLanguageClickListener(this))
        ViewClicks.onClick(bar.targetName) { viewModel?.handleAction(ViewAction.ShowTargetLanguagesAction) }
        ViewClicks.onClick(bar.swap, CameraClickListener(this))
        ViewClicks.onClick(bar.copy) { result()?.let { viewModel?.uiState?.value = TranslateEvent.CopyResultEvent(it) } }
        ViewClicks.onClick(bar.share) { if (result() != null) ShareClickAction(this).invoke(it) }
        ViewClicks.onClick(bar.edit) {
            val p = presenter
            if (result() != null && p != null) {
                viewModel?.uiState?.value = TranslateEvent.StartEditedEvent(p.sourceText, p.resultText, TranslateManager.instance.toLang)
            }
        }
        lifecycleScope.launch { LifecycleCollector(this@Router).collect() }
        viewModel?.photo?.let { viewModel?.uiState?.value = it }
    }

    /** The translated text of the shown result, or null before one is shown. */
    private fun result(): String? = presenter?.resultText?.ifEmpty { null }

    fun updateLanguageNames(sourceLanguageName: String, targetLanguageName: String) {
        this.sourceLanguageName = sourceLanguageName
        this.targetLanguageName = targetLanguageName
        binding?.bar?.sourceName?.text = sourceLanguageName
        binding?.bar?.targetName?.text = targetLanguageName
    }

    fun setLoading(loading: Boolean) {
        binding?.loadingLayout?.loadingView?.visibility = if (loading) View.VISIBLE else View.GONE
    }

    fun showToast(msg: String) {
        if (msg.isNotEmpty()) ToastUtils.showLong(msg)
    }
}
