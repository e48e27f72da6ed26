package unnamed;

import com.google.android.gms.location.SettingsApi;

/**
 * Implementation of {@link SettingsApi}.
 */
public final class SettingsApiImpl implements SettingsApi {}
