/*
 * Lists the special genre categories as singletons, each carrying its genre type as a string code
 * from "0" to "6".
 */
package jp.co.valvilio.ichiba.bff.itemx.type

sealed class SpecialGenre(val genreType: String) {
    object Normal : SpecialGenre("0")
    object Liquor : SpecialGenre("1")
    object Medicine : SpecialGenre("2")
    object RankingProhibited : SpecialGenre("3")
    object RecommendationProhibited : SpecialGenre("4")
    object ReviewDisplayProhibited : SpecialGenre("5")
    object ReviewWriteProhibited : SpecialGenre("6")
}
