/*
 * A failed rename entry; index and message may be null.
 */
package jp.co.valvilio.ichiba.framework.api.www.braze

data class RenameError(
    val index: Int?,
    val message: String?
)
