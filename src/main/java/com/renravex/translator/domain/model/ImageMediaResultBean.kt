package com.renravex.translator.domain.model

import com.media.picker.bean.ImageMedia

/** One selected image of the multi-picture screen, its state and the path its result is saved to. */
class ImageMediaResultBean {
    var mImageMedia: ImageMedia? = null
    var mState: LoadState = LoadState.NO_START_LOAD
    var mTargetPath: String = ""
    var isLoadSuccess: Boolean = true
}
