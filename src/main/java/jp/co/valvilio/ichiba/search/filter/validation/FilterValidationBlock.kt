/*
 * Holds validation tasks in insertion order and reports the first message any of them yields, or
 * null.
 */
package jp.co.valvilio.ichiba.search.filter.validation

@FilterValidationDsl
internal class FilterValidationBlock : ArrayList<FilterValidationTask<*>>() {

    fun build(): ValidationMessage? =
        asSequence().mapNotNull { it.message }.firstOrNull()
}
