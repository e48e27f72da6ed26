/*
 * Base view that has Hilt inject its concrete subclass once, while it is being constructed,
 * through a lazily built ViewComponentManager.
 */
package jp.co.valvilio.ichiba.feature.search.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import unnamed.SimLabelInjector;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_RakutenSimLabel extends FrameLayout implements GeneratedComponentManager<Object> {
    public ViewComponentManager component;
    public boolean injected;

    public Hilt_RakutenSimLabel(Context context, @Nullable AttributeSet attrSet, int defStyleAttr) {
        super(context, attrSet, defStyleAttr);
        // Injection is skipped in edit mode, so the layout editor can draw the view without Hilt.
        if (!this.isInEditMode()) {
            this.inject();
        }
    }

    public final ViewComponentManager getComponent() {
        // createComponent runs only on the first call, and later calls reuse the same manager.
        if(this.component == null) {
            this.component = this.createComponent();
        }

        return this.component;
    }

    public ViewComponentManager createComponent() {
        return new ViewComponentManager(this, false);
    }

    public void inject() {
        // The flag makes repeated calls do nothing, so fields are injected at most once.
        if(!this.injected) {
            this.injected = true;
            ((SimLabelInjector)this.generatedComponent()).injectRakutenSimLabel(
                    (RakutenSimLabel) UnsafeCasts.unsafeCast(this)
            );
        }
    }

    @Override
    public final Object generatedComponent() {
        // Every call goes through the single cached manager.
        return this.getComponent().generatedComponent();
    }
}
