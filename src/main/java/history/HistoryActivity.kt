package history

import androidx.appcompat.app.AppCompatActivity

class HistoryActivity : AppCompatActivity()
