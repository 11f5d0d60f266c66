package translate

/** Translates the pages of a picture screen. */
interface Translator
