/*
 * Hosts the medama detail screen using a generic fragment-holder layout. On first creation it asks
 * the view model's navigator factory for a CategoryNavigator. That navigator builds the detail
 * fragment, which goes into the layout's fragment container under the fragment's canonical class
 * name as its tag.
 */
package jp.co.valvilio.ichiba.feature.shop.tab.category.top.medama

import android.os.Bundle
import androidx.activity.viewModels
import jp.co.valvilio.ichiba.feature.shop.tab.category.navigation.CategoryNavigator
import jp.co.valvilio.lib.databinding.ActivityFragmentHolderBinding
import unnamed.ViewIds13

class MedamaDetailActivity : Hilt_MedamaDetailActivity() {
    /**
     * Inflated on first access, which is the setContentView call in onCreate.
     */
    private val binding by lazy {
        ActivityFragmentHolderBinding.inflate(layoutInflater)
    }

    val viewModel: MedamaDetailActivityViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // If the factory returns no CategoryNavigator, or the navigator returns no fragment,
        // nothing is committed. The commit is allowed even after state was saved.
        if (savedInstanceState == null) viewModel.navigatorFactory.get(CategoryNavigator::class.java)?.createMedamaDetailFragment()?.apply {
            // Only on first creation, so recreating the activity keeps the restored fragment.
            supportFragmentManager.beginTransaction()
                .replace(
                    ViewIds13.fragment_container,
                    this,
                    MedamaDetailFragment::class.java.canonicalName
                )
                .commitAllowingStateLoss()
        }
    }
}
