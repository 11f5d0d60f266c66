package purchase

/** Adapter of the single-product page's carousel (PageAdapterProvider makes one a call); the page here has no carousel. */
class PageAdapter
