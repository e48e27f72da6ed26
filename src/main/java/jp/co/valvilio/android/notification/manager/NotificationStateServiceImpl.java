/*
 * Stores the clicked and seen flags for each notification id in two separate preference stores.
 * Every method locks this instance, so a retain's read-filter-replace sequence cannot interleave
 * with a mark on the same service. A null id is ignored by the mark methods and reads as false in
 * the query methods. A retain call with a null or empty list changes nothing, so stored entries
 * are kept rather than cleared.
 */
package jp.co.valvilio.android.notification.manager;

import java.util.ArrayList;
import java.util.List;

import jp.co.valvilio.ichiba.api.common.kotlin.CollectionsKt;

public class NotificationStateServiceImpl implements NotificationStateService {

    public NotificationStateClickPreferences clickPreferences;

    public NotificationStateSeenPreferences seenPreferences;

    public NotificationStateServiceImpl(NotificationStateSeenPreferences seenPreferences,
            NotificationStateClickPreferences clickPreferences) {
        this.seenPreferences = seenPreferences;
        this.clickPreferences = clickPreferences;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void markClicked(String id) {
        synchronized (this) {
            if (id == null) {
                return;
            }
            clickPreferences.setClicked(id, true);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void markSeen(String id) {
        synchronized (this) {
            if (id == null) {
                return;
            }
            seenPreferences.setSeen(id, true);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void retainSeen(List<String> ids) {
        synchronized (this) {
            // An empty list leaves every entry in place. It does not clear them.
            if (CollectionsKt.isNullOrEmpty(ids)) {
                return;
            }
            // Remove all past entries
            List<String> entries = new ArrayList<>(seenPreferences.getAllEntries()
                    .keySet());
            // Retain only removes entries. With {a,b,c} stored and ids [b,d], only [b] is kept,
            // and d is not added.
            entries.retainAll(ids);

            // Replace all preferences with these notification keys
            seenPreferences.setAllSeen(entries);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean isClicked(String id) {
        synchronized (this) {
            if (id == null) {
                return false;
            }
            return clickPreferences.isClicked(id);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean isSeen(String id) {
        synchronized (this) {
            if (id == null) {
                return false;
            }
            return seenPreferences.isSeen(id);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void retainClicked(List<String> ids) {
        synchronized (this) {
            if (CollectionsKt.isNullOrEmpty(ids)) {
                return;
            }

            // Remove all past entries
            List<String> entries = new ArrayList<>(clickPreferences.getAllEntries()
                    .keySet());
            // The same filtering as retainSeen, applied to the clicked store.
            entries.retainAll(ids);

            // Replace all preferences with these notification keys
            clickPreferences.setAllClicked(entries);
        }
    }
}
