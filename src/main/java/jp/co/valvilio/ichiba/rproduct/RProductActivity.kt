/*
 * Hosts RProductFragment in a container and turns the action bar's home button, which the fragment
 * shows as a close icon, into a back press.
 */
package jp.co.valvilio.ichiba.rproduct

import android.os.Bundle
import android.view.MenuItem
import jp.co.valvilio.android.R
import jp.co.valvilio.ichiba.common.core.CoreActivity

/**
 * Host activity for RProductFragment.
 */
class RProductActivity : CoreActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_r_product)
        // Runs only on first creation; after recreation the restored fragment is kept.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.fragment_container, RProductFragment())
                .commitAllowingStateLoss()
        }
    }

    /**
     * Only the home item is consumed, and returning true stops other handlers from acting on it.
     * Every other item goes to the superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }

        return super.onOptionsItemSelected(item)
    }
}
