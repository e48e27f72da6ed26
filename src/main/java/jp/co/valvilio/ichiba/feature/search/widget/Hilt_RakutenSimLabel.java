package jp.co.valvilio.ichiba.feature.search.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import unnamed.SimLabelInjector;
import unnamed.ComponentSource;
import unnamed.ComponentManager;
import unnamed.ContextUnwrapper;

public abstract class Hilt_RakutenSimLabel extends FrameLayout implements ComponentSource {
    public ComponentManager component;
    public boolean injected;

    public Hilt_RakutenSimLabel(Context context, @Nullable AttributeSet attrSet, int defStyleAttr) {
        super(context, attrSet, defStyleAttr);
        // In edit mode, as in a layout editor preview, injection is skipped, so injected members
        // stay unset there.
        if (!this.isInEditMode()) {
            this.inject();
        }
    }

    public final ComponentManager getComponent() {
        // Created on first use and reused after that.
        if(this.component == null) {
            this.component = this.createComponent();
        }

        return this.component;
    }

    public ComponentManager createComponent() {
        return new ComponentManager(this, false);
    }

    public void inject() {
        if(!this.injected) {
            // The flag is set before injecting, so any later call is a no-op and injection runs at
            // most once per view.
            this.injected = true;
            ((SimLabelInjector)this.generatedComponent()).injectRakutenSimLabel(
                    (RakutenSimLabel) ContextUnwrapper.unwrap(this)
            );
        }
    }

    @Override
    public final Object generatedComponent() {
        return this.getComponent().generatedComponent();
    }
}
