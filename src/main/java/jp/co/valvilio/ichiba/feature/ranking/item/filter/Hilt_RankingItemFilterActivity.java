package jp.co.valvilio.ichiba.feature.ranking.item.filter;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.NonNull;

import jp.co.valvilio.ichiba.framework.ui.activity.CoreActivity;

import unnamed.RankingItemFilterActivity_GeneratedInjector;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Injects the subclass once, when its context first becomes available.
 */
public abstract class Hilt_RankingItemFilterActivity extends CoreActivity {public boolean injected = false;

    public Hilt_RankingItemFilterActivity() {
        super();
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        // Registered in the constructor, so the listener exists before any context is available.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(@NonNull Context context) {
                inject();
            }
        });
    }

    @Override
    public void inject() {
        // The flag is set first, so injection never repeats.
        if (!injected) {
            injected = true;
            ((RankingItemFilterActivity_GeneratedInjector) ((GeneratedComponentManager<?>) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectRankingItemFilterActivity(
                    UnsafeCasts.unsafeCast(this));
        }
    }

}
