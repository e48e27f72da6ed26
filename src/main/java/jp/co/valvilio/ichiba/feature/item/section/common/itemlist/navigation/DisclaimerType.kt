package jp.co.valvilio.ichiba.feature.item.section.common.itemlist.navigation

/**
 * Which shipping disclaimer an item list shows: the ranking one, or none.
 */
enum class DisclaimerType {
    None,
    Ranking
}
