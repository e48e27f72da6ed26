/*
 * At class load, builds flags from one factory scoped to the measurement package, skipping
 * Gservices and bypass; getStorageConsentVersion reads the one flag kept in a field, a long
 * defaulting to 203600.
 */
package unnamed;

public final class ConsentFlags implements ClockSource {
    public static final ConfigFlag<Long> storageConsentVersion;

    static {
        FlagFactory factory = new FlagFactory(FlagUri.forPackage("com.google.android.gms.measurement")).skipGservices().disableBypass();
        factory.createBooleanFlag("measurement.client.consent_state_v1", true);
        factory.createBooleanFlag("measurement.client.3p_consent_state_v1", true);
        factory.createBooleanFlag("measurement.service.consent_state_v1_W36", true);
        storageConsentVersion = factory.createLongFlag("measurement.service.storage_consent_support_version", 203600L);
    }

    /**
     * Returns the value of measurement.service.storage_consent_support_version.
     */
    @Override
    public final long getStorageConsentVersion() {
        // Reads the flag through get() on every call and unboxes the Long; nothing is cached in
        // this class.
        return storageConsentVersion.get().longValue();
    }
}
