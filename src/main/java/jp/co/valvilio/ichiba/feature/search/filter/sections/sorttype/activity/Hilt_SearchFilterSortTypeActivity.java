package jp.co.valvilio.ichiba.feature.search.filter.sections.sorttype.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import jp.co.valvilio.ichiba.framework.ui.activity.CoreActivity;

import dagger.hilt.internal.GeneratedComponentManager;
import unnamed.SearchFilterSortTypeActivity_GeneratedInjector;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Injects SearchFilterSortTypeActivity from the activity component as soon as its context is available.
 */
public abstract class Hilt_SearchFilterSortTypeActivity extends CoreActivity {
    public boolean injected = false;

    private void _initHiltInternal() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_SearchFilterSortTypeActivity.this.inject();
            }
        });
    }

    public Hilt_SearchFilterSortTypeActivity() {
        _initHiltInternal();
    }

    @Override
    public void inject() {
        if (!this.injected) {
            this.injected = true;
            ((SearchFilterSortTypeActivity_GeneratedInjector) ((GeneratedComponentManager<?>) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectSearchFilterSortTypeActivity((SearchFilterSortTypeActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
