package display

/** Full-screen display of a translation (extras TranslatorContent and LanguageCode), under the name the detail screen gives it. */
typealias InsetsHolder = fullscreen.FullScreenTranslationActivity
