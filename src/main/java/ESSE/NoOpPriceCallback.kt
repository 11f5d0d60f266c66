/*
 * Shared singleton price callback that discards the price string it receives.
 */
package ESSE

/**
 * 价格回调：不做处理
 */
object NoOpPriceCallback : (String) -> Unit {
    override fun invoke(p: String) {
        // 暂不做处理
    }
}
