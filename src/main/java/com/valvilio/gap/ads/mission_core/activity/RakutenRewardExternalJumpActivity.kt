package com.valvilio.gap.ads.mission_core.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import unnamed.Logger2

/**
 * Hands an intent: or market: link of an ad page to the app that handles it, then closes.
 */
class RakutenRewardExternalJumpActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val url = intent.getStringExtra(EXTRA_URL).orEmpty()
        try {
            val target = if (url.startsWith("intent:")) {
                Intent.parseUri(url, Intent.URI_INTENT_SCHEME)
            } else {
                Intent(Intent.ACTION_VIEW, Uri.parse(url))
            }
            startActivity(target.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        } catch (e: Exception) {
            Logger2.error("ExternalJump", "Cannot open [$url]", e)
        }
        finish()
    }

    companion object {
        private const val EXTRA_URL = "weburl"

        @JvmStatic
        fun isExternalJumpScheme(url: String): Boolean =
            url.startsWith("intent:") || url.startsWith("market:")

        @JvmStatic
        fun newIntent(context: Context, url: String): Intent =
            Intent(context, RakutenRewardExternalJumpActivity::class.java).putExtra(EXTRA_URL, url)
    }
}
