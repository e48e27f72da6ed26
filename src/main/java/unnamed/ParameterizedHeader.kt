/*
 * Represents a header value with named parameters. It offers case-insensitive parameter lookup and
 * renders back to text as the content followed by semicolon-separated name=value pairs.
 */
package unnamed

public abstract class ParameterizedHeader(
    public val content: String,
    public val parameters: List<HeaderValueParam>
) {
    /**
     * Returns the value of a parameter. The match is case insensitive.
     * @param [name] parameter name.
     */
    public fun getParameter(name: String): String? {
        // The first matching parameter wins, so later duplicates are never returned, and an empty
        // list yields null.
        for (index in 0..parameters.lastIndex) {
            val parameter = parameters[index]
            if (parameter.name.equals(name, ignoreCase = true)) {
                return parameter.value
            }
        }
        return null
    }

    public companion object

    override fun toString(): String = if (parameters.isEmpty()) {
        content
    } else {
        // The capacity estimate gives each parameter its name, its value and three characters for
        // "; " and "=". Quoted values can be longer, and the StringBuilder then grows.
        val size = content.length + parameters.sumOf { it.name.length + it.value.length + 3 }
        StringBuilder(size).apply {
            append(content)
            for (index in 0..parameters.lastIndex) {
                val element = parameters[index]
                append("; ")
                append(element.name)
                append("=")
                val value = element.value
                // values with special characters are written in quoted form
                if (needsQuotes(value)) {
                    append(quote(value))
                } else {
                    append(value)
                }
            }
        }.toString()
    }
}
