/*
 * Collects the view model's language list while the dialog is at least CREATED, restarting if the
 * lifecycle falls below that and returns. Each non-null emission marks the selected language,
 * builds sidebar indicators and gives the decoration a list with an optional leading recent entry.
 * The adapter gets the plain list.
 */
package priretor

import android.util.SparseArray
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.renravex.translator.domain.model.Language
import language.SimLanguageIndexListener as IndicatorPositionListener
import language.SimPrireTorDialog
import language.SimPrireTorDialog.Factory.isRecentSource
import repository.LanguageRepository as RecentLanguageManager

internal suspend fun SimPrireTorDialog.observeLanguageList() {
    lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
        viewModel.languages.collect { languages ->
            if (languages == null) return@collect

            // 构建指示器数据
            val indicatorMap = HashMap<Int, String>()
            val indicatorArray = SparseArray<String>()
            // For recent sources, position 0 belongs to the recent entry added below, so it gets
            // the "#" indicator.
            if (isRecentSource(fromPage)) {
                indicatorMap[0] = "#"
            }
            languages.forEachIndexed { index, language ->
                // 更新选中状态
                if (language.language.lowercase() == selectedCode.lowercase()) {
                    // The code match ignores case, and this loop only ever sets matches to 1.
                    language.selected = 1
                }
                // 添加指示器（有最近分组时位置后移一位）
                if (!indicatorMap.containsValue(language.firstPinYin)) {
                    // Only the first language for each firstPinYin gets a key. With a recent entry
                    // and firstPinYins A, A, B, the map becomes {0:#, 1:A, 3:B}.
                    indicatorMap[if (isRecentSource(fromPage)) index + 1 else index] = language.firstPinYin
                }
            }

            // 更新最近列表
            val processedLanguages = ArrayList<Language>()
            if (isRecentSource(fromPage)) {
                processedLanguages.add(RecentLanguageManager.getInstance().createRecentLanguage())
            }
            processedLanguages.addAll(languages)

            // The decoration sees the recent entry at position 0, which matches the shifted
            // indicator keys.
            itemDecoration?.updateItems(processedLanguages)


            // 更新侧边栏指示器
            indicatorMap.entries.forEach { (key, value) ->
                indicatorArray.put(key, value)
            }
            binding?.includedBinding?.setIndicators(indicatorArray)
            binding?.includedBinding?.setOnIndicatorIndexChangeListener(IndicatorPositionListener(indicatorArray, this@observeLanguageList))

            // 更新内容显示
            languageAdapter?.setItems(languages)
        }
    }
}
