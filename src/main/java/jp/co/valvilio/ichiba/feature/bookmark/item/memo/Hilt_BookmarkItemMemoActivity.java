/*
 * Injects dependencies into the bookmark item memo activity as soon as a context is available. The
 * constructor registers a listener whose only job is to call inject, which runs the component's
 * inject at most once.
 */
package jp.co.valvilio.ichiba.feature.bookmark.item.memo;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import jp.co.valvilio.ichiba.framework.ui.activity.CoreActivity;

import unnamed.BookmarkItemMemoInjector;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_BookmarkItemMemoActivity extends CoreActivity {

    public boolean injected = false;

    public Hilt_BookmarkItemMemoActivity() {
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
        // This object must be a GeneratedComponentManager and a BookmarkItemMemoActivity at
        // runtime, otherwise the casts throw ClassCastException.
        if (!injected) {
            injected = true;
            ((BookmarkItemMemoInjector) ((GeneratedComponentManager<?>) (UnsafeCasts.unsafeCast(this))).generatedComponent()).inject((BookmarkItemMemoActivity) (UnsafeCasts.unsafeCast(this)));
        }
    }
}
