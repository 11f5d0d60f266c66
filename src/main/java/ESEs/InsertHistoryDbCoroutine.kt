/*
 * Inserts one history record through the local database's DAO; InsertHistoryCoroutine calls it on
 * Dispatchers.IO.
 */
package ESEs

import com.renravex.translator.data.source.local.database.AppDatabase
import com.renravex.translator.data.source.local.database.bean.DocumentTransHistoryBean
import util.AppResources

class InsertHistoryDbCoroutine(
    private val historyBean: DocumentTransHistoryBean
) {
    suspend fun run() {
        AppDatabase.getDatabase(AppResources.getContext()).documentTransHistoryDao()
            .insert(historyBean)
    }
}
