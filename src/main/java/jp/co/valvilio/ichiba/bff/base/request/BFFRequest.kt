/*
 * Pairs a common property set with property sets keyed by feature, and merges two requests into a
 * new one without changing either.
 */
package jp.co.valvilio.ichiba.bff.base.request

data class BFFRequest(
    val common: BFFRequestProperties,
    val features: HashMap<String, BFFRequestProperties>
) {
    fun mergeWith(block: BFFRequest.() -> BFFRequest): BFFRequest {
        // The block runs with this request as receiver; on clashing param keys sub's values win,
        // since they are put second.
        val sub = block(this)

        val mergedCommon = common.mergeWith(sub.common)
        val mergedFeatures = HashMap<String, BFFRequestProperties>().apply {
            putAll(
                (features.entries + sub.features.entries)
                    .distinct()
                    .groupBy({ it.key }, { it.value })
                    .mapValues { (_, values) -> mergeAll(values) }
            )
        }

        return BFFRequest(mergedCommon, mergedFeatures)
    }
}
