/*
 * Serves callers of the legacy static field: initialize fetches the shared tracker from
 * getInstance, and track forwards to it, throwing IllegalStateException when initialize has not
 * run first.
 */
package jp.co.valvilio.sdtd.versiontracker;

import android.content.Context;

/**
 * Legacy VersionTracker wrapper for backward compatibility
 *
 * Requires a call to initialize() before use
 */
@Deprecated
/*package*/ class VersionTrackerLegacy extends VersionTracker {
    private VersionTracker delegate = null;

    @Override
    public void initialize(Context context) {
        delegate = VersionTracker.getInstance(context);
    }

    @Override
    public void track(Module module, String version) {
        ensureInitialized();
        delegate.track(module, version);
    }

    private void ensureInitialized() throws IllegalStateException {
        if (delegate == null) {
            throw new IllegalStateException("Module not initialized. Did you forget to call VersionTracker.INSTANCE.initialize()?");
        }
    }
}
