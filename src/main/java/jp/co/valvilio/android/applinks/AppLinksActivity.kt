/*
 * Shows a loading dialog that cannot be cancelled while the view model handles the incoming intent
 * and referrer, and finishes the activity once the view model reports the inflow handled.
 */
package jp.co.valvilio.android.applinks

import android.app.ProgressDialog
import android.os.Bundle

import androidx.activity.viewModels

import dagger.hilt.android.AndroidEntryPoint

import unnamed.ActivityAppLinksBinding
import unnamed.StringResourceIds9

@AndroidEntryPoint
class AppLinksActivity : Hilt_AppLinksActivity() {

    val binding by lazy { ActivityAppLinksBinding.inflate(layoutInflater) }

    private val viewModel by viewModels<AppLinksActivityViewModel>()

    private val progressDialog: ProgressDialog by lazy {
        ProgressDialog(this).apply {
            setCancelable(false)
            setCanceledOnTouchOutside(false)
            setMessage(getString(StringResourceIds9.now_loading))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        viewModel.refreshAdvertisingId()
        viewModel.handleInflow(this, intent, referrer?.toString()) {
            finish()
        }

        // handleInflow can call finish before it returns when no inflow is found, so the dialog is
        // skipped for an activity that is already finishing.
        if (!isFinishing) {
            progressDialog.show()
        }
    }

    override fun onStop() {
        super.onStop()
        // Dismissed here so the dialog does not stay attached once the activity stops.
        progressDialog.dismiss()
    }
}
