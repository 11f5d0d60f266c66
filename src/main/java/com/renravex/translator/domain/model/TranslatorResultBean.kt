package com.renravex.translator.domain.model

class TranslatorResultBean(val translations: List<Translation>) {
    class Translation(val translatedText: String)
}
