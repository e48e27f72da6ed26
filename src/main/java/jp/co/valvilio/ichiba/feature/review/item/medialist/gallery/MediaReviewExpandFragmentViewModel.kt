/*
 * Holds the review handed to the expanded review sheet and decides whether that review's shop
 * reply block should appear. getReview returns null until loadParams has found the parameter in
 * the bundle.
 */
package jp.co.valvilio.ichiba.feature.review.item.medialist.gallery

import android.app.Application
import android.os.Bundle
import jp.co.valvilio.ichiba.framework.api.bff.review.Review
import jp.co.valvilio.ichiba.framework.extensions.getParcelableCompat
import jp.co.valvilio.ichiba.framework.navigation.navigator.MediaGalleryNavigator
import jp.co.valvilio.ichiba.framework.ui.viewmodel.CoreViewModel

class MediaReviewExpandFragmentViewModel(
    application: Application,
) : CoreViewModel(application) {

    private var review: Review? = null

    fun getReview(): Review? = review

    fun loadParams(arguments: Bundle?) {
        // A null bundle or a missing parameter returns early, so any review loaded earlier is
        // kept.
        val param = arguments?.getParcelableCompat(
            "EXTRA_PARAM",
            MediaGalleryNavigator.MediaReviewExpandParam::class.java
        ) ?: return

        review = param.review
    }

    /**
     * All three fields must be non-empty, so a reply with text but no inquiry URL counts as no
     * reply.
     */
    fun hasShopReply(review: Review): Boolean =
        !review.shopReplyUpdateDate.isNullOrEmpty() &&
                !review.shopReply.isNullOrEmpty() &&
                !review.shopInquiryUrl.isNullOrEmpty()
}
