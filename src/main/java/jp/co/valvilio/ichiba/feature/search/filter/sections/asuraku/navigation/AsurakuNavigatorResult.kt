/*
 * Carries the chosen AsurakuOption back out of the Asuraku screen, in the same shape as the param.
 */
package jp.co.valvilio.ichiba.feature.search.filter.sections.asuraku.navigation

import android.os.Parcelable
import jp.co.valvilio.ichiba.feature.search.filter.sections.asuraku.AsurakuOption
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize

/**
 * As a data class, two results with equal options compare equal.
 */
@IgnoreTestReportGenerated
/**
 * Parcelable result for Asuraku feature
 */
@Parcelize
data class AsurakuNavigatorResult(
    val option: AsurakuOption
) : Parcelable
