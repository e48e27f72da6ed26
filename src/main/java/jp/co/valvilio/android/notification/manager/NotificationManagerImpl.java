/*
 * Holds the single in-memory list of notification wrappers and derives from it the sorted display
 * list, the unread count, click handling and tracking events. fetchNotifications runs on a worker
 * thread, asks pollingService for campaigns and ICHIBA notifications, reads stored push
 * notifications from pushStoreService and hands both to applyResponse, which swaps in a new list,
 * updates seen and clicked marks in stateService and sends broadcasts. handleWrapperClick and
 * refresh change those marks, and after a click rebuildWrappers recreates every wrapper so values
 * read from state at creation are current again. lastId and trackingSent carry over between
 * fetches to decide whether a polling tracking event is sent.
 */
package jp.co.valvilio.android.notification.manager;

import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import com.android.volley.RequestQueue;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

import java8.util.stream.Collectors;
import java8.util.stream.StreamSupport;

import javax.inject.Inject;

import jp.co.valvilio.android.account.easyid.EncryptedEasyIdManager;
import jp.co.valvilio.android.common.async.Async;
import jp.co.valvilio.android.common.constants.AplConstants;
import jp.co.valvilio.android.notification.NotificationDismissService;
import jp.co.valvilio.android.notification.NotificationDismissType;
import jp.co.valvilio.android.notification.NotificationPreferencesFactory;
import jp.co.valvilio.android.notification.push.PushNotification;
import jp.co.valvilio.android.notification.push.PushNotificationDescriptor;
import jp.co.valvilio.android.notification.push.PushNotificationStoreService;
import jp.co.valvilio.android.rat.NotificationClickTrackerParam;
import jp.co.valvilio.android.rat.PollingNotificationTrackingParam;
import jp.co.valvilio.android.rx.FireAndForgetCompletable;
import jp.co.valvilio.android.rx.Transformers;
import jp.co.valvilio.ichiba.api.common.notification.NotificationAction;
import jp.co.valvilio.ichiba.api.notifier.get.NotifierCampaign;
import jp.co.valvilio.ichiba.api.notifier.get.NotifierCampaigns;
import jp.co.valvilio.ichiba.api.notifier.get.NotifierGetResponse;
import jp.co.valvilio.ichiba.api.notifier.get.NotifierNotification;
import jp.co.valvilio.ichiba.api.volley.IchibaClient;
import jp.co.valvilio.ichiba.common.rat.gesture.ClickTrackerParam;
import jp.co.valvilio.ichiba.common.rat.impl.RatSectionTrackable;
import jp.co.valvilio.ichiba.common.rat.model.RatTracker;
import jp.co.valvilio.ichiba.common.rat.utils.RatConstants;
import jp.co.valvilio.ichiba.common.utils.ConvertUtil;
import jp.co.valvilio.ichiba.item.launcher.ItemScreenLauncher;
import jp.co.valvilio.ichiba.logger.Logger;
import jp.co.valvilio.ichiba.main.MainActivity;

/**
 * Facade which manages the retrieval of Ichiba notifications, campaigns and push notifications,
 * and the handling of their clicks.
 */
public class NotificationManagerImpl implements NotificationManager, RatSectionTrackable {

    public IchibaClient ichibaClient;
    public Context context;
    public RequestQueue requestQueue;
    public PollingNotificationService pollingService;
    public NotificationStateService stateService;
    public PushNotificationStoreService pushStoreService;
    public WrapperFactory wrapperFactory;
    public RatTracker ratTracker;
    public EncryptedEasyIdManager easyIdManager;
    public ItemScreenLauncher itemScreenLauncher;

    /**
     * Replaced as a whole by applyResponse and rebuildWrappers rather than edited in place; the
     * order is campaigns, then ICHIBA notifications, then push notifications.
     */
    public List<NotificationWrapper<?>> wrappers = new ArrayList<>();
    /**
     * Set by fetchNotifications once the first response has been applied, including when the poll
     * failed.
     */
    public boolean loaded = false;
    /**
     * Last id from the most recent successful poll; it is kept on failure and compared with its
     * previous value in trackPolling to spot new arrivals.
     */
    public long lastId;
    /**
     * Open last id from the most recent successful poll, exposed through getLastUpdateTimestamp.
     */
    public long openLastId;
    /**
     * False until the first polling tracking event goes out; it decides that event's submit kind
     * and lets later events through.
     */
    public boolean trackingSent = false;

