/*
 * Actions for the keyword filter; each subclass passes the sealed class's simple name to
 * BaseAction, the same key the keyword reducer is registered under.
 */
package jp.co.valvilio.ichiba.feature.search.filter.sections.keyword

import unnamed.BaseAction
import unnamed.PushMarker

internal sealed class KeywordActions : BaseAction(KeywordActions::class.java.simpleName) {
    data class Query(val payload: String?) : KeywordActions(), PushMarker.Primary
    data object Reset : KeywordActions()
    data object CacheValue : KeywordActions()
    data object ClearCachedValue : KeywordActions()
}
