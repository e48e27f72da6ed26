/*
 * Holds request properties per feature name; each feature call builds one entry, and reusing a
 * name overwrites the earlier entry through putAll.
 */
package jp.co.valvilio.ichiba.bff.base.request.feature

import jp.co.valvilio.ichiba.bff.base.request.BFFRequestDsl
import jp.co.valvilio.ichiba.bff.base.request.BFFRequestProperties

@BFFRequestDsl
class Features : HashMap<String, BFFRequestProperties>() {

    fun feature(featureName: String, block: FeatureBuilder.() -> Unit) {
        val builder = FeatureBuilder(featureName)
        block(builder)
        putAll(builder.build())
    }
}
