/*
 * Turns a list of notification wrappers into ListView rows. updateItems fills mItems with an OTHER
 * section (ICHIBA and PUSH items) followed by a CAMPAIGN section, each led by its HeaderType row
 * when it has items. A null or empty list gives a CAMPAIGN header and a NoNotification row
 * instead. Each row builds its own view through NotificationItemViewWrapper. View types are
 * strings registered in viewTypes, and a string's index in that list is the integer type used for
 * view recycling. Header rows are disabled.
 */
package jp.co.valvilio.android.notification;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import jp.co.valvilio.android.R;
import jp.co.valvilio.android.notification.manager.NotificationManager;

/**
 * Adapter for notifications.
 */
public class NotificationAdapter extends BaseAdapter {
    /**
     * Only grows and is never cleared, so a type string keeps the same index across updates; the
     * indices must stay below the 20 reported by getViewTypeCount.
     */
    public List<String> viewTypes = new ArrayList<>();
    public Context mContext;
    /**
     * Replaced by a new list in updateItems when there are notifications, not only cleared.
     */
    public List<NotificationItemViewWrapper> mItems = new ArrayList<>();

    /**
     * Notification item view wrapper.
     * @param <T> the return type value
     */
    public interface NotificationItemViewWrapper<T> {
        /**
         * Get view for this notification.
         * @param context the context
         * @param convertView the view
         * @return the view
         */
        View getView(Context context, View convertView);

        /**
         * Gets data for this notification.
         * @return The data object associated with this item.
         */
        T getData();

        /**
         * Rows returning the same string share an integer view type and can recycle each other's
         * views.
         */
        String getViewType();
    }

    public NotificationAdapter(Context context) {
        mContext = context;
    }

    public static class ItemViewWrapper
            implements NotificationItemViewWrapper<NotificationManager.NotificationWrapper<?>> {

        public final NotificationManager.NotificationWrapper<?> wrapper;

        public ItemViewWrapper(NotificationManager.NotificationWrapper<?> wrapper) {
            this.wrapper = wrapper;
        }

        @Override
        public View getView(Context context, View convertView) {
            // The wrapper builds or reuses the row view itself.
            return wrapper.getView(context, convertView);
        }

        @Override
        public NotificationManager.NotificationWrapper<?> getData() {
            return wrapper;
        }

        @Override
        public String getViewType() {
            return wrapper.getViewType();
        }
    }

    public static class NoNotification implements NotificationItemViewWrapper<Void> {

        /**
         * Created only inside this adapter, for the empty-list case.
         */
        private NoNotification() {}

        @Override
        public View getView(Context context, View convertView) {
            if (null == convertView) {
                LayoutInflater inflater
                        = LayoutInflater.from(context);
                convertView = inflater.inflate(R.layout.ichiba_notif_no_notification, null);
            }
            // Clicking the placeholder row does nothing.
            convertView.setClickable(false);

            return convertView;
        }

        @Override
        public Void getData() {
            return null;
        }

        @Override
        public String getViewType() {
            return "NoType.NoNotification";
        }
    }

    /**
     * Enum for the different headers for Notification
     */
    public enum HeaderType implements NotificationItemViewWrapper<Void> {
        /**
         * updateItems and buildItems only add CAMPAIGN and OTHER. All constants inflate the same
         * header layout and set no text on it.
         */
        UNKNOWN, CAMPAIGN, OTHER;

        @Override
        public View getView(Context context, View convertView) {
            if (null == convertView) {
                LayoutInflater inflater
                        = LayoutInflater.from(context);
                convertView = inflater.inflate(R.layout.notification_header, null);
            }
            convertView.setClickable(false);

            return convertView;
        }

        @Override
        public Void getData() {
            return null;
        }

        @Override
        public String getViewType() {
            return toString();
        }

