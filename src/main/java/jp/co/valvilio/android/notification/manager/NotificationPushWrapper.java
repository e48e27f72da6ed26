/*
 * Presents one PushNotification as an entry of the PUSH type in the notification list, taking its
 * id, view type, sort timestamp and visibility from the push data. create builds the concrete
 * AutoParcelGson subclass, which holds the data and the clicked flag. getView inflates the row
 * layout only when no view is passed in. It then gets a PushViewHolder from the view's tag,
 * creating and caching it on first use, and binds the current data into it.
 */
package jp.co.valvilio.android.notification.manager;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import auto.parcelgson.AutoParcelGson;

import butterknife.ButterKnife;
import butterknife.InjectView;

import java.util.Date;

import jp.co.valvilio.android.R;
import jp.co.valvilio.android.notification.NotificationUtils;
import jp.co.valvilio.android.notification.push.PushNotification;
import jp.co.valvilio.ichiba.views.imageloader.view.NetworkImageView;

@AutoParcelGson
public abstract class NotificationPushWrapper implements NotificationManager.NotificationWrapper<PushNotification> {

    @Override
    public String getId() {
        return createId(getData());
    }

    @Override
    public NotificationManager.NotificationType getType() {
        return NotificationManager.NotificationType.PUSH;
    }

    @Override
    public String getViewType() {
        // Joins the type and the push action with a dot, so rows of different actions count as
        // different view types.
        return String.format("%s.%s", getType(), getData().getAction());
    }

    @Override
    public long getUpdateTimestamp() {
        return getData().getOrgDate();
    }

    @Override
    public boolean isVisible() {
        // A zero end time means the notification is never visible. Otherwise it shows until the
        // clock reaches the end time: with an end time of 5000, a time of 4999 is visible and 5000
        // is not.
        long endTime = getData().getEndTime();
        if (endTime == 0) {
            // Some push notifications don't have an end time
            return false;
        }
        return System.currentTimeMillis() < getData().getEndTime();
    }

    /**
     * The push notification held by this wrapper.
     */
    @Override
    public abstract PushNotification getData();

    public abstract boolean isClicked();

    @Nullable
    @Override
    public Intent getClickedIntent(Context context, boolean shouldMarkClicked, int notificationPos) {
        // The push action alone decides the destination. The flag and position parameters are not
        // read here.
        return getData().getAction()
                .getDestinationIntent(context, getData());
    }

    @Override
    public View getView(Context context, View existingView) {
        if (existingView == null) {
            LayoutInflater layoutInflater = LayoutInflater.from(context);
            // The layout is inflated without a parent, and the returned root becomes the recycled
            // view.
            existingView = layoutInflater.inflate(R.layout.ichiba_notif_push, null);
        }

        PushViewHolder.obtain(existingView)
                .bind(context, this);

        return existingView;
    }

    /**
     * Creates a unique ID from the item ID, the message URL and the original date of the
     * {@link PushNotification}.
     */
    public static String createId(PushNotification data) {
        // Concatenation turns null parts into "null". Item "abc", URL "u" and date 1000 give
        // "abc:u:1000".
        return data.getItemId() + ":" + data.getMessageUrl() + ":" + data.getOrgDate();
    }

    public static NotificationPushWrapper create(PushNotification data, boolean clicked) {
        return new AutoParcelGson_NotificationPushWrapper(data, clicked);
    }

    /**
     * Caches view references for one push row. It lives in the row's tag and is bound again each
     * time the row is reused.
     */
    public static class PushViewHolder {

        @InjectView(R.id.ichiba_push_icon)
        public NetworkImageView mImage;

        @InjectView(R.id.ichiba_push_title)
        public TextView mTitle;

        @InjectView(R.id.ichiba_push_subtitle)
        public TextView mDate;

        @InjectView(R.id.ichiba_push_description)
        public TextView mDescription;

        @InjectView(R.id.ichiba_push_unread_flag)
        public TextView mUnreadFlag;

        /**
         * Root of the row. bind sets its background.
         */
        public View itemView;

        public PushViewHolder(View rootView) {
            this.itemView = rootView;
            // The annotated fields must be filled before bind runs. Injection throws if any id is
            // missing from the layout.
            ButterKnife.inject(this, rootView);
        }

        public static PushViewHolder obtain(View rootView) {
            // A holder found in the tag is reused, so the views are injected only once per root.
            // Any other tag value is replaced by a new holder.
            if (rootView.getTag() instanceof PushViewHolder) {
                return (PushViewHolder) rootView.getTag();
            }
            PushViewHolder holder = new PushViewHolder(rootView);
            rootView.setTag(holder);
            return holder;
        }

        public void bind(Context context, NotificationPushWrapper dataWrapper) {
            PushNotification data = dataWrapper.getData();

            mImage.setImageUrl(data.getImageUrl());

            mTitle.setText(data.getTitle());

            // The date line shows the time elapsed since the notification's original date, which
            // is read as epoch milliseconds.
            mDate.setText(NotificationUtils.formatElapsedTime(context, new Date(data.getOrgDate())));

            mDescription.setText(data.getCaption());

            // The unread flag is hidden once the wrapper is clicked and shown otherwise.
            if (dataWrapper.isClicked()) {
                itemView.setBackgroundResource(R.drawable.btn_flat_white_rounded);
                mUnreadFlag.setVisibility(View.GONE);
            } else {
                itemView.setBackgroundResource(R.drawable.btn_flat_white_rounded);
                mUnreadFlag.setVisibility(View.VISIBLE);
            }
        }
    }
}
