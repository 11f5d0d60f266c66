/*
 * Hosts the multi-image translation screen: a pager with one page fragment per selected image,
 * plus arrows, a page counter, language labels and export, edit and language-switch actions. The
 * companion holds the launch source and the image list as shared static state. start fills that
 * state before the activity opens, and the page callbacks and onDestroy read it. currentIndex is
 * the position that the arrow handlers and updatePageIndicator keep in step with the pager. On
 * destroy the activity tallies image states and logs translation and load failures.
 */
package app.multipic

import analytics.TranslationAnalytics
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.adapter.FragmentStateAdapter
import PRINETRA.BaseBindingActivity
import com.renravex.translator.R
import com.renravex.translator.domain.model.ImageMediaResultBean
import com.renravex.translator.domain.model.LoadState
import com.media.picker.bean.ImageMedia
import databinding.ActivityMultiPicTransBinding
import kotlinx.coroutines.launch
import multitrans.EditClickAction
import multitrans.ExportClickAction
import multitrans.MultiPicTransViewModel
import multitrans.PageChangeCallback
import multitrans.PageTranslator
import multitrans.ResultCollector
import multitrans.SourceLanguageClickAction
import multitrans.SwitchLanguageClickAction
import multitrans.TargetLanguageClickAction
import settings.LanguageSettings
import VallaNex.StatusBarHelper
import util.ViewClicks

class MultiPicTransActivity : BaseBindingActivity<ActivityMultiPicTransBinding>(R.layout.activity_multi_pic_trans) {

    /**
     * start must run before the activity opens, because the pager and counters read
     * selectedImages. Each call clears the list, so a launch holds only the images passed to it.
     */
    companion object Launcher {
        var fromType = "takePhoto" // 默认值
        @JvmField
        val selectedImages: ArrayList<ImageMediaResultBean> = arrayListOf()

        fun start(context: Context, fromType: String, images: ArrayList<ImageMedia>) {
            MultiPicTransActivity.fromType = fromType
            MultiPicTransActivity.selectedImages.clear()
            images.forEach {
                MultiPicTransActivity.selectedImages.add(
                    ImageMediaResultBean().apply {
                        this.mImageMedia = it
                        // Each bean starts as not yet loaded with an empty target path;
                        // BitmapSaveCallback fills the path after a successful write.
                        this.mState = LoadState.NO_START_LOAD
                        this.mTargetPath = ""
                    })
            }

            ContextCompat.startActivity(context, Intent(context, MultiPicTransActivity::class.java), null)
        }
    }

    val viewModel by viewModels<MultiPicTransViewModel>()

    @JvmField
    var translator: PageTranslator? = null

    var currentIndex = 0

    override fun initView() {
        StatusBarHelper.setup(window, false)
        setLanguageLabels(
            LanguageSettings.instance.sourceLanguage,
            LanguageSettings.instance.targetLanguage
        )
        // If initView runs again, the existing translator is reused instead of building a new one.
        if (translator == null) {
            translator = PageTranslator(lifecycleScope)
        }

        // Runs ResultCollector in the lifecycle scope, so its work is cancelled when the activity
        // is destroyed.
        lifecycleScope.launch(block = ResultCollector(this, null))

        binding?.let { binding ->
            val adapter = PagerAdapter(this@MultiPicTransActivity)
            binding.viewPager.adapter = adapter
            binding.viewPager.registerOnPageChangeCallback(PageChangeCallback(this))
        }
        binding?.let { updatePageIndicator(it) }

        binding?.let { binding ->
            ViewClicks.onClick(binding.resultBtExport, ExportClickAction(this))
            ViewClicks.onClick(binding.cameraResultIvBack) { finish() }
            ViewClicks.onClick(binding.cameraResultIvChange, SwitchLanguageClickAction(this))

            ViewClicks.onClick(binding.cameraResultTvSource, SourceLanguageClickAction(this))

            ViewClicks.onClick(binding.cameraResultTvTarget, TargetLanguageClickAction(this))

            // Steps back one page; at index 0 nothing happens, which matches the left arrow being
            // hidden there.
            ViewClicks.onClick(binding.ivLeftChoice) {
                if (currentIndex > 0) {
                    currentIndex--
                    binding.viewPager.setCurrentItem(currentIndex)
                    updatePageIndicator(binding)
                }
            }

            ViewClicks.onClick(binding.ivRightChoice, NextPageClickListener(this))


            ViewClicks.onClick(binding.resultIvEdit, EditClickAction(this))
        }
    }

    /**
     * Counts over all selected images: failCount counts LOAD_FAIL states, startedCount counts any
     * state other than NO_START_LOAD, and loadFailCount counts beans not marked isLoadSuccess. For
     * example, 5 images with 3 started and 1 failed log "1/3/5".
     */
    override fun onDestroy() {
        super.onDestroy()
        val list = selectedImages
        var failCount = 0
        var startedCount = 0
        var loadFailCount = 0
        for (bean in list) {
            val state = bean.mState
            if (state == LoadState.LOAD_FAIL) {
                failCount++
            }
            if (state != LoadState.NO_START_LOAD) {
                startedCount++
            }
            if (!bean.isLoadSuccess) {
                loadFailCount++
            }
        }
        if (failCount > 0) {
            TranslationAnalytics.instance.logPhotoTranslationFailure(
                LanguageSettings.instance.sourceLanguage, LanguageSettings.instance.targetLanguage,
                fromType, "multi pic Trans Error", "multiple",
                "$failCount/$startedCount/${list.size}"
            )
        }
        if (loadFailCount > 0) {
            TranslationAnalytics.instance.logPhotoLoadFailure(
                LanguageSettings.instance.sourceLanguage, LanguageSettings.instance.targetLanguage,
                fromType, "multi pic Load Error", "multiple",
                list.size.toString(), "$loadFailCount/$startedCount/${list.size}"
            )
        }
    }

    /**
     * The left arrow hides on the first page and the right arrow on the last. With 4 images and
     * currentIndex 3, the right arrow hides and the counter reads "4/4".
     */
    fun updatePageIndicator(binding: ActivityMultiPicTransBinding) {
        // 更新按钮状态
        binding.ivLeftChoice.visibility = when {
            currentIndex == 0 -> View.INVISIBLE
            else -> View.VISIBLE
        }

        binding.ivRightChoice.visibility = when {
            currentIndex >= selectedImages.size - 1 -> View.INVISIBLE
            else -> View.VISIBLE
        }

        // 更新页码显示
        binding.pageIndicator.text = "${currentIndex + 1}/${selectedImages.size}"
    }

    /**
     * Builds the tag from "f" plus the adapter's item id for currentIndex, the form
     * FragmentStateAdapter uses for its fragments. Returns null if no such fragment is attached or
     * it is not a PageFragment.
     */
    fun getCurrentFragment(): PageFragment? {
        val adapter = binding?.viewPager?.adapter as FragmentStateAdapter
        return supportFragmentManager.findFragmentByTag("f${adapter.getItemId(currentIndex)}") as? PageFragment
    }

    fun setLanguageLabels(origin: String?, target: String?) {
        binding?.cameraResultTvSource?.text = origin
        binding?.cameraResultTvTarget?.text = target
    }
}
