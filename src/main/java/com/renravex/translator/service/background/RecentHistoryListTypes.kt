package com.renravex.translator.service.background

import com.google.gson.reflect.TypeToken
import com.renravex.translator.domain.model.Language

/** The stored list of recent source languages. */
class SourceRecentHistoryListType : TypeToken<List<Language>>()

/** The stored list of recent target languages. */
class TargetRecentHistoryListType : TypeToken<List<Language>>()
