/*
 * Title and body text for a validation message; either may be null.
 */
package jp.co.valvilio.ichiba.search.filter.validation

data class ValidationMessage(
    val title: String? = null,
    val message: String? = null
)
