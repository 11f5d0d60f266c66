// Stand-in for PhotoView (com.github.chrisbanes:PhotoView, the zoomable ImageView), which no registry serves.
// No pinch zoom: the image shows as a plain AppCompatImageView. getImageMatrix() is ImageView's own draw matrix;
// as in the library, getScaleType() keeps the fit the view was given (FIT_CENTER unless set) while a display matrix is drawn.
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.graphics.Matrix;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class PhotoView extends AppCompatImageView {

    private callback.SimpleCallback dragListener;
    private OnScaleChangedListener scaleListener;
    private ScaleType fit;

    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attr) {
        this(context, attr, 0);
    }

    public PhotoView(Context context, AttributeSet attr, int defStyle) {
        super(context, attr, defStyle);
    }

    /** Shows the drawable through the given matrix; false when there is no drawable. */
    public boolean setDisplayMatrix(Matrix finalMatrix) {
        if (finalMatrix == null) {
            throw new IllegalArgumentException("Matrix cannot be null");
        }
        if (getDrawable() == null) {
            return false;
        }
        setScaleType(ScaleType.MATRIX);
        setImageMatrix(finalMatrix);
        return true;
    }

    @Override
    public void setScaleType(ScaleType scaleType) {
        super.setScaleType(scaleType);
        if (scaleType != ScaleType.MATRIX) {
            fit = scaleType;
        }
    }

    /** The fit the view was given, not the MATRIX that draws a display matrix (image loaders size their image by it). */
    @Override
    public ScaleType getScaleType() {
        return fit != null ? fit : ScaleType.FIT_CENTER;
    }

    /** Told after a drag moves the image; the stand-in has no drag gesture, so it is not called. */
    public void setOnViewDragListener(callback.SimpleCallback listener) {
        dragListener = listener;
    }

    /** Told after a pinch changes the scale; the stand-in has no pinch gesture, so it is not called. */
    public void setOnScaleChangeListener(OnScaleChangedListener listener) {
        scaleListener = listener;
    }
}
