/*
 * Forwards session calls to a NativeSessionSource that arrives later through Deferred2. Until the
 * whenAvailable callback stores the source in nativeComponent, queries answer false or return a
 * provider whose getters all give null. openSession does not read nativeComponent; it hands its
 * work to whenAvailable and runs against the provider passed to it. The AtomicReference makes the
 * source set by the callback visible to callers on other threads.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.io.File;
import java.util.concurrent.atomic.AtomicReference;

/**
 * This implementation of {@link NativeSessionSource} defers calls until the caller
 * has an instance of the native session.
 */
public final class DeferredNativeComponent implements NativeSessionSource {

    public final AtomicReference<NativeSessionSource> nativeComponent;
    public final Deferred2<NativeSessionSource> deferredComponent;

    public DeferredNativeComponent(
            Deferred2<NativeSessionSource> deferredComponent) {
        this.nativeComponent = new AtomicReference<>(null);
        this.deferredComponent = deferredComponent;

        // Both fields are assigned before this registration, so onNativeAvailable never finds them
        // unset even if the callback runs at once.
        deferredComponent.whenAvailable(this::onNativeAvailable);
    }

    @NonNull
    @Override
    public SessionFileProvider getSessionFiles(@NonNull String sessionId) {
        NativeSessionSource deferred = nativeComponent.get();
        // Callers always get a non-null provider, NO_OP_FILES, while the source is pending, but
        // its files and info are null.
        return deferred == null ? NO_OP_FILES : deferred.getSessionFiles(sessionId);
    }

    @Override
    public boolean isNativeReady() {
        NativeSessionSource deferred = nativeComponent.get();
        return deferred != null && deferred.isNativeReady();
    }

    @Override
    public boolean hasNativeSession(@NonNull String sessionId) {
        NativeSessionSource deferred = nativeComponent.get();
        return deferred != null && deferred.hasNativeSession(sessionId);
    }

    @Override
    public void openSession(@NonNull String sessionId, @NonNull String sessionName,
            long startedAtSeconds,
            @NonNull SearchState2 settings) {
        CrashLogger.getLogger().info("Deferring native open session: " + sessionId);
        // Reads the source from the callback's provider, so the call does not depend on
        // onNativeAvailable having run first.
        deferredComponent.whenAvailable(deferred -> deferred.get()
                .openSession(sessionId, sessionName, startedAtSeconds, settings));
    }

    public final void onNativeAvailable(Provider<NativeSessionSource> deferred) {
        CrashLogger.getLogger().debug("Crashlytics native component now available.");
        nativeComponent.set(deferred.get());
    }

    public static final SessionFileProvider NO_OP_FILES = new NoOpSessionFileProvider();

    /**
     * Placeholder whose every getter returns null, so callers must null-check each file while
     * native support is pending.
     */
    public static final class NoOpSessionFileProvider implements SessionFileProvider {
        @Override
        public File getMetadataFile() {
            return null;
        }

        @Override
        public SessionData.SessionInfo getSessionInfo() {
            return null;
        }

        @Override
        public File getSessionFile() {
            return null;
        }

        @Override
        public File getAppFile() {
            return null;
        }

        @Override
        public File getDeviceFile() {
            return null;
        }

        @Override
        public File getMinidumpFile() {
            return null;
        }

        @Override
        public File getReportFile() {
            return null;
        }
    }

}