    /**
     * When fetchNotifications last asked the server, 0 before it first did.
     */
    public long lastRequestTime;

    @Inject
    public NotificationManagerImpl(IchibaClient ichibaClient,
                            Context context,
                            RequestQueue requestQueue,
                            PollingNotificationService pollingService,
                            NotificationStateService stateService,
                            PushNotificationStoreService pushStoreService,
                            WrapperFactory wrapperFactory,
                            RatTracker ratTracker,
                            EncryptedEasyIdManager easyIdManager,
                            ItemScreenLauncher itemScreenLauncher) {
        this.ichibaClient = ichibaClient;
        this.context = context;
        this.requestQueue = requestQueue;
        this.pollingService = pollingService;
        this.stateService = stateService;
        this.pushStoreService = pushStoreService;
        this.wrapperFactory = wrapperFactory;
        this.ratTracker = ratTracker;
        this.easyIdManager = easyIdManager;
        this.itemScreenLauncher = itemScreenLauncher;
    }

    /**
     * Seen marks are keyed by the numeric id in string form.
     */
    private void markRead(final NotifierNotification notification) {
        stateService.markSeen(String.valueOf(notification.getId()));
    }

    /**
     * Scheduled through fireAndForget by handleWrapperClick; it only delegates to trackClick.
     */
    private void handleClickAsync(NotificationWrapper wrapper, int position) throws Exception {
        //tracking for notification click
        trackClick(wrapper, position);
    }

    /**
     * A wrapper counts as unread only if it is visible and its id has no seen mark.
     */
    private boolean isUnreadVisible(NotificationWrapper wrapper) {
        return !stateService.isSeen(wrapper.getId()) && wrapper.isVisible();
    }

    /**
     * Only visible wrappers get a seen mark, but every ICHIBA wrapper is collected, so
     * markLatestRead can report the id of a hidden one.
     */
    private void markReadAndCollect(List<NotifierNotification> markReadIds, NotificationWrapper wrapper) {
        if (wrapper.isVisible()) {
            stateService.markSeen(wrapper.getId());
        }

        if (wrapper.getType() == NotificationType.ICHIBA) {
            markReadIds.add((NotifierNotification) wrapper.getData());
        }
    }

    /**
     * Reads the lastId field when it runs, not when it was scheduled.
     */
    private void trackPollingAsync(long oldLastId, NotificationsHolder holder) throws Exception {
        //tracking for polling
        trackPolling(oldLastId, lastId, holder);
    }

    /**
     * Every campaign from one response gets the same date: the update time of the whole campaign
     * result.
     */
    private NotificationWrapper<NotifierCampaign> toCampaignWrapper(NotificationsHolder holder,
                                                  NotifierCampaign campaign) {
        return wrapperFactory.createCampaignWrapper(campaign, holder.campaigns.getUpdate());
    }

    /**
     * Rebuild the Wrappers list according to its data, this method need to be called for every
     * update on the service state (clicked, mark read, etc)
     */
    public final void rebuildWrappers() {
        // Each wrapper is recreated from its own data through the factory so values taken from
        // state at creation, such as the push clicked flag, are read again; campaigns keep their
        // earlier date, the order is unchanged, and any other type, including PUSH_DESCRIPTOR,
        // raises AssertionError.
        final List<NotificationWrapper<?>> wrappers = new ArrayList<>();

        for (final NotificationWrapper<?> wrapper : this.wrappers) {
            if (NotificationType.CAMPAIGN == wrapper.getType()) {
                wrappers.add(wrapperFactory.createCampaignWrapper((NotifierCampaign) wrapper.getData(),
                        ((NotificationCampaignWrapper) wrapper).getUpdateDate()));
            } else if (NotificationType.PUSH == wrapper.getType()) {
                wrappers.add(wrapperFactory.createPushWrapper((PushNotification) wrapper.getData()));
            } else if (NotificationType.ICHIBA == wrapper.getType()) {
                wrappers.add(wrapperFactory.createIchibaWrapper((NotifierNotification) wrapper
                        .getData()));
            } else {
                throw new AssertionError("Unknown notification type");
            }
        }

        // Swapped in only after the whole loop, so an AssertionError leaves the previous list in
        // place.
        this.wrappers = wrappers;
    }

