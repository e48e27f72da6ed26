/*
 * Parameter map whose toString prints "Parameters" and its entries.
 */
package unnamed

class QueryParameters(values: Map<String, List<String>>) : StringValueMap(
    true,
    values
), ParameterValues {

    override fun toString(): String = "Parameters ${entries()}"
}
