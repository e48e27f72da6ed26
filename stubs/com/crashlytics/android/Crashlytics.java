package com.crashlytics.android;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

/**
 * Stand-in for the Fabric Crashlytics SDK's static entry points (com.crashlytics.android), which no
 * registry serves: each call is handed on to Firebase Crashlytics, its served successor, where the app's Firebase
 * has it (a process without Firebase set up logs nothing).
 */
public final class Crashlytics {

    private Crashlytics() {
    }

    public static void log(String msg) {
        FirebaseCrashlytics crashlytics = crashlytics();
        if (crashlytics != null) {
            crashlytics.log(msg);
        }
    }

    public static void logException(Throwable throwable) {
        FirebaseCrashlytics crashlytics = crashlytics();
        if (crashlytics != null) {
            crashlytics.recordException(throwable);
        }
    }

    public static void setString(String key, String value) {
        FirebaseCrashlytics crashlytics = crashlytics();
        if (crashlytics != null) {
            crashlytics.setCustomKey(key, value);
        }
    }

    private static FirebaseCrashlytics crashlytics() {
        try {
            return FirebaseCrashlytics.getInstance();
        } catch (RuntimeException noFirebase) {
            return null;
        }
    }
}
