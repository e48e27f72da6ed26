/*
 * Holds the member's prefecture, postal code and rank, each defaulting to null so an empty state
 * needs no arguments, and toString lists all four fields.
 */
package unnamed

import jp.co.valvilio.ichiba.framework.api.common.model.MemberRank

data class MemberInfoState (
    val prefectureCode: Int? = null,
    val prefectureName: String? = null,
    val postalCode: String? = null,
    val memberRank: MemberRank? = null,
) {
    override fun toString(): String =
        "MemberInfoState(prefectureCode=$prefectureCode, prefectureName=$prefectureName, postalCode=$postalCode, memberRank=$memberRank)"
}