    /**
     * Sends an implicit broadcast carrying only the action, without extras.
     */
    public final void sendBroadcast(String action) {
        Intent intent = new Intent(action);
        context.sendBroadcast(intent);
    }

    /**
     * Sends an async click event for campaign and push wrappers; ICHIBA data is not tracked here.
     */
    public final void trackClick(final NotificationWrapper<?> wrapper, final int position) {
        final NotificationClickTrackerParam trackerModel = new NotificationClickTrackerParam();
        trackerModel.setEventType("async");

        // A failure or an empty easyId only leaves the user id unset; the event is still sent.
        try {
            String easyId = easyIdManager.getEasyId();
            if (!TextUtils.isEmpty(easyId)) {
                trackerModel.setUserId(easyId);
            }
        } catch (Exception e) {
        }

        // ICHIBA data returns before anything is tracked; data of any other unlisted type is
        // tracked with no target element.
        if (wrapper.getData() instanceof NotifierNotification) {
            return;
        } else if (wrapper.getData() instanceof NotifierCampaign) {
            trackerModel.setTargetElement(this, ClickTrackerParam.RatClickTrackerActionType.OPEN, "Campaign");
        } else if (wrapper.getData() instanceof PushNotification) {
            trackerModel.setTargetElement(this, ClickTrackerParam.RatClickTrackerActionType.OPEN, "Push");
        }
        // Position arrives zero-based and is sent one-based: the first row, position 0, is sent as
        // 1.
        trackerModel.setTargetPosition(position + 1);

        // The referrer comes from this class's own section values: an empty name and the id
        // notification.
        trackerModel.setReferrerBySectionAndPage(getSectionName(), getSectionId());
        ratTracker.track(trackerModel);
    }

    /**
     * Sends a polling event only when some visible wrapper is unread and the server's last id
     * grew; for example old 10, new 12 with 3 unread sends one, while old 12, new 12 sends
     * nothing.
     */
    @WorkerThread
    public final void trackPolling(long oldLastId, long newLastId, NotificationsHolder holder) {
        int unreadCount = getUnreadCount();

        if (!trackingSent && unreadCount == 0) {
            return;
        }

        // only sent when there are unread notifications and new ones have arrived
        if (unreadCount == 0 || oldLastId >= newLastId) {
            return;
        }

        PollingNotificationTrackingParam trackingParam = new PollingNotificationTrackingParam();
        // Submit kind is true only for the first event this instance sends, since trackingSent
        // turns true right after it.
        trackingParam.setSubmitKind(!trackingSent);
        trackingParam.setNoticeBadgeCount(getUnreadCount());
        trackingParam.setNotifications(holder.notifications);
        // holder.openLastId is the value the server returned with this poll.
        trackingParam.setOpenLastId(holder.openLastId);

        try {
            String easyId = easyIdManager.getEasyId();
            if (!TextUtils.isEmpty(easyId)) {
                trackingParam.setUserId(easyId);
            }
        } catch (Exception e) {
        }

        ratTracker.track(trackingParam);
        trackingSent = true;
    }

