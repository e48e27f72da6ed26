/*
 * Bundles the optional title, starting image, image list and tracking parameter passed to
 * ItemImagesNavigator.createIntent; @Parcelize generates the Parcelable code that lets it travel
 * inside an Intent.
 */
package jp.co.valvilio.ichiba.feature.item.section.top.images.navigation

import android.os.Parcelable
import jp.co.valvilio.ichiba.feature.item.store.state.ImagesState
import jp.co.valvilio.ichiba.framework.tracking.TrackingParam
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize

@IgnoreTestReportGenerated(reason = "There is nothing to test")
@Parcelize
data class ImagesNavigatorParam(
    val title: String?,
    val initialImage: ImagesState.ItemImage?,
    val images: List<ImagesState.ItemImage>?,
    val appearTrackingParam: TrackingParam?
) : Parcelable
