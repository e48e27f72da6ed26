package jp.co.valvilio.ichiba.benefitsstatus

import android.content.Context
import android.content.Intent
import android.os.Bundle

import jp.co.valvilio.android.R
import jp.co.valvilio.ichiba.bff.home.features.benefitsStatusInfo.BenefitsStatusInfo
import jp.co.valvilio.ichiba.framework.api.bff.homescreen.features.benefitsstatusinfo.displaysections.campaign.CampaignsItem
import jp.co.valvilio.ichiba.common.core.CoreActivity

class BenefitsStatusActivity : CoreActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_fragment_container)
        // This runs only on first creation; after recreation the restored fragment is kept.
        // The fragment gets the intent extras unchanged, so it must read the keys
        // written in createIntent.
        if (savedInstanceState == null) supportFragmentManager.beginTransaction()
            .replace(
                R.id.fragment_container,
                BenefitsStatusFragment.newInstance(intent.extras)
            )
            .commitAllowingStateLoss()
    }

    companion object {
        /**
         * selectedItem may be null, and it is then stored as a null extra.
         */
        fun createIntent(
            context: Context,
            response: BenefitsStatusInfo,
            selectedItem: CampaignsItem?
        ): Intent {
            return Intent(context, BenefitsStatusActivity::class.java).apply {
                putExtra("BUNDLE_RESPONSE", response)
                putExtra("BUNDLE_SELECTED_ITEM", selectedItem)
            }
        }
    }
}
