package jp.co.valvilio.ichiba.feature.review.item.medialist.details

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import jp.co.valvilio.ichiba.framework.navigation.navigator.MediaListDetailsNavigator
import jp.co.valvilio.ichiba.framework.navigation.navigator.MediaListDetailsNavigatorParam

/**
 * Opens the review media list: the activity takes the parameter under "EXTRA_PARAM" (its view
 * model reads that key from the intent), and the fragment it hosts reads it from the activity.
 * Nothing implemented MediaListDetailsNavigator; written in the shape of the other navigators.
 */
internal class MediaListDetailsNavigatorImpl : MediaListDetailsNavigator {

    override fun createMediaListDetailsFragment(): Fragment = MediaListDetailsFragment()

    override fun createIntent(context: Context, param: MediaListDetailsNavigatorParam): Intent =
        Intent(context, MediaListDetailsActivity::class.java).apply {
            putExtra("EXTRA_PARAM", param)
        }
}
