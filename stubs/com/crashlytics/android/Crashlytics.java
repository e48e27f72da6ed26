package com.crashlytics.android;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

/**
 * Stand-in for the Fabric Crashlytics SDK's static entry points (com.crashlytics.android), which no
 * registry serves: each call is handed on to Firebase Crashlytics, its served successor.
 */
public final class Crashlytics {

    private Crashlytics() {
    }

    public static void log(String msg) {
        FirebaseCrashlytics.getInstance().log(msg);
    }

    public static void logException(Throwable throwable) {
        FirebaseCrashlytics.getInstance().recordException(throwable);
    }

    public static void setString(String key, String value) {
        FirebaseCrashlytics.getInstance().setCustomKey(key, value);
    }
}
