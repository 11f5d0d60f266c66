/*
 * Tries to seed default history on the IO dispatcher, then publishes whether any history exists,
 * together with the DAO's recent entries, to the view model's UI state.
 */
package fb

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import SSsSS.DefaultHistoryInserter
import manager.TextTransHistoryRepository

suspend fun loadRecentHistory(viewModel: TranslateViewModel) {
    try {
        withContext(Dispatchers.IO) {
            val defaultHistoryInserter = DefaultHistoryInserter;

            defaultHistoryInserter.insertDefaultHistory();
        }
    } catch (e: Exception) {
        // Seeding the default history is best effort; the recent entries are still shown.
    }

    // These reads run after the seeding attempt whether or not it threw.
    val hasHistory = TextTransHistoryRepository.hasHistory()
    val dao = TextTransHistoryRepository.dao;
    val recentTenHistory = dao.getRecentTenHistory()

    viewModel.uiState.value = UiEvent.ShowHistoryListEvent(hasHistory, recentTenHistory)
}
