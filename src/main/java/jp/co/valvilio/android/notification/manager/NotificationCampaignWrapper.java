/*
 * Turns a campaign into a notification list entry: a stable id, a view type per campaign type, a
 * visibility rule, a list row view and a tap intent. The concrete immutable subclass, which holds
 * the data, update date and delay, is built through create. getView reuses a passed-in row when
 * one is given. It also keeps the view lookups in a holder stored as the row's tag, so the lookups
 * run once per row view.
 */
package jp.co.valvilio.android.notification.manager;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import auto.parcelgson.AutoParcelGson;

import butterknife.ButterKnife;
import butterknife.InjectView;

import java.util.Date;

import jp.co.valvilio.android.R;
import jp.co.valvilio.android.notification.NotificationUtils;
import jp.co.valvilio.ichiba.api.notifier.get.NotifierCampaign;
import jp.co.valvilio.ichiba.api.notifier.get.NotifierCampaignType;
import jp.co.valvilio.ichiba.views.imageloader.view.NetworkImageView;
import jp.co.valvilio.ichiba.webview.main.WebViewParams;
import jp.co.valvilio.ichiba.webview.main.ui.WebViewActivity;

/**
 * The wrapper for a {@link NotifierCampaign}.
 */
@AutoParcelGson
public abstract class NotificationCampaignWrapper implements
        NotificationManager.NotificationWrapper<NotifierCampaign> {

    /**
     * The returned object throws NullPointerException if data or updateDate is null.
     */
    public static NotificationCampaignWrapper create(NotifierCampaign data, Date updateDate, long delay) {
        return new AutoParcelGson_NotificationCampaignWrapper(data, updateDate, delay);
    }

    @Nullable
    @Override
    public Intent getClickedIntent(final Context context, boolean isFromPush, final int numOfCampaigns) {
        final Intent intent;

        // Webview campaigns open the banner URL in the app's web view activity; every other type
        // hands the URL to whatever external activity handles ACTION_VIEW.
        if (getData().getType() == NotifierCampaignType.WEBVIEW) {
            // URL navigation in webview
            intent = new WebViewParams.Builder()
                    .setUrl(getData().getBannerUrl())
                    .createIntent(context, WebViewActivity.class);

        } else {
            // URL navigation in external app
            intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(getData().getBannerUrl()));
            // Returns null instead of an intent no activity can resolve; the interface treats null
            // as doing nothing.
            if (!NotificationUtils.canHandleIntent(context, intent)) {
                return null;
            }
        }

        return intent;
    }

    @NonNull
    @Override
    public String getId() {
        // Joins the banner image and banner URL with a colon, so "img" and "url" give "img:url",
        // and two campaigns sharing both values get the same id.
        return getData().getBannerImg() + ":" + getData().getBannerUrl();
    }

    @NonNull
    @Override
    public NotificationManager.NotificationType getType() {
        return NotificationManager.NotificationType.CAMPAIGN;
    }

    @Override
    public long getUpdateTimestamp() {
        // Falls back to 0 when there is no update date.
        return getUpdateDate() == null ? 0L : getUpdateDate().getTime();
    }

    @NonNull
    @Override
    public String getViewType() {
        // Prefixes CAMPAIGN and a dot to the campaign's own type, so different campaign types map
        // to different view types.
        return String.format("%s.%s", getType(), getData().getType());
    }

    @Override
    public boolean isVisible() {
        // A campaign with no end time is never shown; otherwise it is shown only until its end
        // time passes.
        return getData().getEndTime() != null &&
                getData().getEndTime().getTime() > System.currentTimeMillis();
    }

    @Override
    public View getView(Context context, View v) {
        // Inflate views
        if (v == null) {
            // Inflated without a parent, and only when there is no view to reuse.
            v = LayoutInflater.from(context).inflate(R.layout.ichiba_notif_xml_campaign, null);
        }

        // Init view holder
        CampaignViewHolder holder = CampaignViewHolder.forView(v);

        // Set view properties
        holder.mImage.setImageUrl(getData().getBannerImg());
        holder.mTitle.setText(getData().getTitle());
        holder.mDescription.setText(getData().getCaption());

        return v;
    }

    @NonNull
    @Override
    public abstract NotifierCampaign getData();

    @Nullable
    public abstract Date getUpdateDate();

    public abstract long getDelay();

    public static class CampaignViewHolder {

        @InjectView(R.id.campaignImage)
        public NetworkImageView mImage;

        @InjectView(R.id.campaignTitle)
        public TextView mTitle;

        @InjectView(R.id.campaignDesc)
        public TextView mDescription;

        public CampaignViewHolder(View view) {
            ButterKnife.inject(this, view);
        }

        public static CampaignViewHolder forView(View view) {
            CampaignViewHolder holder;

            // A tag holding anything else is replaced by a new holder, which runs the view lookups
            // again.
            if (view.getTag() instanceof CampaignViewHolder) {
                holder = (CampaignViewHolder) view.getTag();
            } else {
                holder = new CampaignViewHolder(view);
                view.setTag(holder);
            }

            return holder;

        }
    }
}
