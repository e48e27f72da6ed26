package jp.co.valvilio.ichiba.bff.base.request

import jp.co.valvilio.ichiba.bff.base.request.feature.BaseFeature

/**
 * Builds a request with the DSL; the block runs on a fresh builder.
 */
fun BFFRequest(block: BFFRequestBuilder.() -> Unit): BFFRequest {
    val builder = BFFRequestBuilder()
    builder.block()
    return builder.build()
}

/**
 * A request with no common or feature properties, to merge features onto.
 */
fun defaultRequest() = BFFRequest { }

/**
 * Folds the properties in list order; an empty list gives empty properties.
 */
fun mergeAll(values: List<BFFRequestProperties>): BFFRequestProperties =
    values.fold(BFFRequestProperties()) { merged, next -> merged.mergeWith(next) }

/**
 * Puts the value only when it is not null.
 */
fun <K, V> MutableMap<K, V>.putIfExists(key: K, value: V?) {
    value?.let { this[key] = it }
}

private fun featureRequest(
    feature: BaseFeature,
    params: Map<String, Any?>,
    include: List<String>,
    exclude: List<String>
) = BFFRequest(
    BFFRequestProperties(),
    hashMapOf(feature.featureName to BFFRequestProperties(HashMap(params), include, exclude))
)

private fun commonRequest(include: List<String> = emptyList(), exclude: List<String> = emptyList()) =
    BFFRequest(BFFRequestProperties(include = include, exclude = exclude), HashMap())

fun BFFRequest.forFeature(
    feature: BaseFeature,
    params: Map<String, Any?> = HashMap(),
    include: List<String> = ArrayList(),
    exclude: List<String> = ArrayList()
): BFFRequest = mergeWith { featureRequest(feature, params, include, exclude) }

/**
 * The feature is added only when the predicate holds; otherwise the request is returned as is.
 */
inline fun BFFRequest.forFeature(
    feature: BaseFeature,
    params: Map<String, Any?> = HashMap(),
    include: List<String> = ArrayList(),
    exclude: List<String> = ArrayList(),
    predicate: () -> Boolean
): BFFRequest = if (predicate()) forFeature(feature, params, include, exclude) else this

@JvmName("forFeatureOf")
fun forFeature(request: BFFRequest, feature: BaseFeature, params: Map<String, Any?> = HashMap()): BFFRequest =
    request.forFeature(feature, params)

fun BFFRequest.includeFeatures(vararg features: BaseFeature): BFFRequest =
    mergeWith { commonRequest(include = features.map { it.featureName }) }

@JvmName("includeFeaturesOf")
fun includeFeatures(request: BFFRequest, vararg features: BaseFeature): BFFRequest =
    request.includeFeatures(*features)

fun BFFRequest.excludeFeatures(vararg features: BaseFeature): BFFRequest =
    mergeWith { commonRequest(exclude = features.map { it.featureName }) }

fun BFFRequest.excludeFeature(feature: BaseFeature, toExclude: Boolean): BFFRequest =
    if (toExclude) excludeFeatures(feature) else this

/**
 * Names the feature under common include when the condition holds (with its params), under
 * common exclude otherwise.
 */
fun BFFRequest.conditionalInclusion(
    feature: BaseFeature,
    condition: Boolean
): BFFRequest = if (condition) includeFeatures(feature) else excludeFeatures(feature)

fun BFFRequest.conditionalInclusion(
    feature: BaseFeature,
    param: Map<String, Any?>,
    condition: Boolean
): BFFRequest = if (condition) {
    includeFeatures(feature).forFeature(feature, param)
} else {
    excludeFeatures(feature)
}

/**
 * When features are explicitly included, the common exclusions are dropped (include and exclude
 * are exclusive on the server side).
 */
fun BFFRequest.validateRequest(): BFFRequest =
    if (common.include.isNotEmpty() && common.exclude.isNotEmpty()) {
        copy(common = common.copy(exclude = emptyList()))
    } else {
        this
    }
