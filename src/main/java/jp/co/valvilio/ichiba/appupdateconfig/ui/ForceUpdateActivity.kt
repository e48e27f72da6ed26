/*
 * Shows a force-update screen whose button opens the URL from its launch intent through
 * WebViewHelper. Callers build that intent with createIntent, which stores the URL and starts the
 * screen in a fresh task.
 */
package jp.co.valvilio.ichiba.appupdateconfig.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.databinding.DataBindingUtil

import jp.co.valvilio.android.R
import jp.co.valvilio.android.databinding.ActivityForceUpdateBinding
import jp.co.valvilio.ichiba.common.core.CoreActivity
import jp.co.valvilio.ichiba.webview.main.helpers.WebViewHelper

class ForceUpdateActivity : CoreActivity() {
    private lateinit var binding: ActivityForceUpdateBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_force_update)
        // A missing or empty URL extra makes the tap do nothing.
        binding.navigateButton.setOnClickListener {
            intent
                .takeIf { it.hasExtra(EXTRA_URL) && !it.getStringExtra(EXTRA_URL).isNullOrEmpty() }
                ?.let {
                    startActivity(WebViewHelper.createViewIntent(it.getStringExtra(EXTRA_URL)))
                }
        }
    }

    companion object {
        private const val EXTRA_URL = "url"

        fun createIntent(context: Context, url: String?): Intent {
            return Intent(context, ForceUpdateActivity::class.java).apply {
                putExtra(EXTRA_URL, url)
                // NEW_TASK lets a non-activity context start this screen, and CLEAR_TASK removes
                // the task's existing activities so the user cannot go back to them.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            }
        }
    }
}
