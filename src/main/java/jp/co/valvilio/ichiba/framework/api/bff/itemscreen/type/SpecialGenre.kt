/*
 * Lists fixed item genre kinds as singletons, each holding a distinct genreType string from "0" to
 * "6"; the declaration order does not follow these codes, so match on genreType, not position.
 */
package jp.co.valvilio.ichiba.framework.api.bff.itemscreen.type

/**
 * Special genre of an item, identified by [genreType].
 */
sealed class SpecialGenre private constructor(val genreType: String) {
    object Normal : SpecialGenre("0")
    object Liquor : SpecialGenre("1")
    object Medicine : SpecialGenre("2")
    object ReviewWriteProhibited : SpecialGenre("6")
    object ReviewDisplayProhibited : SpecialGenre("5")
    object RankingProhibited : SpecialGenre("3")
    object RecommendationProhibited : SpecialGenre("4")
}
