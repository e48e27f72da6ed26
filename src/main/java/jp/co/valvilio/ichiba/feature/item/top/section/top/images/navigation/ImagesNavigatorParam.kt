/*
 * Carries an optional title, a position and an optional list of image strings as a Parcelable
 * argument for image navigation.
 */
package jp.co.valvilio.ichiba.feature.item.top.section.top.images.navigation

import android.os.Parcelable
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize

@IgnoreTestReportGenerated
@Parcelize
data class ImagesNavigatorParam(
    val title: String?,
    val position: Int,
    val images: List<String>?
) : Parcelable
