/*
 * Base activity that runs dependency injection once the activity's context is available. The
 * constructor registers a listener that calls inject. inject takes the component from
 * GeneratedComponentManager, treats it as a HomeCallback and passes this activity, cast to its
 * subclass type, to onHome. The injected flag makes every call after the first a no-op.
 */
package jp.co.valvilio.android.home;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import jp.co.valvilio.ichiba.framework.ui.activity.CoreActivity;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import unnamed.HomeCallback;

public abstract class Hilt_RakutenHome extends CoreActivity {
    public boolean injected = false;

    public Hilt_RakutenHome() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override // androidx.activity.contextaware.OnContextAvailableListener
            public void onContextAvailable(Context context) {
                Hilt_RakutenHome.this.inject();
            }
        });
    }

    @Override
    public void inject() {
        if (!this.injected) {
            this.injected = true;
            ((HomeCallback) ((GeneratedComponentManager<?>) UnsafeCasts.unsafeCast(this)).generatedComponent()).onHome((RakutenHome) UnsafeCasts.unsafeCast(this));
        }
    }
}
