/*
 * Builds the dynamic search request: first a fixed config set for the feature, then the caller's
 * param entries merged on top.
 */
package jp.co.valvilio.ichiba.bff.search.request

import androidx.annotation.VisibleForTesting
import jp.co.valvilio.ichiba.bff.base.request.BFFRequest
import jp.co.valvilio.ichiba.bff.base.request.defaultRequest
import jp.co.valvilio.ichiba.bff.base.request.forFeature

class DynamicSearchRequest(
    val params: DynamicSearchParam
) {
    @VisibleForTesting
    fun baseSearchDynamicBFFRequest(): BFFRequest {
        // Fixed client settings sent with every search: the config name, the language and the
        // version.
        val configParam = mapOf(
            "config" to "ichiba_search_android",
            "lang" to "ja",
            "v" to 4
        )

        return defaultRequest().forFeature(DynamicSearchFeatures.DynamicSearchInfo, configParam)
    }

    fun createRequest(): BFFRequest {
        return baseSearchDynamicBFFRequest().mergeWith {
            forFeature(DynamicSearchFeatures.DynamicSearchInfo, params)
        }
    }
}
