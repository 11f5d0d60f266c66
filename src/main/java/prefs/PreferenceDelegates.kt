package prefs

import com.renravex.translator.common.library.data.TsDataStorePreference
import store.AppDataStores
import store.SkuStore
import kotlin.reflect.KProperty

/** Base of objects whose properties are local-store values. */
open class PreferenceModel

/** The store a preference is kept in: the sku store (sku_json). */
object PreferenceDefaults {
    val instance: SkuStore get() = AppDataStores.skuStore
}

object PreferenceDelegates {
    class Delegate(private val store: SkuStore) {
        operator fun getValue(thisRef: Any?, property: KProperty<*>) = TsDataStorePreference(store.dataStore, store.key)
    }
}
