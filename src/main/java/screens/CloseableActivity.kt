package screens

import androidx.appcompat.app.AppCompatActivity

/** A screen closed by its close button. */
class CloseableActivity : AppCompatActivity()