        @Override
        public String toString() {
            // Gives view type keys such as "HeaderType.CAMPAIGN".
            return "HeaderType." + super.toString();
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Maps the row's type string to its registered index. For example, after an update with
        // one ICHIBA item of type "X", viewTypes is ["HeaderType.OTHER", "X"], so that row gets
        // type 1.
        return viewTypes.indexOf(mItems.get(position).getViewType());
    }

    @Override
    public int getViewTypeCount() {
        // Fixed upper bound on the number of distinct view types
        return 20;
    }

    /**
     * Sets the {@link List} of {@link NotificationManager.NotificationWrapper} to be used
     * in the adapter, adds headers and noitem items.
     * @param list the list of notifications
     */
    public void setItems(@Nullable List<NotificationManager.NotificationWrapper<?>> list) {
        // Rebuilds the rows first, then tells the list to redraw.
        updateItems(list);
        notifyDataSetChanged();
    }

    public final void updateItems(@Nullable List<NotificationManager.NotificationWrapper<?>> list) {
        // Clearing matters for the empty branch; the else branch swaps in a new list.
        mItems.clear();
        // A null list is treated the same as an empty one.
        if (list == null) {
            list = new ArrayList<>();
        }
        if (list.isEmpty()) {
            mItems.add(HeaderType.CAMPAIGN);
            mItems.add(new NoNotification());
        } else {
            // The OTHER section comes first and the CAMPAIGN section second. For example, [PUSH a,
            // CAMPAIGN b, ICHIBA c] becomes [OTHER, a, c, CAMPAIGN, b]. Items whose type matches
            // neither section are dropped.
            mItems = buildItems(HeaderType.OTHER, list);
            List<NotificationItemViewWrapper> campaigns = buildItems(HeaderType.CAMPAIGN, list);
            mItems.addAll(campaigns);
        }

        // Register every distinct view type so getItemViewType can map it to an index
        for (NotificationItemViewWrapper viewWrapper : mItems) {
            // Registers each new string once, so indexOf in getItemViewType finds every row's
            // type.
            if (!viewTypes.contains(viewWrapper.getViewType())) {
                viewTypes.add(viewWrapper.getViewType());
            }
        }
    }

    /*
     * Returns the items matching the given header, preceded by the header when there are any
     */
    public final List<NotificationItemViewWrapper> buildItems(
            HeaderType headerType, List<NotificationManager.NotificationWrapper<?>> list) {

        List<NotificationItemViewWrapper> wrappers = new ArrayList<>();

        for (NotificationManager.NotificationWrapper<?> wrapper : list) {
            // CAMPAIGN takes only CAMPAIGN notifications, and OTHER takes ICHIBA and PUSH ones;
            // any other header type yields an empty list.
            if (headerType == HeaderType.CAMPAIGN &&
                    wrapper.getType() == NotificationManager.NotificationType.CAMPAIGN) {
                wrappers.add(new ItemViewWrapper(wrapper));
            } else if (headerType == HeaderType.OTHER &&
                    (wrapper.getType() == NotificationManager.NotificationType.ICHIBA
                            || wrapper.getType() == NotificationManager.NotificationType.PUSH)) {
                wrappers.add(new ItemViewWrapper(wrapper));
            }
        }

        if (!wrappers.isEmpty()) {
            // The header goes in at index 0 only when the section has items, so an empty section
            // shows no header.
            wrappers.add(0, headerType);
        }

        return wrappers;
    }

    @Override
    public boolean isEnabled(int position) {
        // Only header rows are disabled; the NoNotification row still reports enabled.
        return !(mItems.get(position) instanceof HeaderType);
    }

    @Override
    public int getCount() {
        return mItems.size();
    }

    @Override
    public Object getItem(int position) {
        return mItems.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Uses the row position as the id, so ids change whenever setItems reorders rows.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Views are built with the context passed to the constructor, not with the parent's
        // context.
        return mItems.get(position).getView(mContext, convertView);
    }
}
