/*
 * Serializable wrapper whose nullable content list holds month and points entries.
 */
package com.valvilio.gap.ads.mission_core.api.model

import java.io.Serializable

data class PointHistoryResponse(
    val content: List<PointItemResponse>?
) : Serializable {

    companion object {
        private const val serialVersionUID = 92119L
    }
}
