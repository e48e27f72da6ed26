package jp.co.valvilio.ichiba.views.imageloader.glide;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;

/**
 * The primary Glide generated API entry point. See {@link GlideApp#getRequests} for usage.
 */
public final class GlideApp {

    /**
     * Static access only; no instances are made.
     */
    private GlideApp() {
    }

    /**
     * Returns a {@link jp.co.valvilio.ichiba.views.imageloader.glide.GlideRequests} associated with the given {@link android.content.Context}.
     */
    @NonNull
    public static GlideRequests with(@NonNull Context context) {
        // The cast holds only if Glide is set up to return GlideRequests; a plain RequestManager
        // here throws ClassCastException.
        return (GlideRequests) Glide.with(context);
    }
}
