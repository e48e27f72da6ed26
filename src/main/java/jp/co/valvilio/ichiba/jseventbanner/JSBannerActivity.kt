package jp.co.valvilio.ichiba.jseventbanner

import android.content.Context
import android.content.Intent
import android.os.Bundle
import jp.co.valvilio.android.R
import jp.co.valvilio.ichiba.bff.home.features.campaignInfo.CampaignInfo
import jp.co.valvilio.ichiba.common.core.CoreActivity

class JSBannerActivity : CoreActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        hideActionBar()
        setContentView(R.layout.activity_fragment_container)
        val fragmentManager = supportFragmentManager

        // newIntent accepts a null response. With no extra, no sheet is shown and nothing here
        // finishes the activity. On recreation the restored sheet is kept.
        if (savedInstanceState == null) intent.getParcelableExtra<CampaignInfo>(EXTRA_RESPONSE)?.let {
            JSEventBannerFragment.newInstance(it).show(
                fragmentManager,
                "JSEventBannerFragment"
            )
        }
    }

    companion object {
        /**
         * The fragment stores its arguments under this same key.
         */
        const val EXTRA_RESPONSE = "EXTRA_RESPONSE"
        fun newIntent(context: Context, response: CampaignInfo?): Intent {
            val intent = Intent(context, JSBannerActivity::class.java)
            intent.putExtra(EXTRA_RESPONSE, response)
            return intent
        }
    }
}
