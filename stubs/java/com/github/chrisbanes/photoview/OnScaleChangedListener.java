// Stand-in for PhotoView's OnScaleChangedListener (com.github.chrisbanes:PhotoView), which no registry serves.
package com.github.chrisbanes.photoview;

public interface OnScaleChangedListener {
    void onScaleChange(float scaleFactor, float focusX, float focusY);
}
