/*
 * Chooses an A/B test variant value from a display config. A disabled config gives null and a
 * non-blank default wins outright. Otherwise the tracker's cookie is turned into a number, and the
 * first variant whose range contains it supplies the value.
 */
package jp.co.valvilio.ichiba.common.abtest

import androidx.annotation.VisibleForTesting
import jp.co.valvilio.ichiba.api.common.Cookie
import jp.co.valvilio.ichiba.api.commonconfig.response.abtests.rppdisplay.RppDisplayConfig
import jp.co.valvilio.ichiba.api.commonconfig.response.abtests.rppdisplay.RppDisplayVariant
import jp.co.valvilio.ichiba.common.rat.model.RatTracker

class ABTestManager(
    private val ratTracker: RatTracker
) {

    fun selectVariantValue(config: RppDisplayConfig?): String? {
        // Only an explicit false disables the test. A null config or a null enabled flag falls
        // through to the later checks.
        if (config?.enabled == false) return null
        if (!config?.default.isNullOrBlank()) return config?.default

        val rppDisplayVariants = config?.variants?.toList() ?: return null

        // Without a parseable cookie no range can be tested, so the result is null.
        val rpCookie: Long = ratTracker.cookie?.parseCookieValue() ?: return null

        // Variants are tried in list order, so when ranges overlap the earliest match wins.
        for (variant in rppDisplayVariants) {
            val variantValue = matchVariantValue(variant, rpCookie)
            if (variantValue != null) return variantValue
        }

        return null
    }

    // Returns the variant's value when the cookie number lies within its start..end range.
    @VisibleForTesting
    fun matchVariantValue(variant: RppDisplayVariant, rpCookie: Long): String? {
        // A missing bound counts as 0, so a variant with neither bound matches only a cookie
        // number of 0.
        val start = variant.start() ?: 0L
        val end = variant.end() ?: 0L
        return if (rpCookie in start..end) variant.value else null
    }

    // Reads the cookie value without its first three characters as a hexadecimal number.
    @VisibleForTesting
    fun Cookie?.parseCookieValue(): Long? =
        try {
            // For example, a value of "abc1F" leaves "1F", which gives 31.
            this?.value?.drop(3)?.toLong(16)
        } catch (e: Throwable) {
            null
        }

    companion object
}
