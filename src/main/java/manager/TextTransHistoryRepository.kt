package manager

import SSsSS.TextTransHistoryDaoProvider

/** The text translation history store under the name its users give it. */
typealias TextTransHistoryRepository = TextTransHistoryDaoProvider
