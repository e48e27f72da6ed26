/*
 * Opens another item screen: the URL, optional prefecture and optional tracking data go into an
 * ItemNavigatorParam, the view model's navigator factory supplies an ItemNavigator, and its intent
 * is started from the fragment.
 */
package jp.co.valvilio.ichiba.feature.item

import androidx.fragment.app.FragmentActivity
import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.shipping.PrefectureInfo
import jp.co.valvilio.ichiba.framework.navigation.navigator.ItemNavigator
import jp.co.valvilio.ichiba.framework.navigation.navigator.ItemNavigatorParam
import jp.co.valvilio.ichiba.framework.tracking.TrackingParam

class ItemNavigationHandler(
    private val fragment: ItemFragment,
    private val activity: FragmentActivity,
) : (String, PrefectureInfo?, TrackingParam?) -> Unit {
    override fun invoke(url: String, info: PrefectureInfo?, param: TrackingParam?) {
        // Either null step, meaning no ItemNavigator registered or no intent created, ends the
        // call silently with no navigation.
        fragment.itemViewModel.navigatorFactory.get(
            ItemNavigator::class.java
        )?.createIntent(
            activity,
            ItemNavigatorParam(
                itemUrl = url,
                prefecture = info,
                transitionTrackingParam = param,
            ),
        )?.let { intent ->
            fragment.startActivity(intent)
        }
    }
}
