package com.renravex.translator.service.background

/**
 * One voice language: the recogniser's code, the hint shown on an empty list, and the name shown
 * under the record button (common.LanguageTable passes them in this order).
 */
class VoiceLangeData(val ydCode: String, val emptyContent: String, val bottomLangStr: String)
