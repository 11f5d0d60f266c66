/*
 * Reads every record from the local database on the IO dispatcher. It then publishes the list to
 * the view model's history LiveData from the caller's context.
 */
package S

import app.App as ApplicationHolder
import com.renravex.translator.data.source.local.database.AppDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LoadAllRecordsCoroutine(private val owner: TranslateViewModel) {

    suspend fun run() {
        val records = withContext(context = Dispatchers.IO) {
            AppDatabase.getDatabase(ApplicationHolder.context).belnoRelDao().getAll()
        }
        owner.historyLiveData.update(records)
    }
}
