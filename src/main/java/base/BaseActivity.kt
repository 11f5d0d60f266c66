package base

/** The base of the screens that helper.PermissionHelper and sES name: an AppCompatActivity. */
typealias BaseActivity = androidx.appcompat.app.AppCompatActivity
