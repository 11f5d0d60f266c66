package app.billing

import androidx.appcompat.app.AppCompatActivity

/**
 * The single-product (trial) pay page, opened with the extra "fromSource" while an incentive sku's
 * countdown runs. Its page (PayViewModel, UiStateObserver and the pay binding in app/billing) is
 * not in the build yet, so the screen is empty until it is.
 */
class HostActivity : AppCompatActivity()
