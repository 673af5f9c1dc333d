package splash

import androidx.appcompat.app.AppCompatActivity

/** The base of the app's own activities outside the main screen (the splash). */
abstract class BaseActivity : AppCompatActivity()
