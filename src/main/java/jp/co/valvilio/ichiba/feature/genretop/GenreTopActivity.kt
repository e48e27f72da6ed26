/*
 * Hosts the genre top screen. On creation it inflates a fragment-holder layout, asks the view
 * model's navigator factory for the genre top navigator, and places the fragment that navigator
 * creates into the container. The toolbar home item closes the activity.
 */
package jp.co.valvilio.ichiba.feature.genretop

import android.os.Bundle
import android.view.MenuItem
import androidx.activity.viewModels
import jp.co.valvilio.ichiba.framework.navigation.navigator.GenreTopNavigator
import jp.co.valvilio.lib.databinding.ActivityFragmentHolderBinding
import unnamed.GroupIdRes

class GenreTopActivity : Hilt_GenreTopActivity() {
    private val bindingLazy = lazy {
        ActivityFragmentHolderBinding.inflate(layoutInflater)
    }
    private val binding by bindingLazy

    private val viewModelLazy = viewModels<GenreTopActivityViewModel>()
    private val viewModel by viewModelLazy

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        val navigator = viewModel.navigatorFactory.get(GenreTopNavigator::class.java)
        // Either the navigator lookup or the fragment creation can yield null, and then the
        // container stays empty.
        val fragment = navigator?.createFragment()
        if (fragment != null && savedInstanceState == null) {
            // This runs only on first creation, so a recreated activity keeps the restored
            // fragment.
            supportFragmentManager
                .beginTransaction()
                .replace(GroupIdRes.fragment_container, fragment)
                .commitAllowingStateLoss()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Returning true after finishing marks the home item as handled, so the superclass never
        // sees it.
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }

        return super.onOptionsItemSelected(item)
    }
}
