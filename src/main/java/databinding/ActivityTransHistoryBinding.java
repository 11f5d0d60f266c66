package databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.renravex.translator.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding of layout activity_trans_history: the document history list, its clear button (shown
 * while there are rows) and the empty view.
 */
public class ActivityTransHistoryBinding extends PlainBinding {
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final AppCompatImageView btnBack;
    @NonNull
    public final AppCompatTextView contentView;
    @NonNull
    public final AppCompatTextView emptyView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView recyclerView;

    public ActivityTransHistoryBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        super(bindingComponent, root);
        rootLayout = (LinearLayout) root;
        btnBack = root.findViewById(R.id.trans_history_back);
        contentView = root.findViewById(R.id.trans_history_clear);
        emptyView = root.findViewById(R.id.trans_history_empty);
        refreshLayout = root.findViewById(R.id.trans_history_refresh);
        recyclerView = root.findViewById(R.id.trans_history_list);
    }
}
