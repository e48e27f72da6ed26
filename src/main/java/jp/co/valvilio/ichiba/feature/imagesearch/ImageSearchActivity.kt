package jp.co.valvilio.ichiba.feature.imagesearch

import android.content.DialogInterface
import android.os.Bundle
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import dagger.hilt.android.AndroidEntryPoint
import jp.co.valvilio.ichiba.framework.navigation.navigator.EntryPoint
import jp.co.valvilio.ichiba.framework.navigation.navigator.ImageSearchNavigator
import jp.co.valvilio.ichiba.framework.ui.activity.DebuggableActivity
import jp.co.valvilio.ichiba.framework.ui.fragment.CoreFragment
import jp.co.valvilio.lib.databinding.ActivityFragmentHolderBinding
import unnamed.MotionStateIds

@AndroidEntryPoint
class ImageSearchActivity : Hilt_ImageSearchActivity(), DebuggableActivity,
    DialogInterface.OnDismissListener {

    val viewModel: ImageSearchActivityViewModel by viewModels<ImageSearchActivityViewModel>()

    private val binding by lazy { ActivityFragmentHolderBinding.inflate(layoutInflater) }

    override fun getViewModels(): List<ViewModel> {
        return listOf(viewModel)
    }

    override fun handleOnBackPressed() {
        // The tag must match the one used when adding the fragment in onCreate, and the lookup
        // yields null when that fragment is absent.
        val fragment = supportFragmentManager.findFragmentByTag("ImageSearchFragment") as? CoreFragment
        // The fragment handles back first, and default handling runs when it returns false or is absent.
        if (fragment?.onBackPressed() != true) {
            super.handleOnBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        val navigator =
            viewModel.navigatorFactory.get(ImageSearchNavigator::class.java)
        // If no navigator is registered or it yields no fragment, the container stays empty.
        // On recreation the restored fragment is kept.
        if (savedInstanceState == null) navigator?.createFragment()?.let { fragment: Fragment ->
            supportFragmentManager.beginTransaction()
                .replace(MotionStateIds.fragment_container, fragment, "ImageSearchFragment")
                .commitAllowingStateLoss()
        }
    }

    override fun onDismiss(dialog: DialogInterface?) {
        val param = viewModel.parseParam(intent.extras)
        // Only a Search entry point closes the activity along with the dialog, and missing extras
        // leave it open.
        if (param?.entryPoint == EntryPoint.Search) {
            finish()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    companion object
}
