/*
 * Resizes the result area when the input box gains or loses focus, then reports the change to the
 * view model. Gaining focus hides the placeholder and grows the result container to 165dp. Losing
 * focus shrinks it to 65dp.
 */
package texttranslate

import utils.DensityUtils
import android.view.View
import androidx.core.view.updateLayoutParams
import fb.InputAction
import fb.TextTranslateFragment

/**
 * 输入框焦点监听器
 * 
 * 功能：
 * - 获得焦点时隐藏占位视图并展开结果区域
 * - 失去焦点时收起结果区域
 * - 将焦点状态通知给 ViewModel
 *
 * @param host 文本翻译Fragment实例
 */
class InputFocusListener(
    private val host: TextTranslateFragment
) : View.OnFocusChangeListener {

    override fun onFocusChange(view: View?, hasFocus: Boolean) {
        // Resets the fragment's inputChanged flag on every focus change, in either direction.
        host.inputChanged = false
        // Stays false when focus is lost, because the text is only checked while gaining focus.
        // The action always carries the trimmed text, or an empty string if there is none.
        var srcHasText: Boolean = false

        if (hasFocus) {
            val sourceText = host.binding?.inputEditText?.text?.toString()?.trim()
            if (!sourceText.isNullOrEmpty()) {
                srcHasText = true
            }
            host.binding?.placeholder?.visibility = View.GONE
            host.binding?.resultContainer?.updateLayoutParams {
                height = DensityUtils.dp(165F)
            }
        } else {
            host.binding?.resultContainer?.updateLayoutParams {
                height = DensityUtils.dp(65F)
            }
        }

        host.viewModel?.handleViewAction(
            InputAction.EdInputFocusChangeAction(
                hasFocus,
                srcHasText,
                host.binding?.inputEditText?.text?.toString()?.trim().orEmpty()
            )
        )
    }

}
