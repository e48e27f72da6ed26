/*
 * Shows the settings screen as a vertical list and sends row taps and switch toggles to each row's
 * own lambda. onCreate attaches the adapter. onResume rebuilds the rows and installs both
 * listeners, and onPause removes them, so row actions run only while the screen is resumed. The
 * search-history row opens a confirmation dialog kept in alertDialog, which onStop dismisses.
 */
package jp.co.valvilio.ichiba.settings

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import javax.inject.Inject
import jp.co.valvilio.android.R
import jp.co.valvilio.android.common.base.BaseTrackingActivity
import jp.co.valvilio.android.common.di.SingletonComponentFactory
import jp.co.valvilio.android.config.environment.Environment
import jp.co.valvilio.android.fingerprint.FingerPrintManager
import jp.co.valvilio.android.help.RakutenHelpActivity
import jp.co.valvilio.android.notification.NotificationSettingsActivity
import jp.co.valvilio.android.rat.PageViewTrackerParam
import jp.co.valvilio.ichiba.common.rat.model.RatTrackerParam
import jp.co.valvilio.ichiba.search.repository.SearchHistoryRepository
import jp.co.valvilio.ichiba.widget.recyclerview.adapter.BaseAdapter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class AppSettingsActivity : BaseTrackingActivity() {

    private lateinit var recyclerView: RecyclerView
    /**
     * Holds the last confirmation dialog built by the search-history row so onStop can dismiss it.
     */
    var alertDialog: AlertDialog? = null

    @Inject
    lateinit var searchHistoryRepository: SearchHistoryRepository

    @Inject
    lateinit var environment: Environment

    @Inject
    lateinit var fingerPrintManager: FingerPrintManager

    private val appSettingsAdapter = AppSettingsAdapter()

    private val itemClickListener = object : BaseAdapter.ItemClickListener<AppSettings> {
        override fun onItemClick(item: AppSettings) {
            item.onClickListener?.invoke()
        }
    }

    private val itemCheckedChangeListener =
        object : BaseAdapter.ItemCheckedChangeListener<AppSettings> {
            override fun onItemCheckedChanged(
                item: AppSettings,
                isChecked: Boolean
            ) {
                // Only switch rows carry a checked handler, so a checked event from a plain row
                // does nothing.
                if (item is AppSettingsSwitch) {
                    item.onCheckChangeListener?.invoke(isChecked)
                }
            }
        }

    override fun injectDependencies() {
        super.injectDependencies()
        SingletonComponentFactory.getAppComponentSubcomponentCreator().appConfigActivityComponent().inject(this)
    }

    override fun getPageName(): String = "config"

    override fun createTrackerParam(): RatTrackerParam? {
        return PageViewTrackerParam().apply {
            pageName = "config"
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.app_settings_activity)

        recyclerView = findViewById(R.id.activity_settings_recycler_view)
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = appSettingsAdapter
    }

    override fun onPause() {
        super.onPause()

        // Cleared while paused so taps or toggles that arrive after pause do not run row actions.
        appSettingsAdapter.setClickListener(null)
        appSettingsAdapter.setCheckedChangeListener(null)
    }

    override fun onResume() {
        super.onResume()

        // Rebuilt on every resume so the fingerprint switch starts from the current in-app setting
        // each time the screen returns.
        updateAppSettings()

        appSettingsAdapter.setClickListener(itemClickListener)
        appSettingsAdapter.setCheckedChangeListener(itemCheckedChangeListener)
    }

    override fun onStop() {
        super.onStop()

        // The reference is kept after dismissal, and the next tap on the history row replaces it
        // with a new dialog.
        if (alertDialog?.isShowing == true) {
            alertDialog!!.dismiss()
        }
    }

    private fun updateAppSettings() {
        val items = arrayListOf<AppSettings>()
        // The icon is -1 here and on the fingerprint row, while the two navigation rows pass an
        // arrow drawable.
        items.add(
            AppSettings(
                R.string.conf_search_history_title,
                R.string.conf_search_history_desc,
                -1,
                {
                    alertDialog = AlertDialog.Builder(this)
                        .setMessage(getString(R.string.conf_searchcache_clear))
                        .setPositiveButton(getString(R.string.conf_alert_yes)) { _, _ ->
                            CoroutineScope(Dispatchers.IO).launch {
                                // This runs in a fresh IO scope not bound to the activity, so
                                // clearing carries on after the screen closes; collect() drives
                                // the flow to completion.
                                searchHistoryRepository.clearSearchHistory().collect()
                            }
                        }
                        .setNegativeButton(getString(R.string.conf_alert_no)) { dialog, _ ->
                            dialog.cancel()
                        }
                        .create()
                    // The dialog is stored before show so onStop can find and dismiss it.
                    alertDialog!!.show()
                }
            )
        )

        items.add(
            AppSettings(
                R.string.conf_notif_title,
                R.string.conf_notif_desc,
                R.drawable.ic_solid_arrow_right,
                {
                    startActivity(NotificationSettingsActivity.createIntent(this))
                }
            )
        )

        // When the feature is disabled, the switch row is left out of the list entirely.
        if (fingerPrintManager.isFeatureEnabled()) {
            // Each toggle writes straight back through setInAppEnabled.
            items.add(
                AppSettingsSwitch(
                    R.string.conf_fingerprint_title,
                    R.string.conf_fingerprint_desc,
                    -1,
                    fingerPrintManager.isInAppEnabled(),
                    { fingerPrintManager.setInAppEnabled(it) }
                )
            )
        }

        items.add(
            AppSettings(
                R.string.conf_help_title,
                R.string.conf_help_desc,
                R.drawable.ic_solid_arrow_right,
                { startActivity(Intent(this, RakutenHelpActivity::class.java)) }
            )
        )

        // The whole list is replaced. The rows run in order: search history, notifications, the
        // optional fingerprint switch, then help.
        appSettingsAdapter.items = items
    }
}
