package jp.co.valvilio.ichiba.bff.base.request

import jp.co.valvilio.ichiba.bff.base.request.common.CommonBuilder
import jp.co.valvilio.ichiba.bff.base.request.feature.Features

@BFFRequestDsl
class BFFRequestBuilder internal constructor() {

    private var _common = BFFRequestProperties()
    private var _features = HashMap<String, BFFRequestProperties>()

    /**
     * To set the common section of the request.
     */
    fun common(block: CommonBuilder.() -> Unit) {
        // Each call replaces the common section; repeated calls do not accumulate.
        _common = CommonBuilder().apply(block).build()
    }

    /**
     * To set the features section of the request.
     */
    fun features(block: Features.() -> Unit) {
        // Replaces, not merges, any features set earlier.
        _features = Features().apply(block)
    }

    /**
     * Unset sections build as empty properties and an empty feature map.
     */
    fun build() = BFFRequest(_common, _features)
}
