/*
 * Declares the brand filter's single action, a selection carrying a tag list, using the sealed
 * class's simple name as its action type.
 */
package jp.co.valvilio.ichiba.feature.search.filter.sections.brandfilter


import unnamed.Action
import unnamed.BaseAction
import unnamed.PushMarker

sealed class BrandFilterActions : BaseAction(BrandFilterActions::class.java.simpleName) {
    data class SingleSelect constructor(
        val payload: List<String> = listOf()
    ) : BrandFilterActions(), Action, PushMarker.Secondary
}
