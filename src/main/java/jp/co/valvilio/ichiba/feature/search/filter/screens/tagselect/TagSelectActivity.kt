/*
 * Hosts a single fragment that lets the user pick either filter options or tags, then hands the
 * choice back to the caller as an activity result. In onCreate the fragment comes from the
 * TagSelectNavigator looked up through the view model's NavigatorFactory. The activity registers
 * itself as that fragment's listener and places it in the fragment container. Each listener
 * callback hides the keyboard and finishes the activity; the two selection callbacks first store a
 * TagSelectNavigatorResult under "EXTRA_RESULT". Back presses and the toolbar Up button go to the
 * hosted fragment first.
 */
package jp.co.valvilio.ichiba.feature.search.filter.screens.tagselect

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.activity.viewModels
import jp.co.valvilio.ichiba.feature.search.filter.screens.tagselect.navigation.TagSelectNavigator
import jp.co.valvilio.ichiba.feature.search.filter.screens.tagselect.navigation.TagSelectNavigatorResult
import jp.co.valvilio.ichiba.framework.api.bff.search.response.module.CommonFilter
import jp.co.valvilio.ichiba.framework.api.bff.search.response.module.CommonFilterOption
import jp.co.valvilio.ichiba.framework.api.bff.search.response.module.tags.DataTag
import jp.co.valvilio.ichiba.framework.api.bff.search.response.module.tags.SearchTag
import jp.co.valvilio.ichiba.framework.ui.fragment.CoreFragment
import jp.co.valvilio.lib.databinding.ActivityFragmentHolderBinding
import jp.co.valvilio.lib.util.DeviceUtil
import unnamed.ViewIds

internal class TagSelectActivity : Hilt_TagSelectActivity() {

    /**
     * Inflated lazily on first access, which is the setContentView call in onCreate.
     */
    private val binding: ActivityFragmentHolderBinding by lazy {
        ActivityFragmentHolderBinding.inflate(layoutInflater)
    }

    val viewModel: TagSelectActivityViewModel by viewModels()

    /**
     * The fragment in the container gets the first chance to consume back; only a CoreFragment
     * whose onBackPressed returns true stops it, while an empty container or any other fragment
     * type falls through to the default behaviour.
     */
    override fun handleOnBackPressed() {
        val currentFragment =
            supportFragmentManager.findFragmentById(ViewIds.fragment_container)
        if (currentFragment is CoreFragment) {
            if (currentFragment.onBackPressed()) return
        }
        super.handleOnBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Null when the factory yields no TagSelectNavigator, in which case no listener is set and
        // no fragment is added, leaving the container empty.
        val fragment =
            viewModel.navigatorFactory.get(TagSelectNavigator::class.java)?.createMainFragment()
        (fragment as? TagSelectFragment)?.setTagSelectListener(object : TagSelectFragment.TagSelectListener {
            override fun onOptionsSelected(
                filter: CommonFilter,
                options: List<CommonFilterOption>
            ) {
                DeviceUtil.hideKeyboard(this@TagSelectActivity)
                // The caller reads the result from this Intent under the same "EXTRA_RESULT" key,
                // so both selection paths must keep using it.
                val intent = Intent().apply {
                    putExtra(
                        "EXTRA_RESULT",
                        TagSelectNavigatorResult.OptionResult(
                            filter.id,
                            options
                        )
                    )
                }
                // The result is set before finish so the caller receives RESULT_OK together with
                // this data.
                setResult(Activity.RESULT_OK, intent)
                finish()
            }

            override fun onTagsSelected(tagGroup: DataTag, tags: List<SearchTag>) {
                DeviceUtil.hideKeyboard(this@TagSelectActivity)
                val intent = Intent().apply {
                    putExtra(
                        "EXTRA_RESULT",
                        TagSelectNavigatorResult.TagGroupResult(tagGroup.tagGroupId, tags)
                    )
                }
                setResult(Activity.RESULT_OK, intent)
                finish()
            }

            // No setResult call here, so the caller gets the activity's default cancelled result
            // and no extra.
            override fun onCancel() {
                DeviceUtil.hideKeyboard(this@TagSelectActivity)
                finish()
            }
        })
        // This runs on every onCreate, including recreation, so a fresh fragment replaces any
        // restored one; commitAllowingStateLoss commits even after state has been saved instead of
        // throwing.
        fragment?.also {
            supportFragmentManager.beginTransaction()
                .replace(ViewIds.fragment_container, it)
                .commitAllowingStateLoss()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar home (Up) button goes through the same fragment-first back handling as the
        // system back press.
        if (item.itemId == android.R.id.home) {
            handleOnBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
