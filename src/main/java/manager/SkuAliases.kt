package manager

/** The names SkuDetailBuilder and SkuCountdownCallback use for the classes that do this work. */
typealias SkuPriceReporter = pricing.SkuPriceHelper
typealias SkuResultCallback = pricing.SkuPriceCallback
typealias ExternalDetailAction = SkuCountdownCallback
typealias CountdownHelper = SessionStatus
