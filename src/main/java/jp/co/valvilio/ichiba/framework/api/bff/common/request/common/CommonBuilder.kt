/*
 * Collects params, include and exclude lists through lambda-taking setters, then build packs them
 * into one BFFRequestProperties. Each setter replaces the earlier value, and build throws if both
 * include and exclude are non-empty.
 */
package jp.co.valvilio.ichiba.framework.api.bff.common.request.common

import jp.co.valvilio.ichiba.framework.api.bff.common.request.BFFRequestDsl
import jp.co.valvilio.ichiba.framework.api.bff.common.request.BFFRequestProperties

/**
 * use in BFFRequest as Builder
 */
@BFFRequestDsl
class CommonBuilder() {
    private var _params = HashMap<String, Any?>()
    private var _include = emptyList<String>()
    private var _exclude = emptyList<String>()

    fun build(): BFFRequestProperties {
        if (_include.isNotEmpty() && _exclude.isNotEmpty())
            throw IllegalArgumentException("include and exclude are mutually exclusive, should provide only one among either")

        return BFFRequestProperties(_params, _include, _exclude)
    }

    fun exclude(block: () -> List<String>) {
        this._exclude = block()
    }

    fun include(block: () -> List<String>) {
        this._include = block()
    }

    fun params(block: () -> Map<String, Any?>) {
        // Copies the map, so later changes to the caller's map do not reach this builder.
        this._params = HashMap(block())
    }
}
