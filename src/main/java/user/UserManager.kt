package user

/** The signed-in user of the pay SDK (queryUser, isVip). */
typealias UserManager = com.base.subscribe.UserManager
