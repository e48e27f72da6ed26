package jp.co.valvilio.ichiba.feature.search.history;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import jp.co.valvilio.ichiba.framework.ui.activity.CoreActivity;

import dagger.hilt.internal.GeneratedComponentManager;
import unnamed.SearchHistoryActivity_GeneratedInjector;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Injects SearchHistoryActivity from the activity component as soon as its context is available.
 */
public abstract class Hilt_SearchHistoryActivity extends CoreActivity {
    public boolean injected = false;

    private void _initHiltInternal() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_SearchHistoryActivity.this.inject();
            }
        });
    }

    public Hilt_SearchHistoryActivity() {
        _initHiltInternal();
    }

    @Override
    public void inject() {
        if (!this.injected) {
            this.injected = true;
            ((SearchHistoryActivity_GeneratedInjector) ((GeneratedComponentManager<?>) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectSearchHistoryActivity((SearchHistoryActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
