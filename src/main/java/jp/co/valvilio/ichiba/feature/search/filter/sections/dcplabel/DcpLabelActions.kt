/*
 * Defines the actions of the DCP label filter: passing in filter info, resetting, and setting the
 * checked flag.
 */
package jp.co.valvilio.ichiba.feature.search.filter.sections.dcplabel


import unnamed.Action
import jp.co.valvilio.ichiba.framework.api.bff.search.response.module.CommonFilter
import unnamed.BaseAction
import unnamed.PushMarker

/**
 * All subclasses pass the same simple name to BaseAction, so they share one action tag.
 */
sealed class DcpLabelActions : BaseAction(DcpLabelActions::class.java.simpleName) {

    data class DcpLabelFilterInfo(val payload: CommonFilter?) : DcpLabelActions()

    data object Reset : DcpLabelActions()

    /**
     * Only Check carries the PushMarker.Secondary and Action markers.
     */
    data class Check(val payload: Boolean) : DcpLabelActions(),
        PushMarker.Secondary,
        Action
}