    /**
     * Builds the new list in the order campaigns, ICHIBA notifications, push notifications. A null
     * campaign or push section keeps the current wrappers of that type, but a null notification
     * section keeps none, so a failed poll drops every ICHIBA wrapper until the next success.
     */
    public final void applyResponse(NotificationsHolder holder, @Nullable Exception exception) {
        final List<NotificationWrapper<?>> wrapperList = new ArrayList<>();

        if (holder.campaigns != null) { //Campaign API


            wrapperList.addAll(StreamSupport.stream(holder.campaigns.getCampaigns())
                    .map(campaign -> toCampaignWrapper(holder, campaign))
                    .collect(Collectors.toList()));
        } else { //Use old campaign data
            wrapperList.addAll(getWrappersOfType(NotificationType.CAMPAIGN));
        }

        if (holder.notifications != null) {
            for (NotifierNotification notification : holder.notifications) {
                // Non-highlighted notifications are marked clicked and seen on arrival, so only
                // highlighted ones can ever count as unread.
                if (!notification.isHighlight()) {
                    stateService.markClicked(String.valueOf(notification.getId()));
                    stateService.markSeen(String.valueOf(notification.getId()));
                }
                wrapperList.add(wrapperFactory.createIchibaWrapper(notification));
            }
        }



        if (holder.pushNotifications != null) {
            wrapperList.addAll(StreamSupport.stream(holder.pushNotifications)
                    .map(wrapperFactory::createPushWrapper)
                    .collect(Collectors.toList()));
        } else {
            wrapperList.addAll(getWrappersOfType(NotificationType.PUSH));
        }

        //the new wrapper list update.
        wrappers = wrapperList;

        // mark items as read for polling notification only
        StreamSupport.stream(this.<NotifierNotification>getWrappersOfType(NotificationType.ICHIBA))
                .map(NotificationWrapper::getData)
                .filter(notification -> notification.getId() <= holder.openLastId)
                .forEach(this::markRead);

        // The marking just above seen-marks every ICHIBA id at or below holder.openLastId: with
        // 40, ids 38 and 40 are marked and 41 is not; after a failed poll there are no ICHIBA
        // wrappers to mark.
        sendBroadcast("jp.co.valvilio.android.BROADCAST_NOTIFICATION_READ");

        // fire update even after failure , because partial results may have occurred
        if (holder.campaigns != null || holder.notifications != null || holder.pushNotifications != null) {
            // Skipped only when all three sources are null, which needs pushStoreService to return
            // null too.
            sendBroadcast("jp.co.valvilio.android.NOTIFICATION_UPDATED");
        }

        List<String> l = StreamSupport.stream(wrappers)
                .map(NotificationWrapper::getId)
                .collect(Collectors.toList());

        // Seen and clicked marks are trimmed to the current ids only after success; after a
        // failure the ICHIBA wrappers are missing from l, and trimming then would erase their
        // marks.
        if (exception == null) {
            stateService.retainSeen(l);
            stateService.retainClicked(l);
        }

    }

    /**
     * The cast is unchecked: the caller must choose T to match the type, and a wrong T fails only
     * when an element is used. A new list is returned on each call.
     */
    @Override
    public <T extends Parcelable> List<NotificationWrapper<T>> getWrappersOfType(final NotificationType type) {
        return StreamSupport.stream(wrappers)
                .filter(e -> e.getType() == type)
                .map(e -> (NotificationWrapper<T>) e)
                .collect(Collectors.toList());
    }

    /**
     * Seen-marks every visible wrapper, broadcasts the read change, reports the largest collected
     * ICHIBA id through sendOpen and then starts the dismiss service for all notifications.
     */
    @Override
    public void refresh() {
        List<NotifierNotification> markedIds = new ArrayList<>();
        //marks every visible wrapper as seen and collects the ichiba notifications.
        StreamSupport.stream(wrappers)
                .forEach(wrapper -> markReadAndCollect(markedIds, wrapper));
        sendBroadcast("jp.co.valvilio.android.BROADCAST_NOTIFICATION_READ");

        markLatestRead(markedIds);

        startDismissService();
    }

    /**
     * Returns a new list with hidden wrappers left out.
     */
    @Override
    public List<NotificationWrapper<?>> getAllWrappers() {
        //visible
        return StreamSupport.stream(wrappers)
                .filter(NotificationWrapper::isVisible)
                //Campaigns first, then newest first.
                .sorted(NOTIFICATION_ORDER)
                .collect(Collectors.toList());
    }

    /**
     * Campaigns rank ahead of everything and tie with each other; other wrappers sort by update
     * timestamp, larger first, so 200 comes before 100.
     */
    public static final Comparator<NotificationWrapper<?>> NOTIFICATION_ORDER = (notificationWrapper, notificationWrapper2) -> {
        if (notificationWrapper.getType() == NotificationType.CAMPAIGN && notificationWrapper2.getType() == NotificationType.CAMPAIGN) {
            return 0;
        }

        if (notificationWrapper.getType() == NotificationType.CAMPAIGN) {
            return -1;
        }

        if (notificationWrapper2.getType() == NotificationType.CAMPAIGN) {
            return 1;
        }

        // Comparing the second wrapper against the first reverses the natural order into newest
        // first.
        return new Long(notificationWrapper2.getUpdateTimestamp())
                .compareTo(notificationWrapper.getUpdateTimestamp());
    };

    @Override
    public long getLastRequestTime() {
        return lastRequestTime;
    }

