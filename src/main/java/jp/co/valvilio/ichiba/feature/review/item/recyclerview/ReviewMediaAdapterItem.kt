package jp.co.valvilio.ichiba.feature.review.item.recyclerview

import android.os.Parcelable
import jp.co.valvilio.ichiba.framework.api.bff.review.ReviewImage
import jp.co.valvilio.ichiba.framework.api.bff.review.ReviewVideo
import jp.co.valvilio.lib.ui.recyclerview.adapter.Indexable
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize

/**
 * Review media related entry point for review list
 */
sealed class ReviewMediaAdapterItem : Indexable, Parcelable {

    /*
        Purposely ignore since it has no logic and just the content
    */
    @IgnoreTestReportGenerated(reason = "There is nothing to test")
    @Parcelize
    data class ReviewImageAdapterItem(
        val data: ReviewImage,
    ) : ReviewMediaAdapterItem()

    /*
        Purposely ignore since it has no logic and just the content
    */
    @IgnoreTestReportGenerated(reason = "There is nothing to test")
    @Parcelize
    data class ReviewVideoAdapterItem(
        val data: ReviewVideo,
    ) : ReviewMediaAdapterItem()
}
