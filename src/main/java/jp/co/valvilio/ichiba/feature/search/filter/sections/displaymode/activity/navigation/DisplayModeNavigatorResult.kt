/*
 * Carries the display-mode screen's outcome, the chosen view mode and whether final prices are
 * shown, as a Parcelable so it can travel in Intents or Bundles.
 */
package jp.co.valvilio.ichiba.feature.search.filter.sections.displaymode.activity.navigation

import android.os.Parcelable

import jp.co.valvilio.ichiba.framework.viewmode.ViewMode
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

import kotlinx.parcelize.Parcelize

@IgnoreTestReportGenerated(reason = "There is nothing to test")
@Parcelize
data class DisplayModeNavigatorResult(
    val viewMode: ViewMode,
    val finalPrice: Boolean
) : Parcelable
