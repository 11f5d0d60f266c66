package price

import java.math.BigDecimal

object PriceFormatter {
    /** Fen to yuan: "1990" -> "19.9". */
    fun changeF2Y(fen: String): String =
        BigDecimal(fen).movePointLeft(2).stripTrailingZeros().toPlainString()
}
