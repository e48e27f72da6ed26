/*
 * Uses a content provider's onCreate as a startup hook: it stores the Application in a static
 * field, initializes PlatformHelpers with it, and starts computing the device fingerprint on a
 * background thread so later callers find it cached. The data methods are stubs that return null
 * or 0.
 */
package jp.co.valvilio.sdtd.deviceinformation.internal;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.AsyncTask;

import androidx.annotation.NonNull;

import jp.co.valvilio.sdtd.deviceinformation.DeviceInformation;

public final class ApplicationHolder extends ContentProvider {

    /**
     * Written only by onCreate and read by DeviceInformation.getCurrentApplication.
     */
    @SuppressLint("StaticFieldLeak")
    private static Application application;

    @Override
    public boolean onCreate() {
        Context context = getContext();
        if (context != null) {
            ApplicationHolder.setApplicationInstance((Application) context.getApplicationContext());
        }
        // Passes the static field, which stays null if the provider had no context.
        PlatformHelpers.initialize(ApplicationHolder.application);

        // Compute the fingerprint (slow!) in the background ahead of time.
        FingerprintLoader.load();

        return false;
    }

    public static Application getApplication() {
        return application;
    }

    private static void setApplicationInstance(Application application) {
        ApplicationHolder.application = application;
    }

    @Override
    public Cursor query(@NonNull Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return null;
    }

    @Override
    public String getType(@NonNull Uri uri) {
        return null;
    }

    @Override
    public Uri insert(@NonNull Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(@NonNull Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(@NonNull Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }

    /**
     * Calls getFingerprint only to fill its cache; the result is discarded. The private
     * constructor means it can only be started through load.
     */
    public static class FingerprintLoader extends AsyncTask<Void, Void, Void> {
        @Override
        public Void doInBackground(Void... voids) {
            DeviceInformation.getFingerprint();
            return null;
        }

        private FingerprintLoader() {

        }

        public static void load() {
            // The thread-pool executor lets the hash run without waiting behind other tasks on the
            // default serial executor.
            new FingerprintLoader().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }
    }
}
