package format

import java.math.BigDecimal

/** An amount in hundredths (as the pay SDK gives prices) as a plain decimal: "1800" -> "18". */
fun String.formatPrice(): String = BigDecimal(this).divide(BigDecimal(100)).toPlainString()
