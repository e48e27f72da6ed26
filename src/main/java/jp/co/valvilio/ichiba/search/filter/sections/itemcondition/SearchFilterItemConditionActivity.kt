/*
 * Screen that hosts the item condition fragment and passes it the store id read from the launching
 * intent. The createIntent method puts that id under the same extra key.
 */
package jp.co.valvilio.ichiba.search.filter.sections.itemcondition

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem

import jp.co.valvilio.android.R
import jp.co.valvilio.ichiba.common.core.CoreActivity
import jp.co.valvilio.ichiba.search.filter.store.StoreUUID

class SearchFilterItemConditionActivity : CoreActivity() {

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.activity_search_filter_item_condition)

    // This is null if the intent was not built by createIntent, and the null is still passed on to
    // the fragment.
    val searchStoreId = intent.getParcelableExtra<StoreUUID>("EXTRA_SEARCH_STORE_ID")

    // Runs only on first creation; after recreation the restored fragment is kept.
    // State loss is allowed, so no exception is thrown after state is saved.
    if (savedInstanceState == null) supportFragmentManager.beginTransaction()
        .replace(R.id.fragment_container,
            SearchFilterItemConditionFragment.newInstance(searchStoreId))
        .commitAllowingStateLoss()
  }


  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    // The toolbar home button behaves like the back button.
    if (item.itemId == android.R.id.home) {
      onBackPressed()
      return true
    }
    return super.onOptionsItemSelected(item)
  }

  companion object {

    /**
     * Launch the screen through this method so that the extra key matches the one read in
     * onCreate.
     */
    fun createIntent(context: Context, storeUUID: StoreUUID): Intent =
        Intent(context, SearchFilterItemConditionActivity::class.java).apply {
          putExtra("EXTRA_SEARCH_STORE_ID", storeUUID)
        }
  }
}
