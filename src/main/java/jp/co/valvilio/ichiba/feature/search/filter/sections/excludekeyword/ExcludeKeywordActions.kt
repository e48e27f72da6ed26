/*
 * Defines the actions for the exclude-keyword filter. All share this class's simple name as their
 * tag, and the exclude-keyword reducer registers under that same name.
 */
package jp.co.valvilio.ichiba.feature.search.filter.sections.excludekeyword

import unnamed.BaseAction
import unnamed.Action
import unnamed.PushMarker

sealed class ExcludeKeywordActions : BaseAction(ExcludeKeywordActions::class.java.simpleName) {
    /**
     * The payload is stored untrimmed. Null is allowed and has the same effect as clearing.
     */
    data class Query(val payload: String?) : ExcludeKeywordActions(), PushMarker.Primary

    data object ClearInput : ExcludeKeywordActions()
    data object Clear : ExcludeKeywordActions(), Action
}
