package imagepick

/** The media picker's result: the images the user chose. */
typealias ImageSelectListener = mediapicker.MediaPickerCallback
