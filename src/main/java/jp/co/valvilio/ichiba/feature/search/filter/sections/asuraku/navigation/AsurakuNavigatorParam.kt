/*
 * Carries one AsurakuOption into the Asuraku screen.
 */
package jp.co.valvilio.ichiba.feature.search.filter.sections.asuraku.navigation

import android.os.Parcelable
import jp.co.valvilio.ichiba.feature.search.filter.sections.asuraku.AsurakuOption
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the parceling code, so AsurakuOption must itself be a type Parcelize can
 * write.
 */
@IgnoreTestReportGenerated
/**
 * Parcelable param for [AsurakuNavigator.createIntent]
 */
@Parcelize
data class AsurakuNavigatorParam(
    val option: AsurakuOption
) : Parcelable
