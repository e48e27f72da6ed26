/*
 * Shows one web view fragment in the fragment container, getting it from a WebViewNavigator that
 * the view model's navigator factory supplies. Back presses and the toolbar home button go first
 * to the hosted fragment when it is a CoreFragment, and default back handling runs only if that
 * fragment returns false.
 */
package jp.co.valvilio.ichiba.feature.webview

import android.os.Bundle
import android.view.MenuItem
import androidx.activity.viewModels
import jp.co.valvilio.ichiba.framework.navigation.navigator.WebViewNavigator
import jp.co.valvilio.ichiba.framework.ui.fragment.CoreFragment
import jp.co.valvilio.lib.databinding.ActivityFragmentHolderBinding

class WebViewActivity : Hilt_WebViewActivity() {

    /**
     * Inflation is deferred until the first binding access, which is the setContentView call in
     * onCreate.
     */
    private val bindingLazy = lazy { ActivityFragmentHolderBinding.inflate(layoutInflater) }
    private val binding get() = bindingLazy.value

    private val viewModelLazy = viewModels<WebViewActivityViewModel>()
    val viewModel get() = viewModelLazy.value

    override fun handleOnBackPressed() {
        val fragment = supportFragmentManager.findFragmentById(R.id.fragment_container)
        // Stays false when the container is empty or holds a fragment that is not a CoreFragment,
        // so the default back handling then runs.
        var onBackPressed = false
        if (fragment is CoreFragment) {
            onBackPressed = fragment.onBackPressed()
        }

        if (!onBackPressed) {
            super.handleOnBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // If no WebViewNavigator is registered or it yields no fragment, the container stays
        // empty. The fragment is added only on first creation; on recreation the restored one is kept.
        if (savedInstanceState == null) viewModel.navigatorFactory.get(WebViewNavigator::class.java)?.createWebViewFragment()?.let {
            supportFragmentManager.beginTransaction().replace(R.id.fragment_container, it).commitAllowingStateLoss()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The up button is routed through the same back path and always reported as handled.
            android.R.id.home -> {
                handleOnBackPressed()
                return true
            }
        }

        return super.onOptionsItemSelected(item)
    }
}
