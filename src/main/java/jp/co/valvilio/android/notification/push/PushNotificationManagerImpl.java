/*
 * Keeps the displayed push notification groups, merges new pushes into groups by sid and schedules
 * their expiry. addNotification drops pushes already past their end time, shortens the end time by
 * a random amount and saves manual pushes to storeService. It refreshes notificationManager when
 * the app is in the foreground and skips duplicate ids. It then creates, replaces or extends the
 * group, stores it in displayingStoreService and arms an alarm. dismiss rebuilds a group from its
 * unexpired members; handleClick removes the group before passing it to notificationManager and
 * recording the click.
 */
package jp.co.valvilio.android.notification.push;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import java8.util.Optional;
import java8.util.stream.Collectors;
import java8.util.stream.StreamSupport;

import javax.inject.Inject;

import jp.co.valvilio.android.IchibaActivityLifecycleCallbacks;
import jp.co.valvilio.android.notification.NotificationDismissService;
import jp.co.valvilio.android.notification.NotificationDismissType;
import jp.co.valvilio.android.notification.manager.NotificationManager;
import jp.co.valvilio.android.rat.PushNotificationClickReferrerTrackerParam;
import jp.co.valvilio.android.rat.ReferrerTrackerDataController;
import jp.co.valvilio.ichiba.common.rat.model.RatTracker;

public class PushNotificationManagerImpl implements PushNotificationManager {

    public Context context;
    public PushNotificationStoreService storeService;
    public DisplayingPushNotificationStoreService displayingStoreService;
    public NotificationManager notificationManager;
    public NotificationManager.WrapperFactory wrapperFactory;
    public RatTracker ratTracker;

    @Inject
    public PushNotificationManagerImpl(
            Context context,
            PushNotificationStoreService pushNotificationStoreService,
            DisplayingPushNotificationStoreService displayingPushNotificationStoreService,
            NotificationManager notificationManager,
            NotificationManager.WrapperFactory wrapperFactory,
            RatTracker ratTracker) {

        this.context = context;
        this.storeService = pushNotificationStoreService;
        this.displayingStoreService = displayingPushNotificationStoreService;
        this.notificationManager = notificationManager;
        this.wrapperFactory = wrapperFactory;
        this.ratTracker = ratTracker;
    }

    @Override
    public void clearAll() {
        clearStore();
    }

    @Override
    public void removeById(int id) {
        removeFromStore(id);
    }

    @Override
    public void handleClick(int id) {
        Optional<PushNotificationDescriptor> descriptor = findDescriptor(id);
        if (!descriptor.isPresent()) {
            return;
        }
        PushNotificationDescriptor d = descriptor.get();
        // The group is removed before the click is handled, so a second click on the same id finds
        // nothing and returns early.
        removeFromStore(id);
        notificationManager.handleWrapperClick(
                wrapperFactory.createPushDescriptorWrapper(d), true, 0);
        trackClick(d);
    }

    @Override
    public Optional<PushNotificationDescriptor> addNotification(PushNotification pushNotification) {
        Optional<PushNotificationDescriptor> currentDescriptor = Optional.empty();

        // A null or already expired push returns empty without touching any store; an end time
        // equal to now counts as expired.
        if (pushNotification == null || pushNotification.getEndTime() <= System.currentTimeMillis()) {
            return currentDescriptor;
        }

        currentDescriptor = findDescriptor(pushNotification.getSid());

        // Random padding of up to 20 minutes subtracted from the end time
        long randomPadding = (long) (Math.random() * 1_200_000);

        // Math.random is in [0,1), so the padding runs from 0 to just under 1,200,000 ms. A push
        // ending in one hour is kept for between about 40 and 60 minutes. The padded copy, not the
        // original, is what gets saved, compared and grouped.
        PushNotification padded = pushNotification.toBuilder()
                .endTime(pushNotification.getEndTime() - randomPadding)
                .build();

        // Only manual pushes are saved to storeService. If that save reports failure, nothing is
        // displayed or stored.
        if (padded.isManualPush() && !storeService.save(padded)) {
            return Optional.empty();
        }

        // The fetch runs only in the foreground. Any exception from it is swallowed, so it cannot
        // stop the push from being added.
        if (isAppInForeground()) {
            try {
                notificationManager.fetchNotifications();
            } catch (Exception e) {
            }
        }

        if (containsNotification(currentDescriptor, padded)) {
            // guard against duplicate notifications
            return Optional.empty();
        }

        PushNotificationDescriptor descriptor;
        if (currentDescriptor.isPresent()) {
            descriptor = currentDescriptor.get();
            // A manual push replaces the whole group rather than joining it.
            if (padded.isManualPush()) {
                // discard the existing and create a new manual push group
                removeFromStore(padded.getSid());
                descriptor = createDescriptor(padded);
            } else {
                descriptor = appendNotification(descriptor, padded);
            }
        } else {
            descriptor = createDescriptor(padded);
        }
        saveDescriptor(descriptor);
        // The alarm targets the stored group's earliest end time and uses its last sid for the
        // request code.
        scheduleExpiry(descriptor);

        return Optional.of(descriptor);
    }

