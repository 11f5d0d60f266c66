/*
 * Abstract binding holding ten final view references for a camera screen: a PreviewView, close and
 * flash buttons, a ScrollTabBar of camera controls, an avatar, status and caption text, a button
 * row and two ConstraintLayouts. Because the class is abstract, a concrete subclass must resolve
 * these views and pass them in. Each field is assigned once in the constructor, so the references
 * stay the same for the life of the binding.
 */
package binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.widget.ScrollTabBar;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class CameraPreviewBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView closeButton;
    @NonNull
    public final TextView statusView;
    @NonNull
    public final AppCompatImageView flashButton;
    @NonNull
    public final ScrollTabBar cameraControls;
    @NonNull
    public final LinearLayout buttonRow;
    @NonNull
    public final ConstraintLayout controlsLayout;
    @NonNull
    public final AppCompatTextView captionView;
    @NonNull
    public final ConstraintLayout overlayLayout;
    @NonNull
    public final ShapeableImageView avatarView;
    @NonNull
    public final PreviewView previewView;

    /**
     * Parameters arrive in a different order from the field declarations, so callers must follow
     * this signature rather than the field list; swapping the two ConstraintLayout arguments or
     * the two AppCompatImageView arguments would still compile but would wire the wrong views.
     */
    public CameraPreviewBinding(Object _bindingComponent, View _root,
        AppCompatImageView CloseButton, ConstraintLayout ControlsLayout,
        PreviewView PreviewView, ConstraintLayout OverlayLayout, ScrollTabBar CameraControls,
        ShapeableImageView AvatarView, TextView StatusView, LinearLayout ButtonRow,
        AppCompatImageView FlashButton, AppCompatTextView CaptionView) {
        // Zero local fields means nothing in this binding is observed for changes.
        super(_bindingComponent, _root, 0);
        this.closeButton = CloseButton;
        this.controlsLayout = ControlsLayout;
        this.previewView = PreviewView;
        this.overlayLayout = OverlayLayout;
        this.cameraControls = CameraControls;
        this.avatarView = AvatarView;
        this.statusView = StatusView;
        this.buttonRow = ButtonRow;
        this.flashButton = FlashButton;
        this.captionView = CaptionView;
    }

}
