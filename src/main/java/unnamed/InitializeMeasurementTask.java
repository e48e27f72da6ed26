/*
 * Runs as a task of AdExposureService to create and start its measurement client. run first
 * decides which identifying values to pass, asks the owner to create a client for the given
 * context and stores it on the owner, and stops with a warning if none came back. It then reads
 * the local and remote versions of the measurement dynamite module and calls initialize with a
 * parameter object built from them. Any Exception thrown along the way goes to
 * AdExposureService.handleError instead of leaving run.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.dynamite.DynamiteModule;
import com.google.android.gms.internal.measurement.zzdw;

public final class InitializeMeasurementTask extends AdExposureService.BaseTask {
    public final String appId;
    public final Bundle bundle;
    public final Context context;
    public final String origin;
    public final AdExposureService owner;

    public InitializeMeasurementTask(AdExposureService service, String appId, String origin, Context context, Bundle bundle) {
        // The qualified super call is how Java constructs a subclass of an inner class: BaseTask
        // needs an enclosing AdExposureService instance, supplied here as service.
        service.super();
        this.owner = service;
        this.appId = appId;
        this.origin = origin;
        this.context = context;
        this.bundle = bundle;
    }

    @Override
    public final void run() {
        try {
            String originParam;
            String appIdParam;
            String logTag;
            // The identifying values are only passed on when the service accepts them
            if (AdExposureService.isValidParameters(owner, appId, origin)) {
                originParam = origin;
                appIdParam = appId;
                logTag = AdExposureService.getLogTag(owner);
            } else {
                // When validation fails the log tag is withheld together with appId and origin, so
                // all three reach the parameter object as null.
                logTag = null;
                appIdParam = null;
                originParam = null;
            }
            // Checks the context before any client is created; a failure here is caught below and
            // reported through handleError.
            Preconditions3.checkNotNull(context);
            // The created client is stored on the owner rather than kept locally, so it is read
            // back from there; a null result is stored too and then checked on the next line.
            AdExposureService.setMeasurementClient(owner, owner.createMeasurementClient(context, true));
            if (AdExposureService.getMeasurementClient(owner) == null) {
                Log.w(AdExposureService.getLogTag(owner), "Failed to connect to measurement client.");
                return;
            }
            // Both versions are looked up under the same module name; the larger is passed on, and
            // the flag after it is true only when remote is below local, e.g. local 5 and remote 3
            // give version 5 and true.
            int localVersion = DynamiteModule.a(context, "com.google.android.gms.measurement.dynamite");
            int remoteVersion = DynamiteModule.c(context, "com.google.android.gms.measurement.dynamite");
            int maxVersion = Math.max(localVersion, remoteVersion);
            // AppIdentifiers.fromContext derives the final argument from the same context used to
            // create the client.
            zzdw params = new zzdw(106000L, maxVersion, remoteVersion < localVersion, logTag, appIdParam, originParam, bundle, AppIdentifiers.fromContext(context));
            // The client is read back from the owner and checked again instead of reusing the
            // earlier read.
            Preconditions3.checkNotNull(AdExposureService.getMeasurementClient(owner)).initialize(ObjectWrappers.wrap(context), params, timestamp);
        } catch (Exception e) {
            // Catches every Exception from the steps above, including failures from the
            // checkNotNull calls, so none propagates out of run.
            AdExposureService.handleError(owner, e, true, false);
        }
    }
}
