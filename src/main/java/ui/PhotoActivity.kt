package ui

/** The photo result screen, as the sES dispatchers name it: app.ocr.Router. */
typealias PhotoActivity = app.ocr.Router
