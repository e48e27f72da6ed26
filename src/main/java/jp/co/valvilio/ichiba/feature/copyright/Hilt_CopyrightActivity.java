package jp.co.valvilio.ichiba.feature.copyright;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.NonNull;

import jp.co.valvilio.ichiba.framework.ui.activity.CoreActivity;

import dagger.hilt.internal.GeneratedComponentManager;
import unnamed.CopyrightActivityComponent;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_CopyrightActivity extends CoreActivity {public boolean injected = false;

    public Hilt_CopyrightActivity() {
        super();
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(@NonNull Context context) {
                inject();
            }
        });
    }

    @Override
    public void inject() {
        // The flag turns repeat calls into no-ops, so injection happens at most once per instance
        // even if the listener fires again.
        if (!injected) {
            injected = true;
            ((CopyrightActivityComponent) ((GeneratedComponentManager<?>) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectCopyrightActivity(
                    UnsafeCasts.unsafeCast(this));
        }
    }

}
