/*
 * Butter Knife binding: inject looks up the required ListView with id home_scroll in source and
 * stores it in mCampaignListView, and reset sets that field to null again.
 */
package jp.co.valvilio.android.home.campaign;

import android.widget.ListView;

import butterknife.ButterKnife;

import jp.co.valvilio.android.R;

public class CampaignFragment$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final CampaignFragment target, Object source) {
        target.mCampaignListView = (ListView)finder.findRequiredView(source, R.id.home_scroll, "field 'mCampaignListView'");
    }

    public static void reset(CampaignFragment target) {
        target.mCampaignListView = null;
    }
}
