package jp.co.valvilio.ichiba.feature.search.filter.screens.dcplabel;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import jp.co.valvilio.ichiba.framework.ui.activity.CoreActivity;

import dagger.hilt.internal.GeneratedComponentManager;
import unnamed.DcpLabelInfoActivity_GeneratedInjector;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Injects DcpLabelInfoActivity from the activity component as soon as its context is available.
 */
public abstract class Hilt_DcpLabelInfoActivity extends CoreActivity {
    public boolean injected = false;

    private void _initHiltInternal() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_DcpLabelInfoActivity.this.inject();
            }
        });
    }

    public Hilt_DcpLabelInfoActivity() {
        _initHiltInternal();
    }

    @Override
    public void inject() {
        if (!this.injected) {
            this.injected = true;
            ((DcpLabelInfoActivity_GeneratedInjector) ((GeneratedComponentManager<?>) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectDcpLabelInfoActivity((DcpLabelInfoActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
