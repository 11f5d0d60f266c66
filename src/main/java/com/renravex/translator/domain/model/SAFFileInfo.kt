package com.renravex.translator.domain.model

import android.net.Uri

/** A document picked through the storage access framework: its uri, name and size in bytes (as text). */
class SAFFileInfo(val fileUri: Uri?, val name: String, val size: String)
