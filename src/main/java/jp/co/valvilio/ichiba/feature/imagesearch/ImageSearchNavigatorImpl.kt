/*
 * Creates the entry points for image search: the main fragment, the image loader dialog, and the
 * activity intent. The dialog and the intent both carry their parameter under the key
 * "EXTRA_PARAM".
 */
package jp.co.valvilio.ichiba.feature.imagesearch

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import jp.co.valvilio.ichiba.feature.imagesearch.imageloader.ImageLoaderFragment
import jp.co.valvilio.ichiba.framework.navigation.navigator.ImageLoaderNavigatorParam
import jp.co.valvilio.ichiba.framework.navigation.navigator.ImageSearchNavigator
import jp.co.valvilio.ichiba.framework.navigation.navigator.ImageSearchNavigatorParam

class ImageSearchNavigatorImpl : ImageSearchNavigator {

    override fun createFragment(): Fragment {
        return ImageSearchFragment()
    }

    /**
     * The parameter goes into the fragment's arguments rather than a constructor, so
     * ImageLoaderFragment can read it back after the system recreates the fragment.
     */
    override fun createImageLoadingFragment(param: ImageLoaderNavigatorParam): DialogFragment {
        return ImageLoaderFragment().apply {
            arguments = Bundle().apply {
                putParcelable("EXTRA_PARAM", param)
            }
        }
    }

    override fun createIntent(context: Context, param: ImageSearchNavigatorParam): Intent {
        return Intent(context, ImageSearchActivity::class.java).apply {
            putExtra("EXTRA_PARAM", param)
        }
    }
}
