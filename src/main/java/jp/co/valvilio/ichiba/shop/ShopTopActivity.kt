/*
 * Hosts the shop top screen. On first creation it adds the main fragment under its class-name tag,
 * and later intents reach that fragment through a lookup by the same tag. A tap outside a focused
 * text field hides the keyboard, and the home button closes the screen.
 */
package jp.co.valvilio.ichiba.shop

import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.MenuItem
import android.view.MotionEvent
import android.widget.EditText
import jp.co.valvilio.android.R
import jp.co.valvilio.ichiba.common.core.CoreActivity
import jp.co.valvilio.ichiba.common.utils.DeviceUtils
import jp.co.valvilio.ichiba.shop.main.ShopTopMainFragment

class ShopTopActivity : CoreActivity() {
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // Only finger-down is checked, so the keyboard is hidden at most once per gesture.
        if (ev?.action == MotionEvent.ACTION_DOWN) {
            val focusedView = currentFocus
            if (focusedView is EditText) {
                val outRect = Rect()
                // Global visible bounds are used because they share a coordinate space with the
                // event's raw screen coordinates.
                focusedView.getGlobalVisibleRect(outRect)
                // touch landed outside the focused text field
                if (!outRect.contains(ev.rawX.toInt(), ev.rawY.toInt())) {
                    DeviceUtils.hideKeyboard(focusedView.context)
                }
            }
        }
        // The event is always dispatched, so the tap still reaches the view under it even after
        // the keyboard is hidden.
        return super.dispatchTouchEvent(ev)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_shop_top)
        // The class-name tag is how onNewIntent finds this fragment again. Only on first creation;
        // after recreation the restored fragment is kept.
        if (savedInstanceState == null) supportFragmentManager.beginTransaction().replace(
            R.id.fragment_container,
            ShopTopMainFragment(), ShopTopMainFragment::class.java.canonicalName
        ).commitAllowingStateLoss()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        (supportFragmentManager.findFragmentByTag(
            ShopTopMainFragment::class.java.canonicalName
        ) as ShopTopMainFragment?)?.handleEntryIntent(intent)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
