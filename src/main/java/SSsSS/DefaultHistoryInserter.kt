/*
 * Seeds the text translation history table with three sample Chinese-to-English entries, only the
 * first time it runs. The source and translated texts come from string resources and are paired by
 * position. A boolean preference records that seeding has happened.
 */
package SSsSS

import util.AppResources
import TALLATEC.AppConfigPrefs as AppPrefs
import com.renravex.translator.R
import com.renravex.translator.data.source.local.database.bean.TextTransHistoryBean

object DefaultHistoryInserter {
    fun insertDefaultHistory() {
        // Once the flag is true, every later call returns before touching the database.
        if (AppPrefs.getInstance().getBoolean("had_add_default_history", false)) {
            return
        }
        val dao = TextTransHistoryDaoProvider.dao
        val sourceTexts = arrayOf(
            AppResources.getString(R.string.default_declare_right),
            AppResources.getString(R.string.default_female_lawyer),
            AppResources.getString(R.string.default_episode_three)
        )
        val translatedTexts = arrayOf(
            AppResources.getString(R.string.label_right_declare_translate_to),
            AppResources.getString(R.string.label_female_lawyer_translate_to),
            AppResources.getString(R.string.label_episode_three_translate_to)
        )
        // Both arrays hold three items, so index i pairs each source text with its translation.
        for (i in sourceTexts.indices) {
            dao.insert(TextTransHistoryBean("zh", "en", sourceTexts[i], translatedTexts[i]))
        }
        // The flag is written only after the loop has inserted all rows.
        AppPrefs.getInstance().putBoolean("had_add_default_history", true)
    }
}
