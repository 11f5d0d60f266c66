package selection

import com.renravex.translator.data.source.local.database.bean.TextTransHistoryBean

/** The history entry opened last, for the detail screen to read; -1 when opened by a plain click. */
object HistorySelection {
    var selectedBean: TextTransHistoryBean? = null
    var selectedPosition = -1
}
