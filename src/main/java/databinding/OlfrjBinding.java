package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.widget.ScrollTabBar;

import binding.CameraPreviewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.renravex.translator.R;

/** Binding of layout olfrj, the camera preview included by the camera layout. No variables. */
public class OlfrjBinding extends CameraPreviewBinding {
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.close_button, 1);
        sViewsWithIds.put(R.id.controls_layout, 2);
        sViewsWithIds.put(R.id.preview_view, 3);
        sViewsWithIds.put(R.id.overlay_layout, 4);
        sViewsWithIds.put(R.id.camera_controls, 5);
        sViewsWithIds.put(R.id.avatar_view, 6);
        sViewsWithIds.put(R.id.status_view, 7);
        sViewsWithIds.put(R.id.button_row, 8);
        sViewsWithIds.put(R.id.flash_button, 9);
        sViewsWithIds.put(R.id.caption_view, 10);
    }

    public OlfrjBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private OlfrjBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (AppCompatImageView) bindings[1], (ConstraintLayout) bindings[2],
            (PreviewView) bindings[3], (ConstraintLayout) bindings[4], (ScrollTabBar) bindings[5],
            (ShapeableImageView) bindings[6], (TextView) bindings[7], (LinearLayout) bindings[8],
            (AppCompatImageView) bindings[9], (AppCompatTextView) bindings[10]);
        ((FrameLayout) bindings[0]).setTag(null);
        setRootTag(root);
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