    /**
     * Returns openLastId, an id from the last successful poll that applyResponse compares with
     * notification ids.
     */
    @Override
    public long getLastUpdateTimestamp() {
        return openLastId;
    }

    @Override
    public void fetchNotifications() throws Exception {
        Async.assertNotOnMainThread();

        Exception exception = null;
        // Every source starts null and openLastId at -1, so after a failed poll applyResponse
        // falls back to the stored campaign wrappers and gets no ICHIBA notifications.
        NotificationsHolder holder = new NotificationsHolder(null, null, null, -1);

        long oldLastId = lastId;
        // Recorded before the call, so a failed attempt also counts as a request.
        lastRequestTime = System.currentTimeMillis();

        try {
            //this is where the fetching is done.
            NotifierGetResponse notifierGetResponse = pollingService.get();
            holder.campaigns = notifierGetResponse.getCampaignResult();
            holder.notifications = notifierGetResponse.getNotifications();
            holder.openLastId = notifierGetResponse.getOpenLastId();

            // lastId and openLastId change only when the poll succeeds.
            lastId = notifierGetResponse.getLastId();
            openLastId = notifierGetResponse.getOpenLastId();
        } catch (Exception e) {
            exception = e;
            Logger.debug("Failed to download ichiba/campaign info : " + exception);
        }

        // Push notifications are read even after a failed poll, so that section still refreshes.
        holder.pushNotifications = pushStoreService.getAll();
        applyResponse(holder, exception);

        // Set before any rethrow, so a failure still counts as loaded.
        loaded = true;


        if (exception != null) {
            // The failure is rethrown only after the state was applied, and polling tracking is
            // then skipped.
            throw exception;
        }

        final NotificationsHolder finalHolder = holder;
        final long finalOldLastId = oldLastId;

        //Rat.
        FireAndForgetCompletable.fireAndForget(
                () -> trackPollingAsync(finalOldLastId, finalHolder),
                Transformers.defaultCompletable());
    }

    @Override
    public void handleWrapperClick(NotificationWrapper<?> wrapper, boolean fromOnix, int position) {
        // Only the campaign and push wrapper classes are tracked; a descriptor wrapper is not,
        // even when its type is PUSH.
        if (wrapper instanceof NotificationCampaignWrapper || wrapper instanceof NotificationPushWrapper) {
            FireAndForgetCompletable.fireAndForget(() -> handleClickAsync(wrapper, position),
                    Transformers.defaultCompletable());
        }
        // ichiba notification, also a push descriptor holding a single ichiba notification
        if ((wrapper.getType() == NotificationType.ICHIBA)) {
            // ICHIBA type covers plain notifications and descriptor wrappers holding one converted
            // notification; highlight is cleared on the notification object itself, so the wrapper
            // rebuilt from it no longer shows it.
            NotificationAction notificationAction = NotificationAction.UNKNOWN;

            if (wrapper.getData() instanceof PushNotificationDescriptor) {
                NotificationIchibaWrapper ichibaWrapper =
                        ((NotificationPushDescriptorWrapper) wrapper).getIchibaWrapper();
                if (ichibaWrapper != null) {
                    ichibaWrapper.getData().setHighlight(false);
                    notificationAction = ichibaWrapper.getData().getAction();
                }
            } else {
                ((NotifierNotification) wrapper.getData()).setHighlight(false);
                notificationAction = ((NotifierNotification) wrapper.getData()).getAction();
            }
            //read polling
            if (notificationAction != NotificationAction.NOTIFICATION_SCREEN) {
                // The click is reported unless the action is NOTIFICATION_SCREEN; the id is parsed
                // from the wrapper id, and is -1 when that is not a number.
                pollingService.sendClick(ConvertUtil.parseLongOrDefault(wrapper.getId(), -1));
            }

        }

        // Descriptor wrappers are skipped because a PUSH_DESCRIPTOR wrapper's getId returns null.
        if (wrapper.getType() != NotificationType.PUSH_DESCRIPTOR) {
            stateService.markSeen(wrapper.getId());
            stateService.markClicked(wrapper.getId());
        }

        // Rebuilt after the marks so wrappers built from state pick them up before the update
        // broadcast.
        rebuildWrappers();

        sendBroadcast("jp.co.valvilio.android.NOTIFICATION_UPDATED");

        List<Intent> intentList = new ArrayList<>();
        // From onix, a MainActivity intent flagged outOfApp is queued first so it starts before
        // the notification's own intent.
        if (fromOnix){
            Intent onixIntent = new Intent(context, MainActivity.class);
            onixIntent.putExtra(AplConstants.outOfApp, true);

            RatConstants.setValue("push_pnp");

            intentList.add(onixIntent);
        }

        //Intent of the clicked notification.
        Intent intent = wrapper.getClickedIntent(context, fromOnix,position);

        // A null click intent leaves only the main activity intent, or nothing at all.
        if (intent != null) {
            intentList.add(intent);
        }

        for (Intent resultIntent : intentList) {
            // NEW_TASK lets startActivity run from a Context that is not an activity.
            resultIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // Intents whose start_with_item_laucher extra is true go through itemScreenLauncher
            // instead of startActivity.
            if (resultIntent.getBooleanExtra("start_with_item_laucher", false)) {
                itemScreenLauncher.launch(context, resultIntent);
            } else {
                context.startActivity(resultIntent);
            }
        }
    }

