package jp.co.valvilio.ichiba.feature.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import jp.co.valvilio.ichiba.framework.navigation.navigator.HelpNavigator
import jp.co.valvilio.ichiba.framework.navigation.navigator.LanguageSettingsNavigator
import jp.co.valvilio.ichiba.framework.navigation.navigator.NotificationSettingsNavigator
import jp.co.valvilio.lib.ui.recyclerview.adapter.BaseAdapter
import jp.co.valvilio.lib.ui.view.extensions.onClick
import unnamed.AppBarRecyclerBinding
import unnamed.InflowSettingsItem
import unnamed.RowAdapter
import unnamed.SettingsItemType
import unnamed.toActionType

/**
 * The settings list (the items of the local settings repository): notification settings, the
 * app language, clearing the search history and help. The adapter is a field, so its items
 * outlive the view.
 */
@AndroidEntryPoint
class SettingsFragment : Hilt_SettingsFragment() {
    private val adapter = RowAdapter()

    // Shared with the host activity
    private val viewModel: SettingsFragmentViewModel by activityViewModels()
    private lateinit var binding: AppBarRecyclerBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = AppBarRecyclerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Reloaded on every resume, so the language row shows a language changed meanwhile.
        viewModel.loadSettings()
        viewModel.sendConfigPageView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        adapter.itemClickListener = object : BaseAdapter.ItemClickListener<InflowSettingsItem> {
            override fun onItemClick(item: InflowSettingsItem) {
                val context = context ?: return
                val navigatorFactory = viewModel.navigatorFactory
                val intent = when (item.settingsItem?.toActionType()) {
                    SettingsItemType.ClearSearchHistoryAction -> {
                        viewModel.clearSearchHistory()
                        null
                    }
                    SettingsItemType.HelpAction ->
                        navigatorFactory.get(HelpNavigator::class.java)?.createIntent(context)
                    SettingsItemType.LanguageSettingsAction ->
                        navigatorFactory.get(LanguageSettingsNavigator::class.java)?.createIntent(context)
                    SettingsItemType.NotificationSettingsAction ->
                        navigatorFactory.get(NotificationSettingsNavigator::class.java)?.createIntent(context, null)
                    else -> null
                }
                intent?.let { startActivity(it) }
            }
        }

        binding.backButton.onClick {
            // The activity is closed only when onBackPressed() returns false.
            if (!onBackPressed()) {
                activity?.finish()
            }
        }

        binding.recyclerView.apply {
            adapter = this@SettingsFragment.adapter
            layoutManager = LinearLayoutManager(context)
        }

        viewModel.liveItems.observe(viewLifecycleOwner) {
            adapter.setItems(it ?: return@observe)
        }

        viewModel.getCartBadgeCount()?.observe(viewLifecycleOwner) {
            binding.cartButton.setCount(it)
        }
    }
}
