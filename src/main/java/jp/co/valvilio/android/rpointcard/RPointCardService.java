/*
 * Declares the contract for showing the point card screen from an Activity: a single open method
 * that reports through three optional one-method callbacks, which receive the screen's intent,
 * learn that the screen closed, or receive a failure, and any of which may be null.
 */
package jp.co.valvilio.android.rpointcard;

import android.app.Activity;
import android.content.Intent;

import androidx.annotation.Nullable;

public interface RPointCardService {

    @FunctionalInterface
    interface OpenRPointCardListener {
        /**
         * Receives the intent that shows the point card screen.
         */
        void onOpen(Intent intent);
    }

    @FunctionalInterface
    interface CloseRPointCardListener {
        void onClosed();
    }

    @FunctionalInterface
    interface OpenRPointCardErrorListener {
        /**
         * Receives whatever was thrown while the point card was being prepared or opened, as a
         * Throwable.
         */
        void onError(Throwable throwable);
    }

    /**
     * Open R Point Card screen.
     */
    void openRPointCard(Activity activity,
                        @Nullable OpenRPointCardListener openListener,
                        @Nullable CloseRPointCardListener closeListener,
                        @Nullable OpenRPointCardErrorListener errorListener);
}
