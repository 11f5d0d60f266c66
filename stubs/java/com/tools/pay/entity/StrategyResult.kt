// Stand-in for the pay SDK's strategy answer (com.tools.pay.entity.StrategyResult), which no registry serves.
package com.tools.pay.entity

data class StrategyResult(val isBlack: Boolean? = null)
