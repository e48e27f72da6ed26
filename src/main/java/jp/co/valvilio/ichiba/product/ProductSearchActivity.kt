/*
 * Hosts product search by inflating a fragment-holder layout. On first creation it places a
 * ProductSearchFragment, built from the launch intent's extras, in the container.
 */
package jp.co.valvilio.ichiba.product

import android.os.Bundle
import jp.co.valvilio.android.R
import jp.co.valvilio.ichiba.common.core.CoreActivity

class ProductSearchActivity : CoreActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.fragmentholder)
        if (savedInstanceState == null) supportFragmentManager.run {
            // Runs only on first creation; after recreation the restored fragment is kept.
            beginTransaction()
                .replace(
                    com.appboy.ui.R.id.container, ProductSearchFragment.newInstance(intent.extras),
                    ProductSearchFragment::class.java.canonicalName
                )
                .commitAllowingStateLoss()
        }
    }
}