    @Override
    public Optional<PushNotificationDescriptor> dismiss(int id) {
        Optional<PushNotificationDescriptor> descriptor = findDescriptor(id);

        // Send a broadcast with the action "jp.co.valvilio.android.BROADCAST_NOTIFICATION_READ"
        Intent broadCastIntent = new Intent("jp.co.valvilio.android.BROADCAST_NOTIFICATION_READ");
        // Both broadcasts go out before the lookup result is checked, so they are sent even when
        // no group exists for the id.
        context.sendBroadcast(broadCastIntent);

        // Send a broadcast with the action "jp.co.valvilio.android.NOTIFICATION_UPDATED"
        Intent broadCastNotificationUpdated = new Intent("jp.co.valvilio.android.NOTIFICATION_UPDATED");
        context.sendBroadcast(broadCastNotificationUpdated);

        if (!descriptor.isPresent()) {
            return Optional.empty();
        }

        // Keeps only members whose end time is still in the future. If none remain the group is
        // removed; otherwise the trimmed group is stored and the alarm is re-armed for its next
        // earliest end time.
        Optional<PushNotificationDescriptor> updated = withActiveNotifications(descriptor.get());

        if (!updated.isPresent()) {
            removeFromStore(id);
            return updated;
        }

        saveDescriptor(updated.get());
        scheduleExpiry(updated.get());

        return updated;
    }

    @VisibleForTesting
    public PendingIntent createDismissPendingIntent(Context context, int id) {
        // The request code and intent type both come from the id, so each group gets its own
        // PendingIntent: id 5 gives code 1006 and type notification-type-1006. FLAG_UPDATE_CURRENT
        // makes a later call for the same id update that PendingIntent instead of creating
        // another.
        int requestCode = 1001 + id;
        Intent intent = NotificationDismissService
                .newIntent(context, new NotificationDismissType.ExpiredInGroup(id));
        intent.setType("notification-type-" + requestCode);

        int flags = PendingIntent.FLAG_UPDATE_CURRENT;
        return PendingIntent.getService(context, requestCode, intent, flags);
    }

    @VisibleForTesting
    public PushNotificationDescriptor appendNotification(
            PushNotificationDescriptor descriptor, @Nullable PushNotification notification) {

        PushNotificationDescriptor.Builder builder = descriptor.edit();
        // The list is copied into a new ArrayList so the source descriptor's list is left
        // unchanged. A null notification leaves the copy as it is, which withActiveNotifications
        // relies on to rebuild a group.
        List<PushNotification> pushNotifications = new ArrayList<>(descriptor.getPushNotifications());
        if (notification != null) {
            pushNotifications.add(notification);
        }
        builder.pushNotifications(pushNotifications);
        return builder.build();
    }

    @VisibleForTesting
    public PushNotificationDescriptor createDescriptor(PushNotification notification) {
        PushNotificationDescriptor.Builder builder = PushNotificationDescriptor.builder();
        // Arrays.asList gives a fixed-size list, which is why appendNotification copies before
        // adding.
        builder.pushNotifications(Arrays.asList(notification));
        return builder.build();
    }

    public final void clearStore() {
        displayingStoreService.deleteAll();
    }

    public final void removeFromStore(int sid) {
        displayingStoreService.remove(sid);
    }

    @VisibleForTesting
    public Optional<PushNotificationDescriptor> findDescriptor(int sid) {
        return displayingStoreService.get(sid);
    }

    @VisibleForTesting
    public boolean containsNotification(
            Optional<PushNotificationDescriptor> descriptorPossibility, PushNotification notification) {

        if (!descriptorPossibility.isPresent()) {
            return false;
        }

        // Manual members are skipped, so only real notification ids count as duplicates and a
        // manual push is never rejected here.
        return StreamSupport.stream(descriptorPossibility.get().getPushNotifications())
                .filter(pn -> !pn.isManualPush() && pn.getNotificationId() == notification.getNotificationId())
                .findFirst()
                .isPresent();
    }

    @VisibleForTesting
    public boolean isAppInForeground() {
        return IchibaActivityLifecycleCallbacks.isAppInForeground();
    }

    @VisibleForTesting
    public Optional<PushNotificationDescriptor> withActiveNotifications(PushNotificationDescriptor descriptor) {
        List<PushNotification> notifications = StreamSupport.stream(descriptor.getPushNotifications())
                .filter(pn -> pn.getEndTime() > System.currentTimeMillis())
                .collect(Collectors.toList());

        // A single survivor is wrapped in a fresh one-item descriptor; two or more are rebuilt
        // from the edited group.
        if (notifications.isEmpty()) {
            return Optional.empty();
        } else if (notifications.size() == 1) {
            return Optional.of(createDescriptor(notifications.get(0)));
        } else {
            return Optional.of(
                    appendNotification(descriptor.edit().pushNotifications(notifications).build(), null));
        }
    }

    public final boolean saveDescriptor(PushNotificationDescriptor descriptor) {
        return displayingStoreService.store(descriptor);
    }

    @VisibleForTesting
    public void trackClick(PushNotificationDescriptor descriptor) {
        // The click is tracked only while ReferrerTrackerDataController is enabled. It is switched
        // off before tracking, so later clicks are not tracked until it is enabled again.
        if (!ReferrerTrackerDataController.isEnabled()) {
            return;
        }
        ReferrerTrackerDataController.setEnabled(false);

        PushNotificationClickReferrerTrackerParam param =
                new PushNotificationClickReferrerTrackerParam();
        param.addPushNotificationData(descriptor);

        ratTracker.track(param);
    }

    @VisibleForTesting
    public void scheduleExpiry(PushNotificationDescriptor descriptor) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // Setting an alarm with an equal PendingIntent replaces that group's earlier alarm, so
        // rescheduling after a dismiss moves the expiry rather than adding another. RTC_WAKEUP
        // uses wall-clock millis and may wake the device.
        alarmManager.set(AlarmManager.RTC_WAKEUP, descriptor.getEndTime(),
                createDismissPendingIntent(context, descriptor.getGroupedId()));
    }
}
