/*
 * Holds request params and include and exclude name lists. Merging creates a new instance in which
 * the argument's params overwrite matching keys and the lists are appended in order with
 * duplicates kept, so {a=1} merged with {a=2} gives {a=2}.
 */
package jp.co.valvilio.ichiba.framework.api.bff.common.request

data class BFFRequestProperties(
    val params: HashMap<String, Any?> = hashMapOf(),
    val include: List<String> = listOf(),
    val exclude: List<String> = listOf()
) {

    fun mergeWith(props: BFFRequestProperties): BFFRequestProperties {
        val mergedParams = hashMapOf<String, Any?>().apply {
            putAll(params)
            putAll(props.params)
        }
        return BFFRequestProperties(
            params = mergedParams,
            include = include + props.include,
            exclude = exclude + props.exclude
        )
    }
}
