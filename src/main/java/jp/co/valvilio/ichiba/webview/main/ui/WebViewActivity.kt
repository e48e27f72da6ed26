/*
 * Hosts a single web view fragment built from the launching intent's extras.
 */
package jp.co.valvilio.ichiba.webview.main.ui

import android.os.Bundle

import jp.co.valvilio.android.R
import jp.co.valvilio.ichiba.common.core.CoreActivity

open class WebViewActivity : CoreActivity() {

    /**
     * Back presses go only to the fragment found by tag; its result is ignored and super is not
     * called.
     */
    override fun onBackPressed() {
        (supportFragmentManager.findFragmentByTag(BaseWebViewFragment::class.java.canonicalName) as BaseWebViewFragment)
            .handleBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.fragmentholder)
        // display the first fragment; on recreation the restored one is kept
        if (savedInstanceState != null) return
        val fragment = WebViewFragment.newInstance(intent.extras)
        // The tag must match the lookup in onBackPressed.
        supportFragmentManager.beginTransaction().add(com.appboy.ui.R.id.container, fragment,
            BaseWebViewFragment::class.java.canonicalName)
            .commit()
    }
}
