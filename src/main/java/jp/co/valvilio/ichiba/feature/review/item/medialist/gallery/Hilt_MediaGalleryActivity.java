package jp.co.valvilio.ichiba.feature.review.item.medialist.gallery;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import jp.co.valvilio.ichiba.framework.ui.activity.CoreActivity;

import dagger.hilt.internal.GeneratedComponentManager;
import unnamed.MediaGalleryActivity_GeneratedInjector;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_MediaGalleryActivity extends CoreActivity {

    public boolean injected = false;

    /**
     * Injection is deferred to the listener because the activity has no context yet during
     * construction.
     */
    public Hilt_MediaGalleryActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        this.addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    @Override
    public void inject() {
        // Injects at most once, even if the context becomes available again.
        if (!injected) {
            injected = true;
            ((MediaGalleryActivity_GeneratedInjector) ((GeneratedComponentManager<?>) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectMediaGalleryActivity((MediaGalleryActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
