package jp.co.valvilio.ichiba.feature.search.filter.sections.dcplabel

import jp.co.valvilio.ichiba.framework.api.bff.search.response.module.CommonFilter
import unnamed.ActionMarker
import unnamed.BaseAction
import unnamed.PushMarker

sealed class DcpLabelActions : BaseAction(DcpLabelActions::class.java.simpleName) {

    data class DcpLabelFilterInfo(val payload: CommonFilter?) : DcpLabelActions()

    data object Reset : DcpLabelActions()

    /**
     * Only Check carries the PushMarker.Event and ActionMarker markers.
     */
    data class Check(val payload: Boolean) : DcpLabelActions(),
        PushMarker.Event,
        ActionMarker
}