    @Override
    public int getUnreadCount() {
        return (int) StreamSupport.stream(wrappers)
                .filter(this::isUnreadVisible)
                .count();
    }


    public final void startDismissService() {
        // Asks NotificationDismissService to dismiss with type All.
        Intent intent = NotificationDismissService.newIntent(context, NotificationDismissType.All.INSTANCE);
        context.startService(intent);
    }

    @Override
    public String getSectionName() {
        return "";
    }

    @Override
    public String getSectionId() {
        return "notification";
    }

    public final void markLatestRead(List<NotifierNotification> markedIds) {
        // With nothing collected, no open is sent.
        if (markedIds.isEmpty()) return;

        // Picks the largest id by comparison rather than subtraction, which could overflow; ids 5,
        // 9 and 7 send 9.
        NotifierNotification max = StreamSupport.stream(markedIds)
                .max((n1, n2) -> n1.getId() < n2.getId() ? -1 : (n1.getId() == n2.getId() ? 0 : 1))
                .get();

        pollingService.sendOpen(max.getId());
    }

    /**
     * Results of one fetch: a null list or campaign result means that source gave nothing, and
     * openLastId stays -1 when the poll failed.
     */
    public static class NotificationsHolder {
        public NotifierCampaigns campaigns;
        public List<NotifierNotification> notifications;
        public List<PushNotification> pushNotifications;
        public long openLastId;

        public NotificationsHolder(NotifierCampaigns campaigns,
                            List<NotifierNotification> notifications,
                            List<PushNotification> pushNotifications,
                            long openLastId) {
            this.campaigns = campaigns;
            this.notifications = notifications;
            this.pushNotifications = pushNotifications;
            this.openLastId = openLastId;
        }
    }

    /**
     * Dependencies are field-injected after the no-argument constructor runs, so the create
     * methods must not be used before injection.
     */
    public static class WrapperFactoryImpl implements WrapperFactory {

        @Inject
        public Context context;

        @Inject
        public NotificationStateService stateService;
        @Inject
        public NotificationPreferencesFactory preferencesFactory;

        @Inject
        public WrapperFactoryImpl() {
        }

        @Override
        public NotificationWrapper<NotifierNotification> createIchibaWrapper(NotifierNotification notification) {
            return NotificationIchibaWrapper.create(notification);
        }

        @Override
        public NotificationWrapper<NotifierCampaign> createCampaignWrapper(NotifierCampaign campaign, Date date) {
            // A preferences object is created on every call to read the campaign delay.
            return NotificationCampaignWrapper.create(campaign, date, preferencesFactory.create(context).getCampaignDelay());
        }

        @Override
        public NotificationWrapper<PushNotification> createPushWrapper(PushNotification notification) {
            // The clicked flag is read from stateService when the wrapper is made, which is why
            // rebuildWrappers recreates push wrappers after a click.
            return NotificationPushWrapper.create(
                    notification,
                    stateService.isClicked(NotificationPushWrapper.createId(notification)));
        }

        @Override
        public NotificationWrapper<PushNotificationDescriptor> createPushDescriptorWrapper(PushNotificationDescriptor descriptor) {
            return NotificationPushDescriptorWrapper.create(descriptor);
        }
    }
}
