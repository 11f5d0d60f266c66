package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import com.renravex.translator.R;

/**
 * Binding of layout fragment_photo_list: title and caption inputs, up to three photo cards (each
 * with its remove slot), the add view and the submit button.
 */
public class PhotoListBinding extends PlainBinding {
    @NonNull
    public final LinearLayout layout;
    @NonNull
    public final AppCompatImageView addButton;
    @NonNull
    public final AppCompatEditText titleInput;
    @NonNull
    public final AppCompatEditText captionInput;
    @NonNull
    public final FrameLayout firstCard;
    @NonNull
    public final AppCompatImageView firstImage;
    @NonNull
    public final FrameLayout secondCard;
    @NonNull
    public final AppCompatImageView secondImage;
    @NonNull
    public final FrameLayout thirdCard;
    @NonNull
    public final AppCompatImageView thirdImage;
    @NonNull
    public final AppCompatImageView secondSlot;
    @NonNull
    public final AppCompatImageView thirdSlot;
    @NonNull
    public final AppCompatImageView fourthSlot;
    @NonNull
    public final AppCompatImageView moreView;
    @NonNull
    public final AppCompatTextView submitButton;

    public PhotoListBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        super(bindingComponent, root);
        layout = (LinearLayout) root;
        addButton = root.findViewById(R.id.photo_list_add_button);
        titleInput = root.findViewById(R.id.photo_list_title_input);
        captionInput = root.findViewById(R.id.photo_list_caption_input);
        firstCard = root.findViewById(R.id.photo_list_first_card);
        firstImage = root.findViewById(R.id.photo_list_first_image);
        secondCard = root.findViewById(R.id.photo_list_second_card);
        secondImage = root.findViewById(R.id.photo_list_second_image);
        thirdCard = root.findViewById(R.id.photo_list_third_card);
        thirdImage = root.findViewById(R.id.photo_list_third_image);
        secondSlot = root.findViewById(R.id.photo_list_second_slot);
        thirdSlot = root.findViewById(R.id.photo_list_third_slot);
        fourthSlot = root.findViewById(R.id.photo_list_fourth_slot);
        moreView = root.findViewById(R.id.photo_list_more_view);
        submitButton = root.findViewById(R.id.photo_list_submit_button);
    }
}
