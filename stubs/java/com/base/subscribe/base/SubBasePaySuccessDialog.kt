// Stand-in for the pay SDK's base of a page's paid dialog (com.base.subscribe.base.SubBasePaySuccessDialog),
// which no registry serves.
package com.base.subscribe.base

import androidx.fragment.app.DialogFragment

open class SubBasePaySuccessDialog : DialogFragment()
