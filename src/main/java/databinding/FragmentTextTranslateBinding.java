package databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.renravex.translator.R;

/** Binding of layout fragment_text_translate: the home tab's text translator. */
public class FragmentTextTranslateBinding extends PlainBinding {
    @NonNull
    public final BarContainerBinding noticeBar;
    @NonNull
    public final BarContainerBinding promptBar;
    @NonNull
    public final TextView vipBanner;
    @NonNull
    public final LinearLayout languageBar;
    @NonNull
    public final FrameLayout sourceLanguageBox;
    @NonNull
    public final TextView headerTitle;
    @NonNull
    public final FrameLayout targetLanguageBox;
    @NonNull
    public final TextView headerSubtitle;
    @NonNull
    public final LinearLayout contentPanel;
    @NonNull
    public final EditText inputEditText;
    @NonNull
    public final LinearLayout resultContainer;
    @NonNull
    public final LottieAnimationView loadingAnimation;
    @NonNull
    public final LottieAnimationView placeholderView;
    @NonNull
    public final TextView errorText;
    @NonNull
    public final View placeholder;
    @NonNull
    public final TextView targetClearButton;
    @NonNull
    public final TextView clearInputButton;
    @NonNull
    public final TextView retryButton;
    @NonNull
    public final TextView switchButton;
    @NonNull
    public final TextView switchHint;
    @NonNull
    public final LinearLayout cardView;
    @NonNull
    public final TextView clipboardText;
    @NonNull
    public final LinearLayout resultPanel;
    @NonNull
    public final TextView backButton;
    @NonNull
    public final TextView dismissButton;
    @NonNull
    public final TextView resultHeader;
    @NonNull
    public final TextView swapText;
    @NonNull
    public final TextView resultBody;
    @NonNull
    public final TextView resultFooter;
    @NonNull
    public final LottieAnimationView secondLoadingAnimation;
    @NonNull
    public final LottieAnimationView secondaryAnimation;
    @NonNull
    public final TextView copyButton;
    @NonNull
    public final TextView copyResultButton;
    @NonNull
    public final TextView shareButton;
    @NonNull
    public final TextView shareResultButton;

    public final TextView fullScreenButton;
    @NonNull
    public final LinearLayout historyPanel;
    @NonNull
    public final TextView historyButton;
    @NonNull
    public final TextView clearHistoryText;
    @NonNull
    public final FrameLayout historyContainer;
    @NonNull
    public final RecyclerView historyRecycler;

    @NonNull
    public final TextView cameraEntry;
    @NonNull
    public final TextView documentEntry;
    @NonNull
    public final TextView voiceEntry;
    @NonNull
    public final TextView simulEntry;
    @NonNull
    public final TextView screenEntry;
    @NonNull
    public final TextView historyEntry;
    @NonNull
    public final TextView crownEntry;

    public FragmentTextTranslateBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        super(bindingComponent, root);
        noticeBar = new BarContainerBinding(root.findViewById(R.id.notice_bar), bindingComponent);
        promptBar = new BarContainerBinding(root.findViewById(R.id.prompt_bar), bindingComponent);
        vipBanner = root.findViewById(R.id.vip_banner);
        languageBar = root.findViewById(R.id.language_bar);
        sourceLanguageBox = root.findViewById(R.id.source_language_box);
        headerTitle = root.findViewById(R.id.header_title);
        targetLanguageBox = root.findViewById(R.id.target_language_box);
        headerSubtitle = root.findViewById(R.id.header_subtitle);
        contentPanel = root.findViewById(R.id.content_panel);
        inputEditText = root.findViewById(R.id.input_edit_text);
        resultContainer = root.findViewById(R.id.result_container);
        loadingAnimation = root.findViewById(R.id.loading_animation);
        placeholderView = root.findViewById(R.id.placeholder_view);
        errorText = root.findViewById(R.id.error_text);
        placeholder = root.findViewById(R.id.placeholder);
        targetClearButton = root.findViewById(R.id.target_clear_button);
        clearInputButton = root.findViewById(R.id.clear_input_button);
        retryButton = root.findViewById(R.id.retry_button);
        switchButton = root.findViewById(R.id.switch_button);
        switchHint = root.findViewById(R.id.switch_hint);
        cardView = root.findViewById(R.id.card_view);
        clipboardText = root.findViewById(R.id.clipboard_text);
        resultPanel = root.findViewById(R.id.result_panel);
        backButton = root.findViewById(R.id.back_button);
        dismissButton = root.findViewById(R.id.dismiss_button);
        resultHeader = root.findViewById(R.id.result_header);
        swapText = root.findViewById(R.id.swap_text);
        resultBody = root.findViewById(R.id.result_body);
        resultFooter = root.findViewById(R.id.result_footer);
        secondLoadingAnimation = root.findViewById(R.id.second_loading_animation);
        secondaryAnimation = root.findViewById(R.id.secondary_animation);
        copyButton = root.findViewById(R.id.copy_button);
        copyResultButton = root.findViewById(R.id.copy_result_button);
        shareButton = root.findViewById(R.id.share_button);
        shareResultButton = root.findViewById(R.id.share_result_button);
        fullScreenButton = root.findViewById(R.id.full_screen_button);
        historyPanel = root.findViewById(R.id.history_panel);
        historyButton = root.findViewById(R.id.history_button);
        clearHistoryText = root.findViewById(R.id.clear_history_text);
        historyContainer = root.findViewById(R.id.history_container);
        historyRecycler = root.findViewById(R.id.history_recycler);
        cameraEntry = root.findViewById(R.id.camera_entry);
        documentEntry = root.findViewById(R.id.document_entry);
        voiceEntry = root.findViewById(R.id.voice_entry);
        simulEntry = root.findViewById(R.id.simul_entry);
        screenEntry = root.findViewById(R.id.screen_entry);
        historyEntry = root.findViewById(R.id.history_entry);
        crownEntry = root.findViewById(R.id.crown_entry);
    }
}
