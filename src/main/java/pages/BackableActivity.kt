package pages

import androidx.appcompat.app.AppCompatActivity

/** A screen closed by its back button. */
class BackableActivity : AppCompatActivity()
