/*
 * Hosts the shop screen. On first creation it puts the main shop fragment into the container,
 * tagged with ShopMainFragment's canonical name. Later it finds the fragment by that tag to
 * forward new intents, back presses and volume changes to it. A tap outside a focused text field
 * hides the keyboard, and the toolbar home button finishes the activity.
 */
package jp.co.valvilio.ichiba.feature.shop

import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.media.AudioManager
import android.os.Bundle
import android.view.KeyEvent
import android.view.MenuItem
import android.view.MotionEvent
import android.widget.EditText
import androidx.activity.viewModels
import jp.co.valvilio.ichiba.feature.shop.main.ShopMainFragment
import jp.co.valvilio.ichiba.feature.shop.tab.ShopTabNavigator
import jp.co.valvilio.lib.databinding.ActivityFragmentHolderBinding
import jp.co.valvilio.lib.util.DeviceUtil
import unnamed.ViewIds13

class ShopActivity : Hilt_ShopActivity() {

    private val binding by lazy { ActivityFragmentHolderBinding.inflate(layoutInflater) }
    val viewModel: ShopActivityViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // This runs only on a fresh start, because on recreation the fragment manager restores the
        // tagged fragment and adding it again would stack a second copy. If the navigator or the
        // fragment is null, the container stays empty.
        if (savedInstanceState == null) viewModel.navigatorFactory.get(ShopTabNavigator::class.java)?.getShopMainFragment()?.let { fragment ->
            supportFragmentManager.beginTransaction()
                .replace(
                    ViewIds13.fragment_container,
                    fragment,
                    ShopMainFragment::class.java.canonicalName
                )
                .commitAllowingStateLoss()
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Delivers a new intent to the already shown fragment, for example when the activity is
        // reused through the single-top flag. Nothing happens if the fragment is absent.
        val mainFragment = supportFragmentManager.findFragmentByTag(
            ShopMainFragment::class.java.canonicalName
        ) as ShopMainFragment?
        mainFragment?.handleNavigationIntent(intent)
    }

    override fun handleOnBackPressed() {
        // The main fragment from onCreate may be absent (no navigator), then back goes on as usual.
        val mainFragment = supportFragmentManager.findFragmentByTag(
            ShopMainFragment::class.java.canonicalName
        ) as? ShopMainFragment
        // The activity's default back handling runs when the fragment is absent or does not
        // consume the press.
        val consumed = mainFragment?.onBackPressed() == true
        if (!consumed) {
            super.handleOnBackPressed()
        }
    }

    override fun onKeyUp(keyCode: Int, event: KeyEvent?): Boolean {
        val fragment = supportFragmentManager.findFragmentByTag(
            ShopMainFragment::class.java.canonicalName
        ) as? ShopMainFragment
        // Reads the music stream level when a volume key is released and hands it to the fragment.
        // The key event still goes on to super.
        if (keyCode == KeyEvent.KEYCODE_VOLUME_UP || keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) {
            val audioManager: AudioManager =
                this.getSystemService(Context.AUDIO_SERVICE) as AudioManager
            fragment?.setVolumeLevel(audioManager.getStreamVolume(AudioManager.STREAM_MUSIC))
        }
        return super.onKeyUp(keyCode, event)
    }

    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        if (event?.action == MotionEvent.ACTION_DOWN) {
            val currentView = currentFocus
            if (currentView is EditText) {
                val rect = Rect()
                currentView.getGlobalVisibleRect(rect)
                // rawX and rawY are screen coordinates, which match the rect from
                // getGlobalVisibleRect. Returning true consumes the down event, so the tap that
                // closes the keyboard does not also reach the view under it.
                if (!rect.contains(event.rawX.toInt(), event.rawY.toInt())) {
                    DeviceUtil.hideKeyboard(this)
                    currentView.clearFocus()
                    return true
                }
            }
        }
        return super.dispatchTouchEvent(event)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The Up arrow closes this activity instead of navigating elsewhere.
            android.R.id.home -> {
                finish()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }
}
