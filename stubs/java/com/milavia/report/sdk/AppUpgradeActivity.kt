// Stand-in for the report SDK's upgrade screen (com.milavia.report.sdk.AppUpgradeActivity), which no
// registry serves. No upgrade is offered; the screen only closes.
package com.milavia.report.sdk

import androidx.appcompat.app.AppCompatActivity

class AppUpgradeActivity : AppCompatActivity()
