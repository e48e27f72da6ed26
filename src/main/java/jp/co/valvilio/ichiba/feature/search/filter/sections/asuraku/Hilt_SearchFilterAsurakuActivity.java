package jp.co.valvilio.ichiba.feature.search.filter.sections.asuraku;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import jp.co.valvilio.ichiba.framework.ui.activity.CoreActivity;

import dagger.hilt.internal.GeneratedComponentManager;
import unnamed.SearchFilterAsurakuActivity_GeneratedInjector;
import dagger.hilt.internal.UnsafeCasts;

/**
 * At runtime this instance must implement GeneratedComponentManager and be a
 * SearchFilterAsurakuActivity, or inject() throws ClassCastException.
 */
public abstract class Hilt_SearchFilterAsurakuActivity extends CoreActivity {
    public boolean injected = false;

    // Injection runs as soon as the activity's context becomes available.
    private void _initHiltInternal() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_SearchFilterAsurakuActivity.this.inject();
            }
        });
    }

    public Hilt_SearchFilterAsurakuActivity() {
        _initHiltInternal();
    }

    @Override
    public void inject() {
        // The flag is set before injecting, so repeat calls are skipped and a failed injection is
        // never retried.
        if (!this.injected) {
            this.injected = true;
            ((SearchFilterAsurakuActivity_GeneratedInjector) ((GeneratedComponentManager<?>) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectSearchFilterAsurakuActivity((SearchFilterAsurakuActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
