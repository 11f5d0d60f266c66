package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.renravex.translator.R;

import app.widget.WaveView;

/** Binding of layout layout_7f0c0107: the simultaneous interpretation screen. */
public class FragmentSimulVoiceBinding extends PlainBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final AppCompatImageView backButton;
    @NonNull
    public final AppCompatTextView srcLangText;
    @NonNull
    public final AppCompatImageView actionButton;
    @NonNull
    public final AppCompatTextView dstLangText;
    @NonNull
    public final SimulCardHeaderBinding cardHeader;
    @NonNull
    public final View hintContainer;
    @NonNull
    public final RecyclerView transcriptList;
    @NonNull
    public final AppCompatTextView emptyView;
    @NonNull
    public final AppCompatTextView srcLangSubText;
    @NonNull
    public final AppCompatTextView transcriptHint;
    @NonNull
    public final AppCompatTextView srcText;
    @NonNull
    public final AppCompatTextView dstText;
    @NonNull
    public final View idleGroup;
    @NonNull
    public final View stateLayout;
    @NonNull
    public final View activeGroup;
    @NonNull
    public final WaveView waveView;
    @NonNull
    public final AppCompatImageView micButton;
    @NonNull
    public final View listeningView;

    public FragmentSimulVoiceBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        super(bindingComponent, root);
        rootView = (ConstraintLayout) root;
        backButton = root.findViewById(R.id.simul_back);
        srcLangText = root.findViewById(R.id.simul_src_lang);
        actionButton = root.findViewById(R.id.simul_swap);
        dstLangText = root.findViewById(R.id.simul_dst_lang);
        cardHeader = new SimulCardHeaderBinding(root.findViewById(R.id.simul_card_header), bindingComponent);
        hintContainer = root.findViewById(R.id.simul_hint_container);
        transcriptList = root.findViewById(R.id.simul_transcript_list);
        emptyView = root.findViewById(R.id.simul_empty);
        srcLangSubText = root.findViewById(R.id.simul_src_lang_sub);
        transcriptHint = root.findViewById(R.id.simul_transcript_hint);
        srcText = root.findViewById(R.id.simul_src_text);
        dstText = root.findViewById(R.id.simul_dst_text);
        idleGroup = root.findViewById(R.id.simul_idle_group);
        stateLayout = root.findViewById(R.id.simul_state_layout);
        activeGroup = root.findViewById(R.id.simul_active_group);
        waveView = root.findViewById(R.id.simul_wave);
        micButton = root.findViewById(R.id.simul_mic);
        listeningView = root.findViewById(R.id.simul_listening);
    }
}
