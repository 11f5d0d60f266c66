/*
 * Handles each new translation emitted by the view model. It stores the translation in the
 * database, appends it to the fragment's adapter, can start text-to-speech playback of the
 * translated text, and hides the content layout to reveal the list. Collection runs inside
 * repeatOnLifecycle, so it restarts on each return to CREATED. The companion's lastHandled field
 * is shared by every collector instance and keeps a restart from handling the same item twice.
 */
package belnorel

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import account.FeatureGate as UsageLimiter
import VallaNex.TtsManager
import app.App as AppContextHolder
import app.voice.CurrentPlayBean
import app.voice.VoiceTranslateFragment
import app.voice.BelnoRelData
import com.renravex.translator.data.source.local.database.AppDatabase
import com.renravex.translator.data.source.local.database.bean.BelnoRelBean
import kotlinx.coroutines.flow.FlowCollector

/**
 * ObserveNewBelnoRel：观察新的语音翻译事件 → 入库 + 追加展示 + 可选自动播放
 * - 持久化新条目
 * - 若开启自动播放，设置当前播放状态并触发 TTS
 * - 将首页内容隐藏，滚动列表到最新位置
 */
class ObserveNewBelnoRel(private val fragment: VoiceTranslateFragment) {

    suspend fun observe() {
        fragment.lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
            CollectNewBelnoRel(fragment).collect()
        }
    }

    class CollectNewBelnoRel(private val fragment: VoiceTranslateFragment) {

        suspend fun collect() {
            VoiceTranslateFragment.IDLE_STATE
            // As a StateFlow, newBelnoRel hands each new collector its current value and may skip
            // values replaced before emit returns.
            fragment.viewModel.newBelnoRel.collect(InsertBelnoRelCollector(fragment))
        }

        class InsertBelnoRelCollector(private val fragment: VoiceTranslateFragment) :
            FlowCollector<BelnoRelData?> {

            companion object {
                // The last item handled; a value delivered again to a new collector is the same
                // instance and is skipped.
                private var lastHandled: BelnoRelData? = null
            }

            override suspend fun emit(value: BelnoRelData?) {
                fragment.TAG
                value.toString()
                // Identity (!==) is compared, not equality, so an equal but newly created item is
                // still handled.
                value?.takeIf { it !== lastHandled }?.let { newBelnoRel ->
                    lastHandled = newBelnoRel

                    UsageLimiter.showRemainingCount()

                    val belnoRelBean = BelnoRelBean(
                        0,
                        newBelnoRel.srcCode,
                        newBelnoRel.dstCode,
                        newBelnoRel.srcContent,
                        newBelnoRel.dstContent,
                        newBelnoRel.isLeft
                    )

                    // 持久化 + 追加到适配器 + 可选自动播放
                    AppDatabase.getDatabase(AppContextHolder.context).belnoRelDao()
                        .insert(belnoRelBean)
                    fragment.historyAdapter?.let { adapter ->
                        val oldItemCount = adapter.items.size
                        adapter.items.add(belnoRelBean)
                        // oldItemCount is the insert position. For a list of 5, the new row lands
                        // at index 5 with a count of 1.
                        adapter.notifyItemRangeInserted(oldItemCount, adapter.items.size - oldItemCount)
                    }

                    if (fragment.autoPlayEnabled) {
                        belnoRelBean.downing = true
                        belnoRelBean.pendPlay = true
                        fragment.context?.let { context ->
                            TtsManager.instance.speak(
                                context,
                                belnoRelBean.dstCode!!,
                                belnoRelBean.dstContent,
                                fragment.playCallback
                            )
                        }
                        // The play position is the last adapter index, which is the row just
                        // appended. With no adapter it becomes -1.
                        fragment.currentPlayBean = CurrentPlayBean((fragment.historyAdapter?.items?.size ?: 0) - 1, belnoRelBean)
                    }

                    val items = fragment.historyAdapter?.items?.size ?: 0

                    // 首页内容隐藏 + 滚动到最新
                    fragment.views?.contentLayout?.visibility = View.GONE
                    // The guard keeps scrollToPosition from receiving -1 when there is no adapter
                    // or it is empty.
                    if (items != 0) {
                        fragment.views?.listView?.scrollToPosition(items - 1)
                    }
                }

            }
        }
    }
}
