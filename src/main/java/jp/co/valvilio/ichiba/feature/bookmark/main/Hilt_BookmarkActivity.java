/*
 * Injects dependencies into the bookmark activity once its context becomes available. A context
 * listener added in the constructor calls inject, and the injected flag limits the component's
 * inject call to one run.
 */
package jp.co.valvilio.ichiba.feature.bookmark.main;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import jp.co.valvilio.ichiba.framework.ui.activity.CoreActivity;

import unnamed.BookmarkActivityInjector;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_BookmarkActivity extends CoreActivity {

    public boolean injected = false;

    public Hilt_BookmarkActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    @Override
    public void inject() {
        // This must be a GeneratedComponentManager and a BookmarkActivity at runtime, or the
        // explicit casts throw ClassCastException.
        if (!injected) {
            injected = true;
            ((BookmarkActivityInjector) ((GeneratedComponentManager<?>) (UnsafeCasts.unsafeCast(this))).generatedComponent()).inject((BookmarkActivity) (UnsafeCasts.unsafeCast(this)));
        }
    }
}
