/*
 * Declares a Navigator that builds either an Intent from an ImagesNavigatorParam or an
 * argument-free Fragment for showing item images.
 */
package jp.co.valvilio.ichiba.feature.item.top.section.top.images.navigation

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import jp.co.valvilio.ichiba.framework.navigation.Navigator

interface ItemImagesNavigator : Navigator {
    fun createImagesIntent(context: Context, params: ImagesNavigatorParam): Intent

    fun createImagesFragment(): Fragment
}
