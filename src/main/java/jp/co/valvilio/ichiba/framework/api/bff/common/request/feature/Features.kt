/*
 * Collects feature request properties into this map: feature runs the block on a fresh
 * FeatureBuilder, builds it and merges the entry, so repeating a name replaces the earlier one.
 */
package jp.co.valvilio.ichiba.framework.api.bff.common.request.feature

import jp.co.valvilio.ichiba.framework.api.bff.common.request.BFFRequestDsl
import jp.co.valvilio.ichiba.framework.api.bff.common.request.BFFRequestProperties

/**
 * use in BFFRequest as Builder for BFFRequest -> features
 */
@BFFRequestDsl
class Features() : HashMap<String, BFFRequestProperties>() {

    fun feature(featureName: String, block: FeatureBuilder.() -> Unit) {
        this.putAll(
            FeatureBuilder(featureName)
                .apply { block() }
                .run { this.build() }
        )
    }
}
