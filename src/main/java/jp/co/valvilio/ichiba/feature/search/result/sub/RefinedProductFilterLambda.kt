/*
 * When invoked, adds the dynamic filter module's title to a tracking parameter map under the
 * refined_product key.
 */
package jp.co.valvilio.ichiba.feature.search.result.sub

import jp.co.valvilio.ichiba.framework.api.bff.search.response.module.DynamicFilterModule
import jp.co.valvilio.ichiba.framework.tracking.HashMapParameter
import jp.co.valvilio.lib.extensions.putIfExists

class RefinedProductFilterLambda(
    private val module: DynamicFilterModule
) : (HashMapParameter) -> Unit {
    override fun invoke(param: HashMapParameter) {
        putRefinedProduct(param)
    }

    private fun putRefinedProduct(param: HashMapParameter) {
        // A module with no data passes a null title to putIfExists.
        param.putIfExists(REFINED_PRODUCT, module.data?.title)
    }

    companion object {
        private const val REFINED_PRODUCT = "refined_product"
    }
}
