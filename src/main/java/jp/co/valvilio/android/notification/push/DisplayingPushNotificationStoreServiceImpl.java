/*
 * Saves displayed notification descriptors as JSON strings in a key-value preferences store, keyed
 * by the decimal form of their group id. store serializes with GsonSerializer, and get
 * deserializes with the AutoParcelGson type adapter factory so that the abstract descriptor type
 * can be rebuilt. Every method is synchronized on the instance, so reads and writes through one
 * instance don't interleave.
 */
package jp.co.valvilio.android.notification.push;

import auto.parcelgson.gson.AutoParcelGsonTypeAdapterFactory;

import java8.util.Optional;

import javax.inject.Inject;

import jp.co.valvilio.android.common.misc.GsonSerializer;

public class DisplayingPushNotificationStoreServiceImpl implements DisplayingPushNotificationStoreService {

    public DisplayingPushNotificationPreferences preferences;

    @Inject
    public DisplayingPushNotificationStoreServiceImpl(DisplayingPushNotificationPreferences preferences) {
        this.preferences = preferences;
    }

    @Override
    public synchronized Optional<PushNotificationDescriptor> get(int id) {
        // The key is the decimal string of the id, for example 42 becomes "42", which is the same
        // form store uses.
        String data = preferences.getPreferenceValue(String.valueOf(id));
        PushNotificationDescriptor pushNotification = new GsonSerializer().deserializeWithFactory(data, PushNotificationDescriptor.class, new AutoParcelGsonTypeAdapterFactory());
        // When deserialization yields null, the caller gets an empty Optional instead of null.
        if (pushNotification == null) {
            return Optional.empty();
        }
        return Optional.of(pushNotification);
    }

    @Override
    public synchronized boolean store(PushNotificationDescriptor pushNotificationDescriptor) {
        // A null descriptor is reported as failure without touching storage.
        if (pushNotificationDescriptor == null) {
            return false;
        }

        String data = new GsonSerializer().serialize(pushNotificationDescriptor);
        // Keyed by the descriptor's grouped id, so get and remove called with that id address this
        // same entry.
        preferences.putPreference(String.valueOf(pushNotificationDescriptor.getGroupedId()), data);
        return true;
    }

    @Override
    public synchronized boolean remove(int id) {
        preferences.removePreference(String.valueOf(id));
        // Always reports success; the preferences call gives no result to check.
        return true;
    }

    @Override
    public synchronized boolean deleteAll() {
        preferences.clear();
        return true;
    }
}
