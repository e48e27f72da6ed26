/*
 * Hosts the detailed search screen in a single fragment container. The fragment comes from the
 * SearchNavigator looked up through the view model's navigatorFactory. The up button simply
 * finishes the activity.
 */
package jp.co.valvilio.ichiba.feature.search.detail

import android.os.Bundle
import android.view.MenuItem

import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity

import dagger.hilt.android.AndroidEntryPoint

import jp.co.valvilio.ichiba.framework.navigation.navigator.SearchNavigator
import jp.co.valvilio.lib.databinding.ActivityFragmentHolderBinding

import unnamed.ViewIds

@AndroidEntryPoint
class DetailSearchActivity: Hilt_DetailSearchActivity() {

    private val binding by lazy { ActivityFragmentHolderBinding.inflate(layoutInflater) }

    internal val activityVM: DetailSearchActivityViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        val containerId = ViewIds.fragment_container
        // Reuse the existing fragment only when restoring from a saved state
        var fragment = supportFragmentManager.findFragmentById(containerId).let {
            // On a fresh start any fragment found is ignored; after recreation, the one restored
            // by the fragment manager is kept instead of building a duplicate.
            if (savedInstanceState == null) {
                null
            } else {
                it
            }
        }
        // If the factory returns no SearchNavigator, fragment stays null and the container is left
        // empty.
        fragment = fragment ?: activityVM.navigatorFactory.get(SearchNavigator::class.java)?.createDetailFragment()
        fragment?.let {
            // commitAllowingStateLoss lets the transaction run even after state was saved, at the
            // cost that it may be lost on restore.
            supportFragmentManager.beginTransaction().replace(containerId, it)
                .commitAllowingStateLoss()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }

        return super.onOptionsItemSelected(item)
    }
}
