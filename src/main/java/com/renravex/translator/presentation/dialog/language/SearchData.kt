package com.renravex.translator.presentation.dialog.language

import com.renravex.translator.domain.model.Language

/**
 * A language search outcome: state 1 with the matches, 0 for no match, -1 for no search (the full
 * list is shown again).
 */
class SearchData(val list: List<Language>?, val state: Int)
