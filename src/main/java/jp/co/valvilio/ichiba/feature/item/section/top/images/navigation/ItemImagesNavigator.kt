/*
 * Declares a Navigator that provides the item images destination two ways: as a Fragment to embed,
 * or as an Intent built from ImagesNavigatorParam.
 */
package jp.co.valvilio.ichiba.feature.item.section.top.images.navigation

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import jp.co.valvilio.ichiba.framework.navigation.Navigator

interface ItemImagesNavigator : Navigator {
    fun getFragment(): Fragment
    fun createIntent(context: Context, param: ImagesNavigatorParam): Intent
}
