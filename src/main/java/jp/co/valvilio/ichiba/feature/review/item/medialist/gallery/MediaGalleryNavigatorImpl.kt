/*
 * Builds the gallery's navigation targets: an Intent for MediaGalleryActivity, plus the gallery,
 * full-screen image and review-expand fragments. Each parameter object is stored under the key
 * "EXTRA_PARAM", the same string the gallery view model uses when it reads its param from a
 * Bundle.
 */
package jp.co.valvilio.ichiba.feature.review.item.medialist.gallery

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import jp.co.valvilio.ichiba.feature.review.item.medialist.gallery.fullScreenImage.FullScreenImageFragment
import jp.co.valvilio.ichiba.framework.navigation.navigator.MediaGalleryNavigator

internal class MediaGalleryNavigatorImpl : MediaGalleryNavigator {

    override fun createIntent(
        context: Context,
        param: MediaGalleryNavigator.MediaGalleryNavigatorParam
    ): Intent {
        return Intent(context, MediaGalleryActivity::class.java).apply {
            // The receiving screen must read the extra with this same key.
            putExtra("EXTRA_PARAM", param)
        }
    }

    override fun createMediaFullImageScreenFragment(param: MediaGalleryNavigator.MediaFullScreenImageParam): DialogFragment {
        // The param goes into the fragment arguments, which Android keeps when it recreates the
        // fragment.
        return FullScreenImageFragment().apply {
            arguments = Bundle().apply {
                putParcelable("EXTRA_PARAM", param)
            }
        }
    }

    /**
     * Created with no arguments.
     */
    override fun createMediaGalleryFragment(): Fragment {
        return MediaGalleryFragment()
    }

    override fun createMediaReviewExpandFragment(param: MediaGalleryNavigator.MediaReviewExpandParam): DialogFragment =
        MediaReviewExpandFragment().apply {
            arguments = Bundle().apply {
                putParcelable("EXTRA_PARAM", param)
            }
        }
}
