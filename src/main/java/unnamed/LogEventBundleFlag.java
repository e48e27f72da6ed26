/*
 * Exposes one measurement flag, built once when the class loads with default true; isEnabled reads
 * its current value on each call.
 */
package unnamed;

public final class LogEventBundleFlag implements MeasurementCollectionFlags {

    public static final ConfigFlag<Boolean> LOG_EVENT_AND_BUNDLE_V2;

    static {
        LOG_EVENT_AND_BUNDLE_V2 = new FlagFactory(FlagUris.forPackage("com.google.android.gms.measurement")).skipGservices().disableBypassForDebug()
                .createFlag("measurement.collection.log_event_and_bundle_v2", true);
    }

    @Override
    public final boolean isEnabled() {
        return LOG_EVENT_AND_BUNDLE_V2.get().booleanValue();
    }
}
