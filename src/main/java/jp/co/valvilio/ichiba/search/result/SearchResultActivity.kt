/*
 * Builds launch intents for the search result screen and, on creation, hosts a
 * SearchResultMainFragment inside R.id.fragment_container. Callers use the companion factories,
 * which store a StoreUUID and an optional TransitionTrackerParam as extras. onCreate reads both
 * back under the same keys and hands them to the fragment. The toolbar home item is routed to back
 * navigation.
 */
package jp.co.valvilio.ichiba.search.result

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import jp.co.valvilio.android.R
import jp.co.valvilio.ichiba.common.core.CoreActivity
import jp.co.valvilio.ichiba.common.rat.gesture.TransitionTrackerParam
import jp.co.valvilio.ichiba.search.filter.store.StoreUUID
import jp.co.valvilio.ichiba.search.result.main.SearchResultMainFragment

/**
 * Activity class used to set and show search result page
 *
 */
class SearchResultActivity: CoreActivity() {

    companion object {
        /**
         * The extra keys are private, so onCreate finds its values only when the intent was built
         * by these factories.
         */
        private const val EXTRA_SEARCH_STORE_ID = "EXTRA_SEARCH_STORE_ID"
        private const val EXTRA_TRANSITION_PARAM = "EXTRA_TRANSITION_PARAM"

        @JvmStatic
        fun createIntent(
            context: Context,
            uuid: StoreUUID,
            param: TransitionTrackerParam?
        ): Intent {
            // Delegates unchanged to newIntentWithTransition, so both entry points produce
            // identical intents.
            return newIntentWithTransition(context, uuid, param)
        }

        @JvmStatic
        fun newIntent(context: Context, storeUUID: StoreUUID): Intent {
            return Intent(context, SearchResultActivity::class.java).apply {
                putExtra(EXTRA_SEARCH_STORE_ID, storeUUID)
            }
        }

        @JvmStatic
        fun newIntentWithTransition(
            context: Context,
            storeUUID: StoreUUID,
            transitionParam: TransitionTrackerParam?
        ): Intent {
            return newIntent(context, storeUUID).apply {
                // A null param is still written, and onCreate then reads it back as null and
                // passes null on to the fragment.
                putExtra(EXTRA_TRANSITION_PARAM, transitionParam)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_search_result)

        // Without a store UUID the method returns right after setting the layout, so the container
        // stays empty and no fragment is added.
        val storeUuid = intent.getParcelableExtra<StoreUUID?>(EXTRA_SEARCH_STORE_ID) ?: return
        val transitionParam = intent.getParcelableExtra<TransitionTrackerParam?>(EXTRA_TRANSITION_PARAM)

        val currentFragment = supportFragmentManager.findFragmentById(R.id.fragment_container)
        // After recreation the fragment manager has already restored the fragment in the
        // container, so that instance is reused to keep its state. A fresh instance is built on
        // first creation or when nothing was restored.
        val fragment = if (currentFragment != null && savedInstanceState != null) {
            currentFragment
        } else {
            SearchResultMainFragment.newInstance(storeUuid, transitionParam)
        }
        // commitAllowingStateLoss does not throw if the activity state is already saved, but the
        // transaction may then be lost on restore.
        supportFragmentManager.beginTransaction()
            .replace(R.id.fragment_container, fragment)
            .commitAllowingStateLoss()
    }

    /**
     * Navigates back when the home button is selected
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
