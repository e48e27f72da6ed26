/*
 * Shows the notification list. onAttach picks the click listener, preferring the target fragment
 * over the activity, and creates the adapter; onCreateView attaches that adapter to the ListView.
 * onResume loads the manager's wrappers into the adapter and then asks the manager to refresh.
 * From onStart to onStop a receiver reloads the list on NOTIFICATION_UPDATED broadcasts, and the
 * refresh scheduler is held. A click goes to the manager and then to the listener with a position
 * that skips header rows. An optional notification id makes the list scroll to that item once.
 */
package jp.co.valvilio.android.notification;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import java.util.List;

import javax.inject.Inject;

import jp.co.valvilio.android.R;
import jp.co.valvilio.android.common.di.SingletonComponentFactory;
import jp.co.valvilio.android.common.tracking.BaseTrackingFragment;
import jp.co.valvilio.android.notification.manager.NotificationManager;
import jp.co.valvilio.android.rat.PageViewTrackerParam;
import jp.co.valvilio.ichiba.common.rat.model.RatTrackerParam;

/*
 * Notification screen with the content
 */
public class NotificationFragment extends BaseTrackingFragment implements AdapterView.OnItemClickListener {
    /**
     * Both fields are set by NotificationFragment_MembersInjector through injectDependencies.
     */
    @Inject public NotificationManager notificationManager;
    @Inject public NotificationManager.WrapperFactory wrapperFactory;

    public NotificationAdapter mAdapter;
    public NotificationFragmentListener mListener;
    public ListView mListView;
    public BroadcastReceiver mReceiver;

    /**
     * -1 means no scroll target. The field is reset to -1 after the first successful scroll.
     */
    public long mNotificationId;

    protected static final String NOTIFICATION_ID = "NOTIFICATION_ID";


    @Override
    public void injectDependencies() {
        super.injectDependencies();
        SingletonComponentFactory.getAppComponent().injectNotificationFragment(this);
    }

    public interface NotificationFragmentListener {
        void onNotificationClicked(NotificationManager.NotificationWrapper<?> notification,
                                   int position);
    }

    /**
     * Default constructor required by Android SDK
     */
    public NotificationFragment() {}

