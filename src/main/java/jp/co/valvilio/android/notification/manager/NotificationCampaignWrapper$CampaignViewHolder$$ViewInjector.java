/*
 * Binds the campaign layout's image, title and description views to the fields of a
 * CampaignViewHolder, and clears those fields again.
 */
package jp.co.valvilio.android.notification.manager;

import android.widget.TextView;

import butterknife.ButterKnife;

import jp.co.valvilio.android.R;
import jp.co.valvilio.ichiba.views.imageloader.view.NetworkImageView;

public class NotificationCampaignWrapper$CampaignViewHolder$$ViewInjector
{

    public static void inject(ButterKnife.Finder finder, jp.co.valvilio.android.notification.manager.NotificationCampaignWrapper.CampaignViewHolder holder, Object source)
    {
        // findRequiredView fails with the quoted field description if the id is absent from
        // source, so the layout must contain all three views.
        holder.mImage = (NetworkImageView)finder.findRequiredView(source, R.id.campaignImage, "field 'mImage'");
        holder.mTitle = (TextView)finder.findRequiredView(source, R.id.campaignTitle, "field 'mTitle'");
        holder.mDescription = (TextView)finder.findRequiredView(source, R.id.campaignDesc, "field 'mDescription'");
    }

    public static void reset(jp.co.valvilio.android.notification.manager.NotificationCampaignWrapper.CampaignViewHolder holder)
    {
        // Clearing the fields means the holder no longer keeps the bound views reachable.
        holder.mImage = null;
        holder.mTitle = null;
        holder.mDescription = null;
    }
}
