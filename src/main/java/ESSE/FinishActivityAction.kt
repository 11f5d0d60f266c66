/*
 * Action that finishes the activity hosting the fragment; requireActivity throws if the fragment
 * is detached.
 */
package ESSE

import product.SingleProductFragment

class FinishActivityAction(val fragment: SingleProductFragment) : () -> Unit {

    override fun invoke() {
        fragment.requireActivity().finish()
    }
}
