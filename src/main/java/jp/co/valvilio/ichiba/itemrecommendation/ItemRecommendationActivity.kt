/*
 * Shows the item recommendation screen by inflating activity_item_recommendation through data
 * binding and placing an ItemRecommendationFragment in fragment_container. Callers start it with
 * the intent from createIntent, which stores the ItemRecommendationInfo under EXTRA_INFO. The
 * fragment later hands this activity's intent to its view model. The toolbar's home button acts as
 * back.
 */
package jp.co.valvilio.ichiba.itemrecommendation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem

import androidx.databinding.DataBindingUtil

import jp.co.valvilio.android.R
import jp.co.valvilio.android.databinding.ActivityItemRecommendationBindingImpl
import jp.co.valvilio.ichiba.common.core.CoreActivity

class ItemRecommendationActivity : CoreActivity() {

    lateinit var binding: ActivityItemRecommendationBindingImpl

    companion object {
        private const val EXTRA_INFO = "EXTRA_INFO"

        /**
         * EXTRA_INFO is private, so this factory is the way to build an intent whose extra the
         * screen can find.
         */
        fun createIntent(context: Context, param: ItemRecommendationInfo): Intent {
            val intent = Intent(context, ItemRecommendationActivity::class.java)
            intent.putExtra(EXTRA_INFO, param)
            return intent
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this,
                R.layout.activity_item_recommendation
        )
        // Runs only on first creation; after recreation the restored fragment is kept.
        if (savedInstanceState == null) supportFragmentManager.beginTransaction()
            .replace(R.id.fragment_container, ItemRecommendationFragment())
            .commitAllowingStateLoss()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // Returning true marks the home press as handled, so the superclass does not process
            // it again.
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }
}
