/*
 * Describes BFF requests as values: each extension builds a small request with the builder DSL and
 * merges it into the receiver through mergeWith, returning a new BFFRequest. Common properties
 * hold include and exclude lists of feature names, and the features map holds params and field
 * lists per feature name. Because merging only appends lists and overwrites params, the helpers
 * can be chained in any order; validateRequest is the one step that alters a request in place.
 */
package jp.co.valvilio.ichiba.framework.api.bff.common.request

import jp.co.valvilio.ichiba.framework.api.bff.common.request.feature.BaseFeature

data class BFFRequest(
    val common: BFFRequestProperties,
    val features: HashMap<String, BFFRequestProperties>
) {

    /**
     * The block gets this as receiver, but its result is merged as the second operand, so its
     * params win when keys clash. Before grouping, distinct drops feature entries that are equal
     * in both key and value, so merging a request with itself does not double that feature's
     * lists. Differing entries under one key are folded together by mergeAll.
     */
    fun mergeWith(block: BFFRequest.() -> BFFRequest): BFFRequest {
        val other = block(this)
        val commonParams = common.mergeWith(other.common)
        val featureParams = (this.features.toMap().asSequence() + other.features.toMap().asSequence())
            .distinct()
            .groupBy({ it.key }, { it.value })
            .mapValues { it.value.mergeAll() }
            .let { hashMapOf<String, BFFRequestProperties>().apply { putAll(it) } }
        return BFFRequest(commonParams, featureParams)
    }
}

/**
 * This factory shares the class name so callers can write BFFRequest { common { ... } }, and any
 * section left unset comes out empty.
 */
fun BFFRequest(block: BFFRequestBuilder.() -> Unit): BFFRequest {
    val builder = BFFRequestBuilder()
    builder.block()
    return builder.build()
}

fun defaultRequest() = BFFRequest { }

fun BFFRequest.excludeFeatures(vararg features: BaseFeature) = mergeWith {
    BFFRequest {
        common {
            exclude {
                features.map { it.featureName }
            }
        }
    }
}

fun BFFRequest.includeFeatures(vararg features: BaseFeature) = mergeWith {
    BFFRequest {
        common {
            include {
                features.map { it.featureName }
            }
        }
    }
}

/**
 * The predicate is evaluated once, and when it returns false the receiver is returned unchanged.
 */
inline fun BFFRequest.excludeFeature(feature: BaseFeature, predicate: () -> Boolean) = if (predicate())
    mergeWith {
        BFFRequest {
            common {
                exclude {
                    arrayListOf(feature.featureName)
                }
            }
        }
    } else {
    this
}

inline fun BFFRequest.forFeature(
    feature: BaseFeature,
    params: Map<String, Any?> = HashMap(),
    include: ArrayList<String> = ArrayList(),
    exclude: ArrayList<String> = ArrayList(),
    predicate: () -> Boolean
) = if (predicate()) {
    forFeature(feature, params, include, exclude)
} else {
    this
}

/**
 * If the feature name is already in the map, the new properties are merged with the existing entry
 * rather than replacing it.
 */
fun BFFRequest.forFeature(
    feature: BaseFeature,
    params: Map<String, Any?> = HashMap(),
    include: ArrayList<String> = ArrayList(),
    exclude: ArrayList<String> = ArrayList()
) = mergeWith {
    BFFRequest {
        features {
            feature(feature.featureName) {
                params { params }
                include { include }
                exclude { exclude }
            }
        }
    }
}

/**
 * Unlike excludeFeature, this always merges something: the name goes to common include when
 * toInclude is true and to common exclude otherwise.
 */
fun BFFRequest.conditionalInclusion(
    feature: BaseFeature,
    toInclude: Boolean
) = if (toInclude) {
    mergeWith {
        BFFRequest {
            common {
                include {
                    arrayListOf(feature.featureName)
                }
            }
        }
    }
} else {
    mergeWith {
        BFFRequest {
            common {
                exclude {
                    arrayListOf(feature.featureName)
                }
            }
        }
    }
}

fun BFFRequest.excludeFeature(
    feature: BaseFeature,
    toExclude: Boolean
) = if (toExclude) {
    mergeWith {
        BFFRequest {
            common {
                exclude {
                    arrayListOf(feature.featureName)
                }
            }
        }
    }
} else {
    this
}

/**
 * This works the same way, but the true branch also registers per-feature params and field lists,
 * and the false branch ignores them.
 */
fun BFFRequest.conditionalInclusion(
    feature: BaseFeature,
    params: Map<String, Any?> = HashMap(),
    include: ArrayList<String> = ArrayList(),
    exclude: ArrayList<String> = ArrayList(),
    toInclude: Boolean
) = if (toInclude) {
    mergeWith {
        BFFRequest {
            common {
                include {
                    arrayListOf(feature.featureName)
                }
            }
            features {
                feature(feature.featureName) {
                    params { params }
                    include { include }
                    exclude { exclude }
                }
            }
        }
    }
} else {
    mergeWith {
        BFFRequest {
            common {
                exclude {
                    arrayListOf(feature.featureName)
                }
            }
        }
    }
}


/**
 * The fold starts from an empty properties object, so an empty list yields empty params and empty
 * lists.
 */
fun List<BFFRequestProperties>.mergeAll() = fold(BFFRequestProperties()) { c, n ->
    c.mergeWith(n)
}

// When features are explicitly included, any common exclusions are dropped.
fun BFFRequest.validateRequest() = also {
    // The list is cleared inside this same object, so the receiver itself changes. The cast needs
    // exclude to be an ArrayList at runtime.
    if (common.include.isNotEmpty() && common.exclude.isNotEmpty()) {
        (common.exclude as ArrayList<String>).clear()
    }
}
