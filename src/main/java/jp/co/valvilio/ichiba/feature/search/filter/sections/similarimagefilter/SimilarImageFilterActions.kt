/*
 * Actions for the similar-image filter: Selection supplies the item, shop and genres, and
 * JailBreak resets the filter. Each passes the sealed class's simple name to BaseAction.
 */
package jp.co.valvilio.ichiba.feature.search.filter.sections.similarimagefilter


import unnamed.Action
import unnamed.BaseAction
sealed class SimilarImageFilterActions : BaseAction(SimilarImageFilterActions::class.java.simpleName) {
    data class Selection(val itemId: String?, val shopId: Int?, val genreIds: String?): SimilarImageFilterActions(),
        Action
    object JailBreak : SimilarImageFilterActions()
}
