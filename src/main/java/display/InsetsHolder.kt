package display

import androidx.appcompat.app.AppCompatActivity

/** Full-screen display of a translation; started with the extras TranslatorContent and LanguageCode. */
class InsetsHolder : AppCompatActivity()
