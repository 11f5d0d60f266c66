/*
 * Checks whether any text translation history exists and reads the recent history list. Both are
 * then published to the view model as one RecentHistoryLoaded state.
 */
package fb

import history.TextTransHistoryStore

suspend fun loadRecentHistory(viewModel: TextTranslateViewModel) {
    val hasHistory = TextTransHistoryStore.hasHistory()
    val recentHistory = TextTransHistoryStore.getDao().getRecentTenHistory()
    viewModel.uiState.s(
        TextTranslateUiState.RecentHistoryLoaded(
            list = recentHistory,
            hasHistory = hasHistory
        )
    )
}
