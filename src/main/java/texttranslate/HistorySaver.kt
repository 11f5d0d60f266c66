/*
 * Saves a finished translation as a history record, but only when both of the view model's current
 * language codes pass the LanguageManager check.
 */
package texttranslate

import manager.LanguageManager as LanguageCodes
import manager.TextTransHistoryRepository
import com.renravex.translator.data.source.local.database.bean.TextTransHistoryBean
import com.renravex.translator.domain.model.TextTranslatorBean
import fb.TranslateViewModel

/**
 * 保存翻译历史记录
 */
internal suspend fun TranslateViewModel.saveHistory(textBean: TextTranslatorBean): Long {
    val targetCode = targetLanguageCode
    val code = sourceLanguageCode
    return if (LanguageCodes.isValidLanguageCode(code)
        && LanguageCodes.isValidLanguageCode(targetCode)
    ) {
        TextTransHistoryRepository.dao.insert(
            TextTransHistoryBean(
                srcCode = code,
                dstCode = targetCode,
                srcContent = textBean.sourceContent,
                dstContent = textBean.targetContent
            )
        )
    } else {
        // Returning 0L means nothing was inserted. Otherwise the result is whatever the DAO insert
        // returns.
        0L
    }
}
