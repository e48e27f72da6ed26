/*
 * Holds the encrypted and plain IDs that BrazeRequest renames between.
 */
package jp.co.valvilio.ichiba.framework.api.www.braze

data class BrazeParam(
    val plainEasyId: String,
    val encryptedEasyId: String,
)
