/*
 * Collects one common property set and one feature map through DSL blocks and wraps them in a
 * BFFRequest. A section that is never configured stays empty, and calling common or features again
 * replaces that section instead of adding to it.
 */
package jp.co.valvilio.ichiba.framework.api.bff.common.request

import jp.co.valvilio.ichiba.framework.api.bff.common.request.common.CommonBuilder
import jp.co.valvilio.ichiba.framework.api.bff.common.request.feature.Features

@BFFRequestDsl
class BFFRequestBuilder {

    private var _common: BFFRequestProperties = BFFRequestProperties()
    private var _features = HashMap<String, BFFRequestProperties>()

    fun build(): BFFRequest = BFFRequest(_common, _features)

    fun common(block: CommonBuilder.() -> Unit) {
        _common = CommonBuilder().also(block).build()
    }

    fun features(block: Features.() -> Unit) {
        _features = Features().also(block)
    }
}
