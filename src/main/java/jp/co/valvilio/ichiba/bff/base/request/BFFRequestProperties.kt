/*
 * Holds one section's request params plus include and exclude field lists, and merges two sections
 * into a fresh one.
 */
package jp.co.valvilio.ichiba.bff.base.request

data class BFFRequestProperties constructor(
    val params: HashMap<String, Any?> = HashMap(),
    val include: List<String> = emptyList(),
    val exclude: List<String> = emptyList()
) {
    infix fun mergeWith(props: BFFRequestProperties): BFFRequestProperties {
        val combinedParams = HashMap<String, Any?>()
        combinedParams.putAll(params)
        // Putting props second makes its value win on a shared key: {a=1} merged with {a=2} gives
        // {a=2}.
        combinedParams.putAll(props.params)

        // Both lists are concatenated in order and duplicates are kept.
        val combinedIncludes = include + props.include
        val combinedExcludes = exclude + props.exclude

        return BFFRequestProperties(combinedParams, combinedIncludes, combinedExcludes)
    }
}
