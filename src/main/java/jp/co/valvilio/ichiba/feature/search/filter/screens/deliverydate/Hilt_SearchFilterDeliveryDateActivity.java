package jp.co.valvilio.ichiba.feature.search.filter.screens.deliverydate;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import jp.co.valvilio.ichiba.framework.ui.activity.CoreActivity;

import dagger.hilt.internal.GeneratedComponentManager;
import unnamed.SearchFilterDeliveryDateActivity_GeneratedInjector;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Injects SearchFilterDeliveryDateActivity from the activity component as soon as its context is available.
 */
public abstract class Hilt_SearchFilterDeliveryDateActivity extends CoreActivity {
    public boolean injected = false;

    private void _initHiltInternal() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_SearchFilterDeliveryDateActivity.this.inject();
            }
        });
    }

    public Hilt_SearchFilterDeliveryDateActivity() {
        _initHiltInternal();
    }

    @Override
    public void inject() {
        if (!this.injected) {
            this.injected = true;
            ((SearchFilterDeliveryDateActivity_GeneratedInjector) ((GeneratedComponentManager<?>) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectSearchFilterDeliveryDateActivity((SearchFilterDeliveryDateActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
