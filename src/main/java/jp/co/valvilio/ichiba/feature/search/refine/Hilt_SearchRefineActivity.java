package jp.co.valvilio.ichiba.feature.search.refine;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import jp.co.valvilio.ichiba.framework.ui.activity.CoreActivity;

import dagger.hilt.internal.GeneratedComponentManager;
import unnamed.SearchRefineActivity_GeneratedInjector;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Injects SearchRefineActivity from the activity component as soon as its context is available.
 */
public abstract class Hilt_SearchRefineActivity extends CoreActivity {
    public boolean injected = false;

    private void _initHiltInternal() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_SearchRefineActivity.this.inject();
            }
        });
    }

    public Hilt_SearchRefineActivity() {
        _initHiltInternal();
    }

    @Override
    public void inject() {
        if (!this.injected) {
            this.injected = true;
            ((SearchRefineActivity_GeneratedInjector) ((GeneratedComponentManager<?>) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectSearchRefineActivity((SearchRefineActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
