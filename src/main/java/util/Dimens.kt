package util

/** Density-independent pixels to whole pixels. */
val Float.dp: Int
    get() = (this * AppResources.getContext().resources.displayMetrics.density + 0.5f).toInt()
