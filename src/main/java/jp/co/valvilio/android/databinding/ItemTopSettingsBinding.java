package jp.co.valvilio.android.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The views of item_top_settings that its callers read, one final field each; the constructor only assigns
 * them (the subclass looks them up).
 */
public abstract class ItemTopSettingsBinding extends ViewDataBinding {

    @NonNull
    public final View appReview;

    @NonNull
    public final View help;

    @NonNull
    public final View settings;

    public ItemTopSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            View appReview,
            View help,
            View settings) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appReview = appReview;
        this.help = help;
        this.settings = settings;
    }
}
