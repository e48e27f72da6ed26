/*
 * Classifies a URL by its scid query parameter, where only an exact match with Bingo's value
 * yields Bingo.
 */
package jp.co.valvilio.ichiba.framework.api.rae.notifier.get

import android.net.Uri

sealed class CampaignScidType(val value: String) {
    object Bingo : CampaignScidType("wi_ich_androidapp_local_bingo")
    object Other : CampaignScidType("")

    companion object {
        fun parse(url: String?): CampaignScidType {
            // A null url is parsed as an empty string, so the lookup finds no scid and the result
            // falls to Other.
            val scid = Uri.parse(url ?: "").getQueryParameter("scid")

            return when (scid) {
                Bingo.value -> Bingo
                else -> Other
            }
        }
    }
}
