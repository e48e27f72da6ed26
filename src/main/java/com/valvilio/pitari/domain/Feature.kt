/*
 * Holds one experiment feature assignment as a Serializable value: its key and content, action,
 * experiment id and dates, campaign and pattern names, and an A/B test value.
 */
package com.valvilio.pitari.domain

import java.io.Serializable

data class Feature(
    val featureKey: String?,
    val featureContent: String?,
    val action: String,
    val experimentId: Int,
    val experimentStartDate: String?,
    val experimentEndDate: String?,
    val campaignName: String?,
    val patternId: String?,
    val patternName: String?,
    val abTestValue: Double
): Serializable {

    companion object {
        private val serialVersionUID: Long = 100L
    }
}
