/*
 * Declares the operations of an analytics measurement backend: logging events, setting the user ID
 * and user properties, managing conditional user properties, and reading the current screen, app
 * instance ID and app ID.
 */
package unnamed;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

public interface MeasurementService {
    void clearConditionalUserProperty(String name);

    long generateEventId();

    String getAppInstanceId();

    List<Bundle> getConditionalUserProperties(String origin, String name);

    String getCurrentScreenClass();

    String getCurrentScreenName();

    String getGmpAppId();

    int getMaxUserProperties(String origin);

    Map<String, Object> getUserProperties(String origin, String name, boolean includeInternal);

    void logEvent(String origin, String name, Bundle params);

    void setConditionalUserProperty(Bundle params);

    void setUserId(String id);

    void setUserProperty(String origin, String name, Bundle params);
}
