package jp.co.valvilio.ichiba.feature.item.section.top.images

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import jp.co.valvilio.ichiba.feature.item.section.top.images.navigation.ImagesNavigatorParam
import jp.co.valvilio.ichiba.feature.item.section.top.images.navigation.ItemImagesNavigator
import jp.co.valvilio.ichiba.feature.item.top.section.top.images.ItemImagesActivity

/**
 * Opens the item's image gallery: ItemImagesActivity, whose ItemImagesFragment reads the param
 * from the activity's "EXTRA_PARAM" extra.
 */
class ItemImagesNavigatorImpl : ItemImagesNavigator {

    override fun getFragment(): Fragment = ItemImagesFragment()

    override fun createIntent(context: Context, param: ImagesNavigatorParam): Intent =
        Intent(context, ItemImagesActivity::class.java).putExtra("EXTRA_PARAM", param)
}
