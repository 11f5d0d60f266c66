package com.renravex.translator.common.library.data

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import store.PrefsStore

/** One string value of a local store, read as a flow. */
class TsDataStorePreference(private val store: PrefsStore, val key: String) {
    val value: Flow<String?> get() = store.data.map { it.getString(key, null) }
}
