/*
 * Base activity that injects the login, config and cart-badge managers, then builds a
 * BroadcastRegister from them and attaches it to itself. It also gives subclasses helpers to
 * launch login and auth screens for a result, open URLs, and show snack bars. In onCreate the
 * order is fixed: injection runs first, then the register is built, and super.onCreate runs last.
 */
package jp.co.valvilio.ichiba.common.core

import android.os.Bundle
import android.view.View
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import javax.inject.Inject
import jp.co.valvilio.android.account.login.IchibaInAppLoginManager
import jp.co.valvilio.android.cartbadge.CartBadgeManager
import jp.co.valvilio.android.common.di.SingletonComponentFactory
import jp.co.valvilio.android.config.manager.ConfigManager
import jp.co.valvilio.ichiba.common.broadcast.BroadcastRegister
import jp.co.valvilio.ichiba.webview.main.helpers.WebViewHelper
import jp.co.valvilio.ichiba.widget.SnackBar

open class CoreActivity : AppCompatActivity() {

    @Inject
    lateinit var ichibaInAppLoginManager: IchibaInAppLoginManager

    @Inject
    lateinit var configManager: ConfigManager

    @Inject
    lateinit var cartBadgeManager: CartBadgeManager

    lateinit var broadcastRegister: BroadcastRegister

    fun getContentView(): View? {
        return findViewById(android.R.id.content)
    }

    fun hideActionBar() {
        supportActionBar?.hide()
    }

    /**
     * This is open so subclasses can change how fields are filled. onCreate calls it before
     * reading configManager and cartBadgeManager, so an override must still set those lateinit
     * fields or the register construction throws.
     */
    open fun injectDependencies() {
        SingletonComponentFactory.getSubcomponent()
            .coreActivityComponent()
            .inject(this)
    }

    fun startLoginForResult() {
        // Request code 300: login result
        startActivityForResult(
            ichibaInAppLoginManager.createLoginIntent(),
            300
        )
    }

    fun startAuthForResult() {
        // Request code 304: auth result
        startActivityForResult(
            ichibaInAppLoginManager.getLogoutIntent(),
            304
        )
    }

    fun openRegistrationPage() {
        val registrationUrl = "https://grp01.id.example/rms/nid/registfwd?service_id=s240&scid=wi_ich_androidapp_register&page_version=1"
        WebViewHelper.openInWebView(this, registrationUrl)
    }

    fun openUrl(url: String) {
        // WebViewHelper decides the target: URLs it flags as external go to the external browser,
        // and every other URL opens in the in-app web view.
        when {
            WebViewHelper.isExternalBrowser(url) ->
                WebViewHelper.openExternal(this, url)
            else -> WebViewHelper.openInWebView(this, url)
        }
    }

    fun showSnackBarRes(@StringRes stringRes: Int, duration: SnackBar.Duration) {
        SnackBar.showWithResId(this, stringRes, duration)
    }

    fun showSnackBar(text: String, duration: SnackBar.Duration) {
        SnackBar.showWithText(this, text, duration)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        injectDependencies()
        // This must come after injectDependencies because it passes the injected managers to the
        // register; the instance is kept in broadcastRegister after being attached to this
        // activity.
        broadcastRegister = BroadcastRegister(
            this, configManager, cartBadgeManager
        ).also { it.attachTo(this) }
        // super.onCreate is called only after injection and the register are in place, so both
        // exist by the time the framework's creation work runs.
        super.onCreate(savedInstanceState)
    }

    companion object
}
