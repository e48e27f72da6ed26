package jp.co.valvilio.ichiba.browsinghistoryrecommenditem

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import jp.co.valvilio.android.R
import jp.co.valvilio.ichiba.bff.home.features.recommendItemInfo.RecommendItemInfo
import jp.co.valvilio.ichiba.common.core.CoreActivity

class BrowsingHistoryRecommendItemActivity : CoreActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_fragment_container)
        // A fresh fragment is put in the container only on first creation; a recreated activity
        // keeps the restored one. Allowing state loss means the commit does not throw if state was
        // already saved.
        if (savedInstanceState == null) supportFragmentManager
            .beginTransaction()
            .replace(R.id.fragment_container, BrowsingHistoryRecommendItemFragment())
            .commitAllowingStateLoss()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's up button behaves like back.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    companion object {

        fun createIntent(
            context: Context,
            response: RecommendItemInfo
        ): Intent {
            val intent = Intent(context, BrowsingHistoryRecommendItemActivity::class.java)
            // The fragment's view model reads this extra back from the activity intent, so the key
            // must stay EXTRA_RESPONSE.
            intent.putExtra(BrowsingHistoryRecommendItemFragmentViewModel.EXTRA_RESPONSE, response)
            return intent
        }
    }
}
