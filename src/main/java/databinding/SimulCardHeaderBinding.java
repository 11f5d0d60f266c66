package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import com.renravex.translator.R;

/** The action row of the simultaneous interpretation screen: its three image buttons. */
public class SimulCardHeaderBinding extends PlainBinding {
    @NonNull
    public final AppCompatImageView thumbImage;
    @NonNull
    public final AppCompatImageView badgeImage;
    @NonNull
    public final AppCompatImageView avatarImage;

    public SimulCardHeaderBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        super(bindingComponent, root);
        thumbImage = root.findViewById(R.id.simul_copy_selected);
        badgeImage = root.findViewById(R.id.simul_delete_selected);
        avatarImage = root.findViewById(R.id.simul_copy_transcript);
    }
}
