package product

import androidx.fragment.app.Fragment

/**
 * Base of the pay SDK's product pages; a page's close view finishes the host activity
 * (app.widget.ActionClickListener kind 2).
 */
open class ProductFragment : Fragment()
