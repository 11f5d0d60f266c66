/*
 * Renders the stored translation history into the voice fragment's list. observe collects the view
 * model's belnoRelList whenever the fragment is at least CREATED. Each non-empty emission replaces
 * the adapter contents, scrolls to the last row and hides the content layout.
 */
package belnorel

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.voice.VoiceTranslateFragment
import com.renravex.translator.data.source.local.database.bean.BelnoRelBean
import kotlinx.coroutines.flow.FlowCollector

/**
 * ObserveBelnoRelList：观察语音翻译历史列表 → 列表模式渲染
 * - 订阅 belnoRelList，将历史数据渲染到适配器中
 * - 隐藏首页内容，滚动到最新位置
 */
class ObserveBelnoRelList(private val fragment: VoiceTranslateFragment) {

    suspend fun observe() {
        // repeatOnLifecycle cancels collection when the lifecycle drops below CREATED and
        // relaunches it on return. It suspends until the lifecycle is destroyed.
        fragment.lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
            CollectBelnoRelList(fragment).collect()
        }
    }

    class CollectBelnoRelList(private val fragment: VoiceTranslateFragment) {

        suspend fun collect() {
            VoiceTranslateFragment.IDLE_STATE
            // belnoRelList is a StateFlow, so a new collector first receives the current value,
            // including the initial null, which emit ignores.
            fragment.viewModel.belnoRelList.collect(VoiceListCollector(fragment))
        }

        class VoiceListCollector(private val fragment: VoiceTranslateFragment) :
            FlowCollector<List<BelnoRelBean>?> {

            override suspend fun emit(value: List<BelnoRelBean>?) {
                value?.let { belnoRel ->
                    belnoRel.forEach {
                        fragment.TAG
                        it.toString()
                    }

                    // 历史为空时不改布局
                    if (belnoRel.isNotEmpty()) {
                        VoiceTranslateFragment.IDLE_STATE
                        fragment.historyAdapter?.let { adapter ->
                            adapter.items.clear()
                            adapter.items.addAll(belnoRel)
                            adapter.notifyDataSetChanged()
                        }
                        // 滚动到最新位置
                        fragment.views?.listView?.scrollToPosition(belnoRel.size - 1)

                        // 隐藏首页内容
                        fragment.views?.contentLayout?.visibility = View.GONE
                    }
                }
            }
        }
    }
}
