/*
 * Injects dependencies into the bookmark item list select activity once its context becomes
 * available. The constructor registers a listener that calls inject, and the injected flag keeps
 * the component's inject call to a single run.
 */
package jp.co.valvilio.ichiba.feature.bookmark.item.list.select;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import jp.co.valvilio.ichiba.framework.ui.activity.CoreActivity;

import unnamed.BookmarkItemListSelectInjector;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_BookmarkItemListSelectActivity extends CoreActivity {

    public boolean injected = false;

    public Hilt_BookmarkItemListSelectActivity() {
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
        // The flag is set before the component call, so a repeat call does nothing. At runtime
        // this object must be both a GeneratedComponentManager and a
        // BookmarkItemListSelectActivity, or the explicit casts throw ClassCastException.
        if (!injected) {
            injected = true;
            ((BookmarkItemListSelectInjector) ((GeneratedComponentManager<?>) (UnsafeCasts.unsafeCast(this))).generatedComponent()).inject((BookmarkItemListSelectActivity) (UnsafeCasts.unsafeCast(this)));
        }
    }
}
