/*
 * Declares a navigator contract with three builders: a plain Fragment, a loading DialogFragment
 * for one image and its source, and an Intent carrying an entry point.
 */
package jp.co.valvilio.ichiba.framework.navigation.navigator

import android.content.Context
import android.content.Intent
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import jp.co.valvilio.ichiba.framework.navigation.Navigator

interface ImageSearchNavigator : Navigator {
    fun createFragment(): Fragment
    fun createImageLoadingFragment(param: ImageLoaderNavigatorParam): DialogFragment
    fun createIntent(context: Context, param: ImageSearchNavigatorParam): Intent

    companion object {
        /**
         * A const, so Intent builders and readers share one extra key.
         */
        const val EXTRA_KEY = "IMAGE_SEARCH_EXTRA_KEY"
    }
}
