/*
 * Hosts the item screen in one fragment container. On first launch it looks up navigator data by a
 * UUID extra and shows either the item fragment or a purchase overlay. Later overlays and
 * back-stack pops come from LiveData in ItemActivityViewModel. That view model's isResumed flag is
 * set true in onResume and false in onSaveInstanceState, and it decides in onDestroy whether the
 * UUID-keyed bundle data is deleted. Back presses go first to the current CoreFragment.
 */
package jp.co.valvilio.ichiba.feature.item

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.lifecycle.ViewModel
import dagger.hilt.android.AndroidEntryPoint
import jp.co.valvilio.ichiba.framework.navigation.navigator.ItemNavigator
import jp.co.valvilio.ichiba.framework.navigation.navigator.ItemNavigatorParam
import jp.co.valvilio.ichiba.framework.navigation.navigator.PurchaseItemNavigator
import jp.co.valvilio.ichiba.framework.ui.activity.DebuggableActivity
import jp.co.valvilio.ichiba.framework.ui.fragment.CoreFragment
import jp.co.valvilio.ichiba.framework.ui.fragment.DebuggableFragment
import jp.co.valvilio.lib.crashlytics.Crashlytics
import jp.co.valvilio.lib.databinding.ActivityFragmentHolderBinding
import jp.co.valvilio.lib.logger.Logger

@AndroidEntryPoint
class ItemActivity : Hilt_ItemActivity(), DebuggableActivity {

    private val binding by lazy { ActivityFragmentHolderBinding.inflate(layoutInflater) }
    /**
     * Collects view models from every attached DebuggableFragment; other fragments are skipped.
     */
    override fun getViewModels(): List<ViewModel> =
        supportFragmentManager.fragments.mapNotNull {
            (it as? DebuggableFragment)?.fragmentViewModels
        }.flatten()

    override fun handleOnBackPressed() {
        val frag = supportFragmentManager.findFragmentById(R.id.fragment_container)
        // Uses default back handling when the container holds no CoreFragment or the fragment
        // returns false.
        if (frag !is CoreFragment || !frag.onBackPressed()) super.handleOnBackPressed()
    }

    private val vm: ItemActivityViewModel by viewModels()

    @SuppressLint("CommitTransaction")
    private fun showPurchaseOverlay(param: String) {
        // An existing ItemFragment decides whether the overlay replaces the container or is
        // stacked above it.
        val fragment = supportFragmentManager.fragments.firstOrNull { it is ItemFragment }
        // Returns without effect when no PurchaseItemNavigator is registered.
        val directions = vm.navigatorFactory[PurchaseItemNavigator::class.java]
            ?.createPurchaseOverlayFragment(param) ?: return

        supportFragmentManager.beginTransaction().run {
            if (fragment == null) {
                replace(R.id.fragment_container, directions, "PurchaseOverlayFragment")
            } else {
                // Stacked with a back-stack entry, so a popTag event returns to the item fragment.
                add(R.id.fragment_container, directions, "PurchaseOverlayFragment")
                addToBackStack(null)
            }
            // Commits even after state is saved, accepting that the transaction may be lost on
            // restore.
            commitAllowingStateLoss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // Only on first creation; on recreation the restored fragments are kept. A missing bundle
        // entry still shows the item fragment; the error is recorded only when the UUID extra
        // itself is absent.
        if (savedInstanceState == null) intent?.extras?.getString("EXTRA_BUNDLE_UUID")
            ?.let { uuid -> Pair(uuid, ItemNavigator.getBundleData<ItemNavigatorParam>(uuid)) }
            ?.let {
                // A null param or any landing page other than BasketScreen shows the item
                // fragment; BasketScreen passes the UUID itself as the overlay param.
                when (it.second?.landingPage) {
                    is ItemNavigator.LandingPage.BasketScreen ->
                        showPurchaseOverlay(it.first)
                    else ->
                        showItemFragment()
                }
            } ?: run {
            val emptyUuidMsg = "Launching ItemActivity with no UUID in extras or no data in bundle!"
            Crashlytics.recordException(Exception(emptyUuidMsg))
            Logger.e(emptyUuidMsg)
        }

        // Null values are ignored, so postOverlayParam(null) shows nothing.
        vm.overlayParam.observe(this) { param ->
            if (param != null) {
                showPurchaseOverlay(param)
            }
        }
        // Any posted tag pops the top back-stack entry; the tag value is not used.
        vm.popTag.observe(this) {
            supportFragmentManager.popBackStack()
        }
    }

    /**
     * Removes the bundle data only when the activity is destroyed without its state having
     * been saved.
     */
    @SuppressLint("MissingSuperCall")
    override fun onDestroy() {
        super.onDestroy()
        if (vm.isResumed) {
            val uuid = intent?.extras?.getString("EXTRA_BUNDLE_UUID")
            ItemNavigator.deleteBundleData(uuid)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                finish()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onResume() {
        super.onResume()
        // Reset on each resume, so a later destroy without a save deletes the bundle data.
        vm.isResumed = true
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        vm.isResumed = false
    }

    private fun showItemFragment() {
        // Shows nothing when no ItemNavigator is registered or it returns no fragment.
        vm.navigatorFactory[ItemNavigator::class.java]?.createItemFragment()?.let { directions ->
            supportFragmentManager
                .beginTransaction()
                .replace(R.id.fragment_container, directions, "ItemFragment")
                .commitAllowingStateLoss()
        }
    }
}
