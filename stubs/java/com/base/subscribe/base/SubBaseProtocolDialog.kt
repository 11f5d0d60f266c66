// Stand-in for the pay SDK's base of a page's renewal agreement dialog (com.base.subscribe.base.SubBaseProtocolDialog),
// which no registry serves.
package com.base.subscribe.base

import androidx.fragment.app.DialogFragment

open class SubBaseProtocolDialog : DialogFragment()
