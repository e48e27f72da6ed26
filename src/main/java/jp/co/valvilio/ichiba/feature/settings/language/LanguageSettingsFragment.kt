/*
 * Shows the supported app languages as a single-selection list and switches the app locale when
 * the user picks a different one. The view model is scoped to the host activity and publishes the
 * options and the current selection as LiveData that feed the adapter. onResume triggers the loads
 * that fill them.
 */
package jp.co.valvilio.ichiba.feature.settings.language

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.divider.MaterialDividerItemDecoration
import dagger.hilt.android.AndroidEntryPoint
import jp.co.valvilio.ichiba.framework.util.LocaleUtil
import jp.co.valvilio.lib.databinding.FragmentLanguageSettingsBinding
import jp.co.valvilio.lib.ui.recyclerview.adapter.BaseAdapter
import unnamed.LanguageItem
import unnamed.SelectableItemAdapter

@AndroidEntryPoint
internal class LanguageSettingsFragment : Hilt_LanguageSettingsFragment() {
    private val viewModel: LanguageSettingsFragmentViewModel by activityViewModels()
    private val adapter = SelectableItemAdapter()
    lateinit var binding: FragmentLanguageSettingsBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentLanguageSettingsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        viewModel.run {
            trackPageView()

            // Options are fetched only while the list is empty, but the current locale is reloaded
            // on every resume, so the checked row is refreshed each time the screen returns to the
            // foreground.
            if (adapter.isEmpty()) {
                loadSupportedLocales()
            }

            loadCurrentLocale()
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        getParentActivity<AppCompatActivity>()?.setSupportActionBar(binding.toolbar)

        adapter.itemCheckedChangeListener = object : BaseAdapter.ItemCheckedChangeListener<LanguageItem> {
            override fun onItemCheckChanged(
                item: LanguageItem,
                isChecked: Boolean,
            ) {
                // Compares BCP 47 language tags, so tapping the already-active language, e.g. "ja"
                // against "ja", makes no call to setAppLocale.
                if (item.locale.toLanguageTag() != LocaleUtil.getAppLocale(requireActivity()).toLanguageTag()) {
                    viewModel.setAppLocale(item.locale)
                }
            }
        }

        with(binding.recyclerView) {
            layoutManager = LinearLayoutManager(context)

            adapter = this@LanguageSettingsFragment.adapter
            with(
                MaterialDividerItemDecoration(
                    context,
                    LinearLayout.VERTICAL,
                ),
            ) {
                // No divider is drawn below the final row.
                isLastItemDecorated = false
                addItemDecoration(this)
            }
        }

        // Both observers use the view's lifecycle, so they are removed when the view is destroyed
        // and added again when it is recreated.
        viewModel.localeOptions.observe(viewLifecycleOwner) { items ->
            adapter.setItems(items)
        }

        viewModel.selectedLocale.observe(viewLifecycleOwner) { item ->
            adapter.select(item)
        }

        // Called on every view creation with the hosting activity as context.
        viewModel.showLocaleUpdatedDialog(context = requireActivity())
    }
}
