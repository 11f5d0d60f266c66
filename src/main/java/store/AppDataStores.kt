package store

import android.content.SharedPreferences
import core.AppContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/** The app's local key-value stores. */
object AppDataStores {
    val skuStore = SkuStore()
}

/** The skus cached for the splash pay page, as JSON under key. */
class SkuStore {
    val key = "sku_json"
    val dataStore = PrefsStore("sku_store")
}

/** A SharedPreferences file read as a flow. */
class PrefsStore(private val name: String) {
    val data: Flow<SharedPreferences> = flow {
        emit(AppContext.application.getSharedPreferences(name, 0))
    }
}
