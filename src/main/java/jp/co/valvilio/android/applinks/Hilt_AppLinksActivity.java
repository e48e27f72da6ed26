/*
 * Base activity that runs dependency injection once the activity's context is available. The
 * constructor registers a context-available listener that calls inject. inject looks up the
 * component through GeneratedComponentManager, treats it as an AppLinksActivityInjector and
 * injects this activity as an AppLinksActivity. The injected flag is set before injecting, so any
 * later call to inject does nothing.
 */
package jp.co.valvilio.android.applinks;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import jp.co.valvilio.ichiba.framework.ui.activity.CoreActivity;

import unnamed.AppLinksActivityInjector;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_AppLinksActivity extends CoreActivity {
    public boolean injected = false;

    public Hilt_AppLinksActivity() {
        _initHiltInternal();
    }

    public final void _initHiltInternal() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override // androidx.activity.contextaware.OnContextAvailableListener
            public void onContextAvailable(Context context) {
                Hilt_AppLinksActivity.this.inject();
            }
        });
    }

    @Override
    public void inject() {
        if (!this.injected) {
            this.injected = true;
            ((AppLinksActivityInjector) ((GeneratedComponentManager<?>) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectAppLinksActivity((AppLinksActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
