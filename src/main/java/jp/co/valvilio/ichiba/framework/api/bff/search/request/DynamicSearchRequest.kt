/*
 * Builds a dynamic search BFF request in two stages: a default request carrying config, fixed
 * language and version, then a merge of the caller's parameter map into the same feature. Callers
 * choose one of the two config constants.
 */
package jp.co.valvilio.ichiba.framework.api.bff.search.request

import androidx.annotation.VisibleForTesting
import jp.co.valvilio.ichiba.framework.api.bff.common.request.BFFRequest
import jp.co.valvilio.ichiba.framework.api.bff.common.request.defaultRequest
import jp.co.valvilio.ichiba.framework.api.bff.common.request.forFeature

/**
 * Create a BFFRequest for dynamic search
 */
internal class DynamicSearchRequest(
    val params: DynamicSearchParam
) {

    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    fun baseSearchDynamicBFFRequest(config: String): BFFRequest {
        return defaultRequest()
            .forFeature(
                DynamicSearchFeatures.DynamicSearchInfo,
                hashMapOf(
                    "config" to config,
                    "lang" to "ja",
                    "v" to 4
                )
            )
    }

    fun createRequest(config: String): BFFRequest {
        // The fixed base parameters go in first and the caller's params are merged into the same
        // feature afterwards, so any clashing keys resolve as mergeWith decides.
        return baseSearchDynamicBFFRequest(config).mergeWith {
            forFeature(DynamicSearchFeatures.DynamicSearchInfo, params)
        }
    }

    companion object {
        const val CONFIG_SEARCH = "ichiba_search_android"
        const val CONFIG_FILTER = "ichiba_search_filter_android"
    }
}
