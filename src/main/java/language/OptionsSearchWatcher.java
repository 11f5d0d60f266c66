/*
 * Debounces the search field of SimPrireTorDialog. Each text change cancels the DeferredStep
 * pending under the token, and afterTextChanged reposts one carrying the current keyword and code
 * 3 after 300 ms. The same pass shows the clear icon and title text while there is text, and hides
 * the clear icon when the text is empty. It null-checks both the binding and the views.
 */
package language;

import utils.HandlerUtils;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.camera.camera2.interop.DeferredStep;

/**
 * 语言选项搜索框文本监听器
 */
public final class OptionsSearchWatcher implements TextWatcher {

    public final SimPrireTorDialog dialog;

    public OptionsSearchWatcher(SimPrireTorDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // 不需要处理
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // 文字改变时取消之前的延迟搜索
        HandlerUtils.cancelCallbacks("search_delayed_token");
    }

    @Override
    public void afterTextChanged(Editable s) {
        // 根据是否有文字控制清除图标的显示
        if (s != null && !TextUtils.isEmpty(s.toString())) {
            View clearIcon = dialog.binding != null ? dialog.binding.clearIcon : null;
            if (clearIcon != null) {
                clearIcon.setVisibility(View.VISIBLE);
            }
            View titleText = dialog.binding != null ? dialog.binding.titleText : null;
            if (titleText != null) {
                titleText.setVisibility(View.VISIBLE);
            }
        } else {
            // Clearing the field hides only the clear icon; the title text stays as it was.
            View clearIcon = dialog.binding != null ? dialog.binding.clearIcon : null;
            if (clearIcon != null) {
                clearIcon.setVisibility(View.GONE);
            }
        }
        
        // 取消之前的延迟搜索任务
        HandlerUtils.cancelCallbacks("search_delayed_token");
        
        // 延迟300ms执行搜索
        if (s != null) {
            // A keyword of "" is still posted, so clearing the field triggers a search too. With
            // "a" followed by "ab" inside 300 ms, only the DeferredStep for "ab" runs.
            String keyword = s.toString();
            HandlerUtils.postDelayedWithToken("search_delayed_token", 300L, new DeferredStep(dialog, keyword, 3));
        }
    }
}
