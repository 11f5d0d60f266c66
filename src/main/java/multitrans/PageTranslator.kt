package multitrans

import kotlinx.coroutines.CoroutineScope
import translate.Translator

/** The multi-picture screen's translator; its work runs in the screen's scope. */
class PageTranslator(val scope: CoroutineScope) : Translator
