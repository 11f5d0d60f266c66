/*
 * Shows the text-translation history as a list and plays its translated text as speech. initView
 * wires the header clicks, load-more on the refresh layout and a recycler view whose single binder
 * renders each history bean, then launches an init job and hands the layout to the view model.
 * Playback state lives in currentPlay: ttsUploadListener reacts to synthesis results,
 * ttsPlayListener to player start and end, and each change refreshes only the row at
 * currentPlay.pos. resetPlayState clears the bean's three flags. stopPlayback clears them too,
 * resets animations on bound rows and sets pos to -1; onDestroy calls it before releasing the
 * player callback.
 */
package translate.history

import listener.ClickAction
import util.AppResources as AppContext
import util.AudioPlayer
import tts.TtsPlayback
import VallaNex.TtsManager
import tts.TtsPlayer
import PRINETRA.BaseBindingActivity
import app.recycler.ItemViewHolder
import app.recycler.MultiTypeAdapter
import databinding.ListBinding as FragmentHistoryBinding
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import ui.ClickHandler
import ESEs.InsetsListener
import cache.TtsCache
import divider.DividerBuilder
import historylist.HistoryInitJob
import history.DownloadHistoryBinder
import historylist.HistoryViewModel
import androidx.activity.viewModels
import androidx.annotation.Keep
import androidx.core.view.ViewCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import android.view.View
import com.airbnb.lottie.LottieAnimationView
import com.renravex.translator.R
import com.renravex.translator.data.source.local.database.AppDatabase
import com.renravex.translator.data.source.local.database.bean.TextTransHistoryBean
import java.io.File
import kotlinx.coroutines.launch
import popup.ActionPopup

/**
 * Runs as an activity, so other classes pass it as the context for intents, audio playback and the
 * TTS player.
 */
class HistoryFragment : BaseBindingActivity<FragmentHistoryBinding>(R.layout.fragment_history) {

    val viewModel: HistoryViewModel by viewModels()  //历史纪录
    val logTag = "CG"

    /**
     * Opened lazily on first use; DeleteItemJob reaches the DAO through this property to delete
     * records.
     */
    val textHistoryDao by lazy { AppDatabase.getDatabase(AppContext.getContext()).textTransHistoryDao() }
    /**
     * One binder instance is kept so stopPlayback can walk the holders it has bound; initView
     * registers this same instance for TextTransHistoryBean.
     */
    private val adapterLazy by lazy { DownloadHistoryBinder() }

    companion object {
        private const val START_INDEX = 0
    }

    /**
     * Stays null until initView creates it; every caller uses safe calls, so work done before then
     * is skipped.
     */
    var adapter: MultiTypeAdapter<TextTransHistoryBean>? = null
    var popupWindow: ActionPopup? = null

