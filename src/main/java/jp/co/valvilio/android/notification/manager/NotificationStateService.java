/*
 * Declares mark, query and retain operations for two per-id flags, clicked and seen.
 */
package jp.co.valvilio.android.notification.manager;

import java.util.List;

/**
 * Manage the state of notifications across sessions.
 */
public interface NotificationStateService {
    void markClicked(String id);

    boolean isClicked(String id);

    void retainClicked(List<String> ids);

    void markSeen(String id);

    boolean isSeen(String id);

    void retainSeen(List<String> ids);
}
