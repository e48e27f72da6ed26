/*
 * Hosts the option selection screen in one fragment container and turns the user's choice into an
 * activity result. In onCreate it gets an OptionSelectNavigator from the view model's navigator
 * factory, builds its main fragment, attaches a listener when that fragment is an
 * OptionSelectFragment, and puts it in the container. A selection becomes a tag-group result or a
 * generic option result, chosen by the filter type found in the search state, and is returned
 * under "EXTRA_RESULT" with RESULT_OK. A cancel finishes without setting a result, and back or the
 * home button goes first to the contained CoreFragment.
 */
package jp.co.valvilio.ichiba.feature.search.filter.screens.tagselect

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint
import jp.co.valvilio.ichiba.feature.search.filter.screens.tagselect.navigation.OptionSelectNavigator
import jp.co.valvilio.ichiba.feature.search.filter.screens.tagselect.navigation.OptionSelectNavigatorResult
import jp.co.valvilio.ichiba.feature.search.filter.sections.searchtag.SearchTagFilter
import jp.co.valvilio.ichiba.framework.api.bff.search.response.module.CommonFilterOption
import jp.co.valvilio.ichiba.framework.api.bff.search.response.module.tags.SearchTag
import jp.co.valvilio.ichiba.framework.ui.fragment.CoreFragment
import jp.co.valvilio.lib.databinding.ActivityFragmentHolderBinding
import jp.co.valvilio.lib.util.DeviceUtil
import unnamed.OptionSelectResult
import unnamed.ViewIds11

@AndroidEntryPoint
class OptionSelectActivity : Hilt_OptionSelectActivity() {

    val viewModel by viewModels<OptionsSelectActivityViewModel>()

    /**
     * Inflated on first use, which happens in onCreate through setContentView.
     */
    private val binding by lazy { ActivityFragmentHolderBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // If the factory gives no navigator, or the navigator gives no fragment, nothing is added
        // and the container stays empty.
        viewModel.navigatorFactory.get(OptionSelectNavigator::class.java)?.run {
            val f = createMainFragment() ?: return@run
            (f as? OptionSelectFragment)?.apply {
                listener = object : OptionSelectFragment.OptionSelectListener {
                    override fun onOptionSelected(optionSelectResult: OptionSelectResult) {
                        DeviceUtil.hideKeyboard(this@OptionSelectActivity)
                        val intent = Intent()
                        // The result is stored under this key, so code that reads it must use the
                        // same string.
                        intent.putExtra(
                            "EXTRA_RESULT",
                            when (
                                optionSelectResult.searchState.findParam(
                                    optionSelectResult.filterGroupType,
                                    optionSelectResult.filterGroupId,
                                    optionSelectResult.optionModuleFilterId
                                )
                            ) {
                                is SearchTagFilter -> OptionSelectNavigatorResult.TagGroupResult(
                                    optionSelectResult.filterGroupId,
                                    optionSelectResult.selectedItems.map {
                                        // Each selected item's displayText becomes displayName,
                                        // and its optionId becomes id.
                                        SearchTag(
                                            count = it.count,
                                            displayName = it.displayText,
                                            id = it.optionId
                                        )
                                    }
                                )
                                else -> OptionSelectNavigatorResult.OptionResult(
                                    optionSelectResult.filterGroupType,
                                    optionSelectResult.filterGroupId,
                                    optionSelectResult.selectedItems.map { item ->
                                        CommonFilterOption(
                                            title = item.displayText,
                                            value = item.optionId,
                                            count = item.count
                                        )
                                    }
                                )
                            }
                        )

                        // The result is set before finish so the caller receives it.
                        setResult(RESULT_OK, intent)

                        finish()
                    }

                    // No setResult here, so the caller gets the default RESULT_CANCELED.
                    override fun onCancel() {
                        DeviceUtil.hideKeyboard(this@OptionSelectActivity)
                        finish()
                    }
                }
            }

            // commitAllowingStateLoss lets this commit run even after state is saved, though the
            // transaction may then be missing from saved state; onCreate replaces the fragment
            // again on every creation.
            supportFragmentManager.beginTransaction()
                .replace(ViewIds11.fragment_container, f)
                .commitAllowingStateLoss()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's up arrow is handled the same way as back.
        if (item.itemId == android.R.id.home) {
            handleOnBackPressed()
            return true
        }

        return super.onOptionsItemSelected(item)
    }

    override fun handleOnBackPressed() {
        val f = supportFragmentManager.findFragmentById(ViewIds11.fragment_container)
        // A CoreFragment that returns true from onBackPressed consumes back; otherwise the base
        // class handles it.
        if (!(f is CoreFragment && f.onBackPressed())) {
            super.handleOnBackPressed()
        }
    }
}
