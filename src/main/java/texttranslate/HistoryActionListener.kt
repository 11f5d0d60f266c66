/*
 * Handles the two choices of an action popup opened on one translation history row: the primary
 * choice deletes the record, the secondary copies its translated text. Each instance is bound to
 * one row's position, view and record, and to the hosting fragment, whose adapter and binding it
 * changes directly. Copying is only allowed for VIP users; other users are sent to the feature
 * entry page instead.
 */
package texttranslate

import util.ClipboardUtils as ClipboardHelper
import utils.Toasts as ToastUtils
import account.FeatureGate
import manager.TextTransHistoryRepository
import com.base.subscribe.UserManager
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.renravex.translator.R
import com.renravex.translator.data.source.local.database.bean.TextTransHistoryBean
import fb.TextTranslateFragment
import kotlinx.coroutines.launch
import popup.ActionPopup

/**
 * 历史记录操作适配器
 * 
 * 功能：
 * - 处理历史记录的复制和删除操作
 * - 支持主要操作（删除）和次要操作（复制）
 * - 处理用户权限验证
 * - 管理历史记录的删除和界面更新
 *
 * @param position 当前项的位置
 * @param itemView 当前项的视图
 * @param historyBean 历史记录数据
 * @param host 文本翻译Fragment实例
 */
class HistoryActionListener(
    private val position: Int,
    private val itemView: View,
    private val historyBean: TextTransHistoryBean,
    private val host: TextTranslateFragment
) : ActionPopup.Listener {

    /**
     * 主要操作：删除历史记录
     * 删除选中的历史记录项，列表清空时隐藏历史区域
     */
    override fun onPrimaryAction() {
        // Runs in the fragment's lifecycle scope, so the database delete and the list update are
        // cancelled if the fragment's lifecycle ends first.
        host.lifecycleScope.launch {
            historyBean?.let { TextTransHistoryRepository.dao.delete(it) }
            // The count is read before removeItem. If exactly one row existed, the list is now
            // empty and the whole history area is hidden.
            val wasLastItem = (host.historyAdapter?.itemCount ?: 0) == 1
            host.historyAdapter?.removeItem(position)
            
            if (wasLastItem) {
                host.binding?.historyContainer?.visibility = View.GONE
            }
        }
    }

    /**
     * 次要操作：复制翻译结果
     * 将历史记录中的翻译内容复制到剪贴板
     */
    override fun onSecondaryAction() {
        if (UserManager.isVip()) {
            ClipboardHelper .copyText(itemView.context, historyBean.dstContent)
            ToastUtils.showLongResource(R.string.text_copy_result_format)
        } else {
            FeatureGate.openEntryPage(itemView.context, "text_translator")
        }
    }
}
