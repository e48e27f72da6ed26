/*
 * Declares start, stop and event callbacks plus two getters that may return null.
 */
package unnamed;

import androidx.annotation.Nullable;

public interface SessionListener {
    void onStart();

    void onEvent(long value, String text);

    @Nullable
    String getToken();

    @Nullable
    byte[] getPayload();

    void onStop();
}
