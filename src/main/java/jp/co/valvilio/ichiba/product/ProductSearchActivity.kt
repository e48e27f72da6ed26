package jp.co.valvilio.ichiba.product

import android.os.Bundle
import jp.co.valvilio.android.R
import jp.co.valvilio.ichiba.common.core.CoreActivity

class ProductSearchActivity : CoreActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.fragmentholder)
        supportFragmentManager.run {
            // Runs on every onCreate, so after recreation the restored fragment is replaced by a
            // new one built from the intent extras.
            beginTransaction()
                .replace(
                    com.appboy.ui.R.id.container, ProductSearchFragment.newInstance(intent.extras),
                    ProductSearchFragment::class.java.canonicalName
                )
                .commitAllowingStateLoss()
        }
    }
}
