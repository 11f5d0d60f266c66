package databinding

/** The photo screen's binding, as sES names it: app.ocr.RouterBinding. */
typealias ActivityPhotoBinding = app.ocr.RouterBinding
