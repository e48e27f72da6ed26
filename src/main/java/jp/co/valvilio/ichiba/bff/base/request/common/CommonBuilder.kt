/*
 * Collects request params, an include list and an exclude list through lambda setters, and build
 * combines them into one BFFRequestProperties; each setter replaces the value set before it.
 */
package jp.co.valvilio.ichiba.bff.base.request.common

import jp.co.valvilio.ichiba.bff.base.request.BFFRequestDsl
import jp.co.valvilio.ichiba.bff.base.request.BFFRequestProperties

@BFFRequestDsl
class CommonBuilder {

    private var _params: HashMap<String, Any> = hashMapOf()
    private var _include: List<String> = listOf()
    private var _exclude: List<String> = listOf()

    fun params(block: () -> HashMap<String, Any>) {
        _params = block()
    }

    fun include(block: () -> List<String>) {
        _include = block()
    }

    fun exclude(block: () -> List<String>) {
        _exclude = block()
    }

    fun build(): BFFRequestProperties {
        // Either list may be empty, but if both are non-empty, require throws
        // IllegalArgumentException.
        require(_include.isEmpty() || _exclude.isEmpty()) {
            "include and exclude are mutually exclusive, should provide only one among either"
        }

        return BFFRequestProperties(HashMap(_params), _include, _exclude)
    }
}
