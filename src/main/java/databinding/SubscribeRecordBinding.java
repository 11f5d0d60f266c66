package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.renravex.translator.R;

/** Binding of the subscription records page (VELBETRA.SubscribeRecordFragment), layout subscribe_record. */
public final class SubscribeRecordBinding implements ViewBinding {
    @NonNull
    private final View rootView;
    @NonNull
    public final RecyclerView recordList;
    @NonNull
    public final Header header;

    /** The header row above the list, with its retry control. */
    public static final class Header {
        @NonNull
        public final TextView retryText;

        Header(@NonNull TextView retryText) {
            this.retryText = retryText;
        }
    }

    private SubscribeRecordBinding(@NonNull View rootView) {
        this.rootView = rootView;
        this.recordList = rootView.findViewById(R.id.recordList);
        this.header = new Header(rootView.findViewById(R.id.retryText));
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static SubscribeRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.subscribe_record, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new SubscribeRecordBinding(root);
    }
}