    override fun initView() {

        binding?.dividerView?.let { view ->
            ViewCompat.setOnApplyWindowInsetsListener(view, InsetsListener(view, 2))
        }

        binding?.backImage?.setOnClickListener(ClickAction(this@HistoryFragment, 6))

        binding?.titleView?.setOnClickListener(ClickHandler(this@HistoryFragment, 9))

        binding?.refreshLayout?.let { smartRefreshLayout ->
            smartRefreshLayout.setEnableRefresh(false)
            // Pull-to-refresh is disabled, so load-more is the layout's only trigger, and it
            // forwards the layout to the view model.
            smartRefreshLayout.setOnLoadMoreListener(OnLoadMoreListener { viewModel.refresh(it) })
        }

        binding?.recyclerView?.let { recyclerView ->
            recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
            (recyclerView.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
            // With no item animator, notifyItemChanged on a playing row redraws it in place
            // without a change animation.
            recyclerView.itemAnimator = null
            val dividerBuilder = DividerBuilder(recyclerView.context)
            // The divider is empty space rather than a drawn line, sized 8 in the builder's units.
            dividerBuilder.asSpace = true
            dividerBuilder.size(8)
            dividerBuilder.build().addTo(recyclerView)

            adapter = MultiTypeAdapter()
            adapter?.registerItemBinder(TextTransHistoryBean::class.java, adapterLazy)
            // Item clicks and recycling callbacks go to HistoryItemListener, which reads this
            // screen's state.
            adapter?.itemListener = HistoryItemListener(this@HistoryFragment)
            recyclerView.adapter = adapter
        }

        // HistoryInitJob runs in lifecycleScope, so it is cancelled when this screen is destroyed.
        lifecycleScope.launch(block = HistoryInitJob(this@HistoryFragment))

        viewModel?.oneSentenceFlow(binding?.refreshLayout)
    }

    /**
     * DeleteItemJob calls this once the adapter has no items left.
     */
    fun toggleEmptyState() {
        binding?.rootLayout?.visibility = View.VISIBLE
        binding?.titleView?.visibility = View.GONE
    }

    override fun onDestroy() {
        popupWindow?.dismiss()
        stopPlayback()
        try {
            // Exceptions from the player are swallowed, so super.onDestroy still runs.
            TtsPlayer.getInstance().setCallback(null)
        } catch (_: Exception) {
        }
        super.onDestroy()
    }

    /**
     * 停止 TTS 播放并清理 UI/状态
     */
    fun stopPlayback() {
        // Cancels any synthesis request before stopping the player; errors from the player are
        // ignored.
        TtsManager.cancelCurrent()
        try {
            TtsPlayer.getInstance().stop()
        } catch (_: Exception) {
        }
        // Clearing the pending flag means a later onCached for the same text finds isPendPlay
        // false and does not start playback.
        currentPlay.data?.isPendPlay = false
        currentPlay.data?.isDowning = false
        currentPlay.data?.isPlaying = false
        // 重置所有可见 item 的播放动画
        for (vh in adapterLazy.boundHolders) {
            if (vh is ItemViewHolder) {
                val playBtn = vh.findView<LottieAnimationView>(R.id.tts_play)
                val stopBtn = vh.findView<LottieAnimationView>(R.id.tts_stop)
                val genLoading = vh.findView<LottieAnimationView>(R.id.generate_loading)
                // Each bound row is set to the same look: play animation cancelled and moved to
                // its last frame, loading and play views hidden, stop view shown.
                playBtn.cancelAnimation()
                playBtn.progress = 1f
                genLoading.alpha = 0f
                playBtn.alpha = 0f
                stopBtn.alpha = 1f
            }
        }
        // pos is reset last; -1 makes the callbacks skip notifyItemChanged and keeps DeleteItemJob
        // from matching any real position.
        currentPlay.pos = -1
    }

    //当前播放的item
    var currentPlay = CurrentPlayBean()

    /**
     * 音频合成完成，启动播放
     */
    val ttsUploadListener = object : TtsManager.TtsCallback {
        // This path plays the file through AudioPlayer rather than TtsPlayer, and it resets the
        // flags at once instead of waiting for playback to end.
        override fun onSuccess(path: String?) {
            path?.let { AudioPlayer.play(this@HistoryFragment, File(it)) }
            resetPlayState()
        }

        override fun onCached(originData: String?, path: String?) {
            // Results for any text other than the current item's dstContent are ignored; when data
            // is null, only a null originData matches.
            if (originData == currentPlay.data?.dstContent) {
                // Only a pending request starts playback; if stopPlayback already cleared
                // isPendPlay, the path is ignored but the row is still refreshed.
                if (currentPlay.data?.isPendPlay == true) {
                    // 标记为播放中并取消待播放状态
                    currentPlay.data?.isPlaying = true
                    currentPlay.data?.isDowning = false
                    currentPlay.data?.isPendPlay = false
                    // 播放合成的音频
                    if (path != null) {
                        try {
                            // Earlier playback is stopped before speak; errors from stop are
                            // swallowed.
                            TtsPlayer.getInstance().stop()
                        } catch (_: Exception) {
                        }
                        // ttsPlayListener then drives the row: onStart sets isPlaying, and onDone
                        // resets all three flags.
                        TtsPlayer.getInstance().speak(this@HistoryFragment, path, ttsPlayListener)
                    }
                }
                // A pos of -1 means no row is tracked, so nothing is notified.
                if (currentPlay.pos != -1) {
                    adapter?.notifyItemChanged(currentPlay.pos)
                }
            }
        }
    }

    /**
     * 播放监听器：开始播放 / 播放结束
     */
    private val ttsPlayListener = object : TtsPlayback.PlayCallback {
        override fun onStart() {
            // 播放已开始：标记为播放中并刷新当前行
            currentPlay.data?.isPlaying = true
            if (currentPlay.pos != -1) {
                adapter?.notifyItemChanged(currentPlay.pos)
            }
        }

        override fun onDone() {
            // Playback end goes through the same reset as onSuccess and leaves pos unchanged, so
            // later callbacks still refresh that row.
            resetPlayState()
        }
    }

    /**
     * 播放完毕或停止时重置播放状态
     */
    private fun resetPlayState() {
        // Unlike stopPlayback, this keeps pos and leaves the animations alone; the row is redrawn
        // through notifyItemChanged instead.
        currentPlay.data?.isPlaying = false
        currentPlay.data?.isDowning = false
        currentPlay.data?.isPendPlay = false
        if (currentPlay.pos != -1) {
            adapter?.notifyItemChanged(currentPlay.pos)
        }
    }

    /**
     * 当前播放状态的数据封装实体
     */
    @Keep
    data class CurrentPlayBean(
        var pos: Int = -1,
        val data: TextTransHistoryBean? = null
    )
}
