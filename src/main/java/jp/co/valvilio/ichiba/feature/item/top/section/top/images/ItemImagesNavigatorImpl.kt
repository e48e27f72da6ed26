package jp.co.valvilio.ichiba.feature.item.top.section.top.images

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import jp.co.valvilio.ichiba.feature.item.section.top.images.ItemImagesFragment
import jp.co.valvilio.ichiba.feature.item.top.section.top.images.navigation.ImagesNavigatorParam
import jp.co.valvilio.ichiba.feature.item.top.section.top.images.navigation.ItemImagesNavigator

/**
 * Gives ItemImagesActivity its gallery fragment, and opens the activity with the param under the
 * "EXTRA_PARAM" extra.
 */
class ItemImagesNavigatorImpl : ItemImagesNavigator {

    override fun createImagesIntent(context: Context, params: ImagesNavigatorParam): Intent =
        Intent(context, ItemImagesActivity::class.java).putExtra("EXTRA_PARAM", params)

    override fun createImagesFragment(): Fragment = ItemImagesFragment()
}
