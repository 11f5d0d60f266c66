package skucache

import android.content.SharedPreferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import store.SkuStore

/** The cached sku JSON of store, null when none is cached. */
class SkuJsonFlow(data: Flow<SharedPreferences>, store: SkuStore) :
    Flow<String?> by data.map({ it.getString(store.key, null) })
