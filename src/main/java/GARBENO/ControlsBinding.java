package GARBENO;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.renravex.translator.R;

import databinding.PlainBinding;

/** Binding of layout multi_pic_page: one page of the multi-picture screen. */
public class ControlsBinding extends PlainBinding {
    @NonNull
    public final ImageView cameraOriginalIv;

    public ControlsBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        super(bindingComponent, root);
        cameraOriginalIv = root.findViewById(R.id.camera_original_iv);
    }
}
