/*
 * Builds a request from the view model's current source and target language codes plus the given
 * text, then passes it to the event channel with handlers bound to that view model.
 */
package fb

import com.renravex.translator.domain.model.TextTranslatorRequestParams

suspend fun translateText(
    viewModel: TranslateViewModel,
    inputText: String,
) {
    val params = TextTranslatorRequestParams(
        sourceLanguageCode = viewModel.sourceLanguageCode,
        targetLanguageCode = viewModel.targetLanguageCode,
        sourceText = inputText
    )

    viewModel.eventChannel.translateText(
        params = params,
        onSuccess = TranslateSuccessHandler(viewModel),
        onError = TranslateErrorHandler(viewModel)
    )
}
