/*
 * Reads all document translation history rows from the app's Room database; `HistoryLoader` calls
 * it on the IO dispatcher.
 */
package ESEs

import com.renravex.translator.data.source.local.database.AppDatabase
import com.renravex.translator.data.source.local.database.bean.DocumentTransHistoryBean
import util.AppResources

object QueryHistoryTask {

    suspend fun run(): List<DocumentTransHistoryBean> {
        return AppDatabase.getDatabase(AppResources.getContext())
            .documentTransHistoryDao()
            .getAll()
    }
}
