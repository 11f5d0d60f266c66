package com.renravex.translator.domain.model

/** The server's answer to an uploaded document: its digest, stored name and page count. */
class DocUploadFileInfo(val digest: String?, val filename: String?, val pageCount: Int)
