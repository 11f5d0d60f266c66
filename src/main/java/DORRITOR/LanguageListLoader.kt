/*
 * Downloads the supported languages for a language id, sorts them by full pinyin, and publishes
 * them to the shared LanguageManager as a lookup map and an ordered list before notifying the
 * caller. Non-empty lists are also written to preferences as JSON, together with a version tag.
 * Failure results call onFailure, and a null result from the service calls onNoResponse. The
 * service proxy is created on the first load and kept for later calls.
 */
package DORRITOR

import api.TextTranslateApi as LanguageService
import com.renravex.translator.domain.model.Language
import manager.LanguageManager
import network.RetrofitClient as ApiClient
import TALLATEC.AllLanguagePrefs
import TALLATEC.AppConfigPrefs
import app.result.NetworkResult
import utils.GsonUtils

/**
 * 语言列表加载器
 * 专门处理语言列表的获取和管理
 */
class LanguageListLoader {

    /**
     * Null until the first loadLanguages call, then reused.
     */
    private var translatorService: LanguageService? = null

    /**
     * Invoked directly from loadLanguages, so it runs in the caller's coroutine context.
     */
    interface LanguageLoadCallback {
        fun onLanguagesLoaded(languages: List<Language>)
        fun onNoResponse()
        fun onFailure()
    }

    class PinyinComparator : java.util.Comparator<Language> {
        override fun compare(o1: Language, o2: Language): Int {
            // Orders languages lexicographically by fullPinYin through compareValues, so "fayu"
            // sorts before "yingyu".
            return compareValues(o1.fullPinYin, o2.fullPinYin)
        }
    }

    suspend fun loadLanguages(languageId: String, callback: LanguageLoadCallback?) {
        if (translatorService == null) {
            translatorService = ApiClient.getInstance().getRetrofit().create(LanguageService::class.java)
        }

        val result = translatorService?.getLanguages(languageId)

        // A null result leads to onNoResponse, kept apart from onFailure.
        if (result != null) {
            when (result) {
                is NetworkResult.Success -> {
                    // A missing body, result or list becomes an empty list, which still clears the
                    // manager and is reported to onLanguagesLoaded but is not cached.
                    val languages = result.data?.result?.languages.orEmpty()
                        .sortedWith(PinyinComparator())

                    // 保存语言信息
                    val languageManager = LanguageManager.getInstance()
                    
                    // 构建语言映射表
                    languageManager.languageMap.run {
                        // Clearing first drops languages missing from the new response; when
                        // language codes repeat, the later entry in sorted order wins.
                        clear()
                        languages.forEach { language ->
                            put(language.language, language)
                        }
                    }
                    
                    // 保存语言列表
                    languageManager.languageList.run {
                        clear()
                        addAll(languages)
                    }

                    // 通知回调
                    callback?.onLanguagesLoaded(languages)
                    
                    // 缓存到本地
                    if (languages.isNotEmpty()) {
                        // This runs after the callback, so callers see the list before it reaches
                        // preferences.
                        AppConfigPrefs.getInstance().putString(
                            "key_app_current_version_tag",
                            "10000_1.0.0"
                        )
                        AllLanguagePrefs.instance.value.putString(
                            "all_language_list",
                            GsonUtils.toJson2(languages)
                        )
                    }
                }
                is NetworkResult.Failure.ExceptionFailure -> {
                    callback?.onFailure()
                    val errorMessage = result.message
                }
                is NetworkResult.Failure.HttpFailure -> {
                    callback?.onFailure()
                    val errorbody = result.body
                }
                else -> callback?.onFailure()
            }
        } else {
            callback?.onNoResponse()
        }
    }
}
