/*
 * Hosts the item images screen. On first creation it asks the view model's navigator factory for
 * an ItemImagesNavigator and places the fragment that navigator creates into the fragment
 * container, tagged with ItemImagesFragment's qualified name. The activity itself holds no image
 * state, and the home button simply finishes it.
 */
package jp.co.valvilio.ichiba.feature.item.top.section.top.images

import android.os.Bundle
import android.view.MenuItem
import androidx.activity.viewModels
import jp.co.valvilio.ichiba.feature.item.top.section.top.images.navigation.ItemImagesNavigator
import jp.co.valvilio.lib.databinding.ActivityFragmentHolderBinding
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import unnamed.ViewIds
import jp.co.valvilio.ichiba.feature.item.section.top.images.ItemImagesFragment

@IgnoreTestReportGenerated
class ItemImagesActivity : Hilt_ItemImagesActivity() {

    /**
     * Inflated lazily on first access, which is setContentView in onCreate, so the layout is
     * created once per activity instance.
     */
    private val binding by lazy { ActivityFragmentHolderBinding.inflate(layoutInflater) }

    private val viewModel: ItemImagesActivityViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The holder layout, which supplies the fragment container used by the replace call, is
        // set before the transaction is built.
        setContentView(binding.root)
        // If no navigator is registered or it returns no fragment, the container stays empty.
        // On recreation the restored fragment is kept.
        if (savedInstanceState == null) viewModel.navigatorFactory.get(ItemImagesNavigator::class.java)?.createImagesFragment()
            ?.let { fragment ->
                supportFragmentManager.beginTransaction()
                    .replace(ViewIds.fragment_container, fragment, ItemImagesFragment::class.qualifiedName)
                    .commitAllowingStateLoss()
            }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The toolbar's up arrow closes the screen instead of navigating to a parent activity.
            android.R.id.home -> {
                finish()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }
}
