package jp.co.valvilio.ichiba.feature.rproduct

import android.os.Bundle
import android.view.MenuItem
import dagger.hilt.android.AndroidEntryPoint
import jp.co.valvilio.lib.databinding.ActivityFragmentHolderBinding

/**
 * Host activity of the product page (RProductFragment).
 */
@AndroidEntryPoint
class RProductActivity : Hilt_RProductActivity() {

    private val binding: ActivityFragmentHolderBinding by lazy {
        ActivityFragmentHolderBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Runs only on first creation; after recreation the restored fragment is kept.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(binding.fragmentContainer.id, RProductFragment())
                .commitAllowingStateLoss()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's close icon closes the page.
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
