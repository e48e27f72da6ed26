/*
 * Turns a Uri into ReferralParams. The five ref* query parameters become typed fields, and every
 * other named parameter goes into a separate map. Any failure is logged, reported to the error
 * handler and turned into a null result.
 */
package com.valvilio.tech.mobile.analytics

import android.net.Uri

import unnamed.ReferralParams

internal object ReferralUriParser {

    /**
     * Kept out of the extra-parameter map because parseReferral reads them into their own fields.
     */
    private val referralParamNames = listOf(
        "ref",
        "ref_acc",
        "ref_aid",
        "ref_link",
        "ref_comp"
    )

    /**
     * Collects each non-empty, non-referral name with its first value, in query order, and returns
     * null instead of an empty map; e.g. "?ref=a&x=1&y=2" gives {x=1, y=2}.
     */
    private fun getNonReferralParams(uri: Uri): MutableMap<String, Any>? {
        val params = LinkedHashMap<String, Any>()
        uri.queryParameterNames.forEach { param: String? ->
            when {
                param.isNullOrEmpty() -> {
                    // ignore empty parameter names
                }
                referralParamNames.contains(param) -> {
                    // ignore referral parameter
                }
                else -> {
                    uri.getQueryParameter(param)?.let {
                        params.put(
                            param,
                            it
                        )
                    }
                }
            }
        }
        return if (params.isEmpty()) null else params
    }

    internal fun parseReferral(uri: Uri): ReferralParams? {
        return try {
            // Absent text parameters become "" and absent IDs become -1; e.g.
            // "?ref=home&ref_acc=12" gives account 12 and affiliate -1, while ref_acc=abc throws
            // NumberFormatException and the whole result is null.
            val referral = uri.getQueryParameter("ref") ?: ""
            val referralAccountId = uri.getQueryParameter("ref_acc")?.toInt() ?: -1
            val referralAffiliateId = uri.getQueryParameter("ref_aid")?.toInt() ?: -1
            val referralLink = uri.getQueryParameter("ref_link") ?: ""
            val referralComponent = uri.getQueryParameter("ref_comp") ?: ""
            ReferralParams(
                referral,
                referralAccountId,
                referralAffiliateId,
                referralLink,
                referralComponent,
                getNonReferralParams(
                    uri
                )
            )
        } catch (e: Exception) {
            Logger().warnThrowable(
                e,
                "Failed to parse uri to referral details."
            )
            AnalyticsBase.getErrorHandler()?.invoke(
                AnalyticsException(
                    "Failed to parse uri to referral details.",
                    e
                )
            )
            return null
        }
    }
}