    /**
     * Static method that creates a new notification fragment by specifying the notification
     * that the fragment should scroll to.
     * @param notificationId The id of the notification. use -1 if the fragment should not scroll.
     */
    public static NotificationFragment newInstance(long notificationId) {
        // The id travels in the arguments bundle so it survives fragment recreation and is read
        // back in onCreate.
        NotificationFragment fragment = new NotificationFragment();
        Bundle bundle = new Bundle();
        bundle.putLong(NOTIFICATION_ID, notificationId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public RatTrackerParam createTrackerParam() {
        PageViewTrackerParam trackerParam = new PageViewTrackerParam();
        trackerParam.setPageName("notification");
        return trackerParam;
    }

    /**
     * Subtracts the number of non-notification rows (headers and NoNotification) that come before
     * listPosition. For rows [OTHER, a, c, CAMPAIGN, b], position 4 has two such rows before it,
     * so the result is 2. That is b's index among notification rows in display order.
     */
    public final int toDataPosition(int listPosition) {
        int offset = 0;
        for (int i = 0; i < listPosition; i++) {
            if (!(mAdapter.getItem(i) instanceof NotificationAdapter.ItemViewWrapper)) offset += 1;
        }
        return listPosition - offset;
    }

    public void reloadNotifications() {
        // Broadcasts received while not resumed are ignored, because onResume loads the list
        // anyway.
        if (!isResumedState()) {
            return;
        }
        // Shows the wrappers already held by the manager straight away, then starts a refresh.
        updateNotifications(notificationManager.getAllWrappers());
        notificationManager.refresh();
    }

    public final void scrollToNotification(final List<NotificationManager.NotificationWrapper<?>>
                                              notifications){
        // Returns early when the view is not created yet or there is no scroll target.
        if (mListView == null || mNotificationId == -1) {
            return;
        }

        // Walks the adapter rows and compares each wrapper's id with the decimal text of
        // mNotificationId. For example, 42 matches an id of "42".
        for (int i = 0; i < mListView.getCount(); i++) {
            Object item = mListView.getItemAtPosition(i);
            if (!(item instanceof NotificationAdapter.NotificationItemViewWrapper)) {
                continue;
            }
            NotificationAdapter.NotificationItemViewWrapper itemViewWrapper =
                    (NotificationAdapter.NotificationItemViewWrapper) item;
            if (!(itemViewWrapper.getData() instanceof NotificationManager.NotificationWrapper)) {
                continue;
            }
            NotificationManager.NotificationWrapper wr = (NotificationManager.NotificationWrapper)
                    itemViewWrapper.getData();
            String notificationUniqueId = wr.getId();
            if (String.valueOf(mNotificationId).equals(notificationUniqueId)) {
                // The specified view was found, we will scroll directly to it
                mListView.smoothScrollToPositionFromTop(i, 0);
                // Reset so that later updates do not scroll again
                mNotificationId = -1;
                return;
            }
        }
    }

    public void updateNotifications(List<NotificationManager.NotificationWrapper<?>> notifications) {
        mAdapter.setItems(notifications);
        scrollToNotification(notifications);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // A target fragment that implements the listener takes priority over the activity.
        if (getTargetFragment() instanceof NotificationFragment.NotificationFragmentListener) {
            mListener = (NotificationFragment.NotificationFragmentListener) getTargetFragment();
        } else if (activity instanceof NotificationFragmentListener) {
            mListener = (NotificationFragmentListener) activity;
        }
        // Fails fast when neither the target fragment nor the activity implements the listener.
        if (mListener == null) {
            throw new ClassCastException(activity.getClass().getCanonicalName()
                    + " does not implement "
                    + NotificationFragment.NotificationFragmentListener.class.getCanonicalName());
        }
        // The adapter must exist before onCreateView attaches it to the ListView.
        mAdapter = new NotificationAdapter(activity);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Falls back to -1, meaning no scroll, when the arguments hold no id.
            mNotificationId = getArguments().getLong(NOTIFICATION_ID, -1);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.notification_fragment, container, false);
        // The layout's root must be the ListView itself, or this cast fails.
        mListView = (ListView) view;
        mListView.setAdapter(mAdapter);
        mListView.setOnItemClickListener(this);
        return mListView;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (!(parent.getItemAtPosition(position) instanceof
                NotificationAdapter.NotificationItemViewWrapper)) {
            return;
        }

        NotificationAdapter.NotificationItemViewWrapper wrapper =
                (NotificationAdapter.NotificationItemViewWrapper)
                        parent.getItemAtPosition(position);

        // Rows such as NoNotification return null data and stop here.
        if (!(wrapper.getData() instanceof NotificationManager.NotificationWrapper)) {
            return;
        }

        NotificationManager.NotificationWrapper<?> notification =
                (NotificationManager.NotificationWrapper<?>) wrapper.getData();

        // Passes the notification's index among notification rows, not its raw list position.
        notificationManager.handleWrapperClick(notification, false, toDataPosition(position));

        // Redraws the rows after the manager has handled the click.
        mAdapter.notifyDataSetChanged();

        if (null != mListener) {
            mListener.onNotificationClicked(notification, toDataPosition(position));
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, since broadcasts are ignored while the fragment is not resumed.
        updateNotifications(notificationManager.getAllWrappers());
        notificationManager.refresh();
    }

    @Override
    public void onStart() {
        super.onStart();
        mReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String action = intent.getAction();

                // Only the update action triggers a reload, and it is the only action the filter
                // registers.
                switch (action) {
                    case "jp.co.valvilio.android.NOTIFICATION_UPDATED" :
                        reloadNotifications();
                        break;
                }
            }
        };

        IntentFilter filter = new IntentFilter();
        filter.addAction("jp.co.valvilio.android.NOTIFICATION_UPDATED");

        // Registered with the activity, so onStop must unregister it with the same activity.
        getActivity().registerReceiver(mReceiver, filter);

        Context context = getContext();
        if (context != null) {
            // Paired with release in onStop, which also checks for a null context.
            NotificationRefreshScheduler.acquire(context);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // A new receiver is created on each onStart, so each register is matched by exactly one
        // unregister.
        getActivity().unregisterReceiver(mReceiver);

        Context context = getContext();
        if (context != null) {
            NotificationRefreshScheduler.release(context);
        }
    }

    @Override
    public String getSectionId() {
        // Matches the page name "notification" used in createTrackerParam.
        return "notification";
    }
}
