package core

import android.app.Application

/**
 * Holds the Application; the app's Application class sets it in onCreate.
 */
object AppContext {
    lateinit var application: Application
}
