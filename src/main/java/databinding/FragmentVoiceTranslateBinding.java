package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.renravex.translator.R;

/** Binding of layout layout_7f0c0133: the voice translation screen. */
public class FragmentVoiceTranslateBinding extends PlainBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final View statusBarView;
    @NonNull
    public final TextView sourceLanguageText;
    @NonNull
    public final ImageView sourceArrow;
    @NonNull
    public final View actionView;
    @NonNull
    public final TextView targetLanguageText;
    @NonNull
    public final ImageView targetArrow;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final EmptyLayoutBinding emptyLayout;
    /** The empty state (emptyLayout's root) and the record list, as the voice page's observers name them. */
    @NonNull
    public final View contentLayout;
    @NonNull
    public final RecyclerView listView;
    @NonNull
    public final View clearButton;
    @NonNull
    public final ConstraintLayout sourceRecordLayout;
    @NonNull
    public final TextView sourceBottomText;
    @NonNull
    public final ConstraintLayout targetRecordLayout;
    @NonNull
    public final TextView targetBottomText;

    public FragmentVoiceTranslateBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        super(bindingComponent, root);
        rootView = (ConstraintLayout) root;
        statusBarView = root.findViewById(R.id.voice_status_bar);
        sourceLanguageText = root.findViewById(R.id.voice_source_lang);
        sourceArrow = root.findViewById(R.id.voice_source_arrow);
        actionView = root.findViewById(R.id.voice_action);
        targetLanguageText = root.findViewById(R.id.voice_target_lang);
        targetArrow = root.findViewById(R.id.voice_target_arrow);
        recyclerView = root.findViewById(R.id.voice_record_list);
        emptyLayout = new EmptyLayoutBinding(root.findViewById(R.id.voice_empty_layout));
        contentLayout = emptyLayout.root;
        listView = recyclerView;
        clearButton = root.findViewById(R.id.voice_clear);
        sourceRecordLayout = root.findViewById(R.id.const_src_container);
        sourceBottomText = root.findViewById(R.id.voice_source_bottom);
        targetRecordLayout = root.findViewById(R.id.const_dst_container);
        targetBottomText = root.findViewById(R.id.voice_target_bottom);
    }

    /** The hints shown under each side while there are no records. */
    public static class EmptyLayoutBinding {
        @NonNull
        public final View root;
        @NonNull
        public final TextView sourceEmptyText;
        @NonNull
        public final TextView targetEmptyText;

        public EmptyLayoutBinding(@NonNull View root) {
            this.root = root;
            sourceEmptyText = root.findViewById(R.id.voice_source_empty);
            targetEmptyText = root.findViewById(R.id.voice_target_empty);
        }
    }
}
