/*
 * Turns the params, include and exclude lists set inside one feature block into a single-entry map
 * from featureName to BFFRequestProperties, so Features can merge it with putAll. Each setter
 * overwrites its previous value, and build checks the stored state, throwing
 * IllegalArgumentException when it is invalid.
 */
package jp.co.valvilio.ichiba.framework.api.bff.common.request.feature

import jp.co.valvilio.ichiba.framework.api.bff.common.request.BFFRequestDsl
import jp.co.valvilio.ichiba.framework.api.bff.common.request.BFFRequestProperties

/**
 * use in BFFRequest Features as Builder
 */
@BFFRequestDsl
class FeatureBuilder(private val featureName: String) {
    private var _params = HashMap<String, Any?>()
    private var _include = emptyList<String>()
    private var _exclude = emptyList<String>()

    fun build(): HashMap<String, BFFRequestProperties> {
        if (featureName.isEmpty())
            throw IllegalArgumentException("feature featureName is required")

        // Empty lists count as unset, so include { listOf("a") } together with exclude {
        // emptyList() } passes.
        if (_include.isNotEmpty() && _exclude.isNotEmpty())
            throw IllegalArgumentException("include and exclude are mutually exclusive, should provide only one among either")

        return hashMapOf(
            featureName to BFFRequestProperties(_params, _include, _exclude)
        )
    }

    fun exclude(block: () -> List<String>) {
        this._exclude = block()
    }

    fun include(block: () -> List<String>) {
        this._include = block()
    }

    fun params(block: () -> Map<String, Any?>) {
        this._params = HashMap(block())
    }
}
