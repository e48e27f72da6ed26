/*
 * Builds the request properties for one named feature: params, include and exclude are set through
 * lambdas that each replace the earlier value, and build returns a single-entry map keyed by the
 * feature name, which Features merges into itself.
 */
package jp.co.valvilio.ichiba.bff.base.request.feature

import jp.co.valvilio.ichiba.bff.base.request.BFFRequestDsl
import jp.co.valvilio.ichiba.bff.base.request.BFFRequestProperties

@BFFRequestDsl
class FeatureBuilder(private val featureName: String) {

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

    fun build(): HashMap<String, BFFRequestProperties> {
        // An empty feature name throws IllegalArgumentException before the two lists are checked.
        require(featureName.isNotEmpty()) {
            "feature featureName is required"
        }
        require(_include.isEmpty() || _exclude.isEmpty()) {
            "include and exclude are mutually exclusive, should provide only one among either"
        }

        return hashMapOf(featureName to BFFRequestProperties(HashMap(_params), _include, _exclude))
    }

}
