/*
 * Hosts the card campaign overlay. createIntent packs an ItemScreenCardCampaign into the launch
 * intent, and onCreate passes it to OverlayCardCampaignFragment, which is shown as a dialog under
 * a fixed tag.
 */
package jp.co.valvilio.android.item.cardcampaign

import android.content.Context
import android.content.Intent
import android.os.Bundle

import jp.co.valvilio.android.common.base.FullScreenBottomSheetActivity
import jp.co.valvilio.ichiba.api.itemscreen.cardcampaign.ItemScreenCardCampaign

class OverlayCardCampaignActivity : FullScreenBottomSheetActivity() {
    companion object {
        private const val KEY_CARD_INFO = "card_info_key"
        private const val TAG_CARD_CAMPAIGN_FRAGMENT = "card_campaign_fragment_tag"

        fun createIntent(context: Context, cardInfo: ItemScreenCardCampaign): Intent {
            val intent = Intent(context, OverlayCardCampaignActivity::class.java)
            intent.putExtra(KEY_CARD_INFO, cardInfo)
            return intent
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Looking the fragment up by its tag first prevents a second copy when the activity is
        // recreated and the fragment manager has restored the old one.
        val fragment = supportFragmentManager.findFragmentByTag(TAG_CARD_CAMPAIGN_FRAGMENT)
        if (fragment == null && intent.hasExtra(KEY_CARD_INFO)) {
            OverlayCardCampaignFragment.newInstance(
                intent.getParcelableExtra(KEY_CARD_INFO)
            ).show(supportFragmentManager, TAG_CARD_CAMPAIGN_FRAGMENT)
        }
    }
}
