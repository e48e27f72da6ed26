package jp.co.valvilio.ichiba.framework.api.bff.common.request

data class BFFRequest(
    val common: BFFRequestProperties,
    val features: HashMap<String, BFFRequestProperties>
) {

    fun mergeWith(block: BFFRequest.() -> BFFRequest): BFFRequest {
        val other = block(this)
        val commonParams = common.mergeWith(other.common)
        // distinct drops identical key-value entries from both sides before mergeAll combines each
        // key's remaining values.
        val featureParams = (this.features.toMap().asSequence() + other.features.toMap().asSequence())
            .distinct()
            .groupBy({ it.key }, { it.value })
            .mapValues { it.value.mergeAll() }
            .let { hashMapOf<String, BFFRequestProperties>().apply { putAll(it) } }
        return BFFRequest(commonParams, featureParams)
    }
}
