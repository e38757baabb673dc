/*
 * Small formatting helpers: a colour lookup through ColorResUtils, plus number-to-text conversions
 * for Double and Int.
 */
package app.config.common.ext

import androidx.annotation.ColorRes
import shared.common.core.util.ColorResUtils
import java.math.BigDecimal
import java.math.RoundingMode

fun getColor(@ColorRes resId: Int): Int = ColorResUtils.getColor(resId)

/**
 * 保留 [scale] 位小数（四舍五入）并接上 [suffix]；stripTrailingZeros 去掉末尾的 0，如 10.0 -> "10"
 */
fun Double.format(scale: Int = 2, suffix: String = "", stripTrailingZeros: Boolean = false): String {
    // valueOf goes through the double's shortest decimal text, so 2.675 rounds to 2.68. With scale
    // 2, 10.0 gives "10.00", or "10" when stripped; toPlainString keeps the stripped value from
    // printing as 1E+1.
    var value = BigDecimal.valueOf(this).setScale(scale, RoundingMode.HALF_UP)
    if (stripTrailingZeros) value = value.stripTrailingZeros()
    return value.toPlainString() + suffix
}

/**
 * 整数接上单位（showUnit 为 true 时）
 */
fun Int.format(unit: String = "", showUnit: Boolean = false): String = if (showUnit) "$this$unit" else "$this"
