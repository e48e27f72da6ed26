/*
 * Parcelable holder of topics and a selected position, whose implementation is generated by
 * Parcelize. Both fields have defaults, so an argument-free instance has an empty list and
 * position zero.
 */
package jp.co.valvilio.ichiba.framework.navigation.navigator

import android.os.Parcelable
import jp.co.valvilio.ichiba.framework.api.bff.review.Topics
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes both constructor properties, so each Topics element must itself be parcelable.
 */
@Parcelize
@IgnoreTestReportGenerated(reason = "There is nothing to test")
data class AISummaryTopicsNavigatorParam(
    val topicsList: List<Topics> = emptyList(),
    val selectedPosition: Int = 0
) : Parcelable
