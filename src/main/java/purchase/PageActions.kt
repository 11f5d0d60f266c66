package purchase

/** The single-product page's gate actions, under the names UiStateObserver calls them by. */
typealias LoginAction = Sss.PendingPurchaseSetter
typealias LoginWithPageAction = PendingPurchaseSetter
typealias PayWithPageAction = PurchaseStarter
