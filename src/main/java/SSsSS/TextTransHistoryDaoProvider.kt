/*
 * Opens the history table's DAO lazily from the app database on first use and reports whether that
 * table has any rows.
 */
package SSsSS

import util.AppResources
import com.renravex.translator.data.source.local.database.AppDatabase
import com.renravex.translator.data.source.local.database.dao.TextTransHistoryDao

object TextTransHistoryDaoProvider {
    val dao: TextTransHistoryDao by lazy {
        AppDatabase.getDatabase(AppResources.getContext()).textTransHistoryDao()
    }

    fun hasHistory(): Boolean {
        return dao.count() > 0
    }
}
