package com.renravex.translator.domain.model

/** Where one selected image of the multi-picture screen stands. */
enum class LoadState {
    NO_START_LOAD,
    LOADING,
    LOAD_SUCCESS,
    LOAD_FAIL
}
