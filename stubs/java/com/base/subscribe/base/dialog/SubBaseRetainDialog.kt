// Stand-in for the pay SDK's base of a page's exit-retention dialog (com.base.subscribe.base.dialog.SubBaseRetainDialog),
// which no registry serves.
package com.base.subscribe.base.dialog

import androidx.fragment.app.DialogFragment

open class SubBaseRetainDialog : DialogFragment()
