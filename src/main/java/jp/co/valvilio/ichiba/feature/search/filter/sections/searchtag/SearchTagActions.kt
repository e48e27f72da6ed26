package jp.co.valvilio.ichiba.feature.search.filter.sections.searchtag


import unnamed.Action
import unnamed.BaseAction
import unnamed.PushMarker
/**
 * Every subtype carries the same tag, the simple name of this sealed class.
 */
sealed class SearchTagActions : BaseAction(SearchTagActions::class.java.simpleName) {
    data class SearchTagModuleInfo(
        val payload: TagModuleInfo = TagModuleInfo()
    ) : SearchTagActions()
    data class RecommendTagModuleInfo(
        val payload: TagModuleInfo = TagModuleInfo()
    ) : SearchTagActions()
    /**
     * The default is true, so a bare Loading() starts loading and false ends it.
     */
    data class Loading(val payload: Boolean = true) : SearchTagActions()

    data class MultiSelect(val payload: TagGroupOption) : SearchTagActions(), Action,
        PushMarker.Secondary

    /**
     * for action single select
     */
    data class SingleSelect(val payload: TagGroupOption) : SearchTagActions(), Action,
        PushMarker.Secondary

    /**
     * Clears part of a group's selection; unlike the select actions it is not a [PushMarker.Secondary].
     */
    data class ClearSelection(val payload: TagGroupOption) : SearchTagActions(),
        Action
}
