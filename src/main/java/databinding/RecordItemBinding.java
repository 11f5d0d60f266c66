package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.renravex.translator.R;

/**
 * One row of the subscription records (adapter.RecordAdapter): app name, VIP start and end, pay
 * channel, pay time and transaction id.
 */
public final class RecordItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView textSixth;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView textFifth;
    @NonNull
    public final TextView textFourth;
    @NonNull
    public final TextView textThird;

    private RecordItemBinding(@NonNull LinearLayout rootView, @NonNull TextView subtitleText, @NonNull TextView textSixth,
            @NonNull TextView titleText, @NonNull TextView textFifth, @NonNull TextView textFourth, @NonNull TextView textThird) {
        this.rootView = rootView;
        this.subtitleText = subtitleText;
        this.textSixth = textSixth;
        this.titleText = titleText;
        this.textFifth = textFifth;
        this.textFourth = textFourth;
        this.textThird = textThird;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RecordItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_subscribe_record, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    private static TextView find(View rootView, int id) {
        TextView view = ViewBindings.findChildViewById(rootView, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        return view;
    }

    @NonNull
    public static RecordItemBinding bind(@NonNull View rootView) {
        return new RecordItemBinding((LinearLayout) rootView,
                find(rootView, R.id.record_app_name),
                find(rootView, R.id.record_vip_start),
                find(rootView, R.id.record_vip_end),
                find(rootView, R.id.record_channel),
                find(rootView, R.id.record_pay_time),
                find(rootView, R.id.record_transaction_id));
    }
}
