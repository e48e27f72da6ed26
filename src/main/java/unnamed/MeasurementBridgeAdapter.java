/*
 * Implements MeasurementService by forwarding each call to the wrapped AppMeasurementClient with
 * its arguments unchanged and handing back that client's result as is, so the adapter keeps no
 * state or logic beyond the one reference.
 */
package unnamed;

import android.os.Bundle;

import androidx.annotation.Nullable;

import java.util.List;
import java.util.Map;

public final class MeasurementBridgeAdapter implements MeasurementService {
    /**
     * Set once by the constructor and never reassigned; it is public, so other code can reach the
     * client directly.
     */
    public final AppMeasurementClient appMeasurement;

    /**
     * Stores the client without a null check; a null client shows up only as an exception on the
     * first forwarded call.
     */
    public MeasurementBridgeAdapter(AppMeasurementClient measurementClient) {
        this.appMeasurement = measurementClient;
    }

    @Override
    public final void setDefaultEventParameters(Bundle bundle) {
        this.appMeasurement.setDefaultEventParameters(bundle);
    }

    @Override
    public final void logEvent(String s, @Nullable String s1, @Nullable Bundle bundle) {
        this.appMeasurement.logEvent(s, s1, bundle);
    }

    @Override
    public final int getMaxUserProperties(String s) {
        return this.appMeasurement.getMaxUserProperties(s);
    }

    @Override
    @Nullable
    public final String getAppInstanceId() {
        return this.appMeasurement.getAppInstanceId();
    }

    @Override
    public final List<Bundle> getConditionalUserProperties(@Nullable String s, @Nullable String s1) {
        return this.appMeasurement.getConditionalUserProperties(s, s1);
    }

    @Override
    public final void setUserProperty(String s, String s1, Bundle bundle) {
        this.appMeasurement.setUserProperty(s, s1, bundle);
    }

    @Override
    public final void clearConditionalUserProperty(String s) {
        this.appMeasurement.clearConditionalUserProperty(s);
    }

    @Override
    public final long generateEventId() {
        return this.appMeasurement.generateEventId();
    }

    @Override
    @Nullable
    public final String getCurrentScreenName() {
        return this.appMeasurement.getCurrentScreenName();
    }

    @Override
    @Nullable
    public final String getCurrentScreenClass() {
        return this.appMeasurement.getCurrentScreenClass();
    }

    @Override
    @Nullable
    public final String getGmpAppId() {
        return this.appMeasurement.getGmpAppId();
    }

    @Override
    public final void setUserId(String s) {
        this.appMeasurement.setUserId(s);
    }

    /**
     * The two nullable strings and the boolean z go to the client in the same order, and this
     * method returns the client's map without copying it.
     */
    @Override
    public final Map<String, Object> getUserProperties(@Nullable String s, @Nullable String s1, boolean z) {
        return this.appMeasurement.getUserProperties(s, s1, z);
    }
}
