package jp.co.valvilio.android.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The views of prefecture_header that its callers read, one final field each; the constructor only assigns
 * them (the subclass looks them up).
 */
public abstract class PrefectureHeaderBinding extends ViewDataBinding {

    @NonNull
    public final TextView prefectureName;

    @NonNull
    public final CheckBox radioButton;

    @NonNull
    public final TextView titleView;

    public PrefectureHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView prefectureName,
            CheckBox radioButton,
            TextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.prefectureName = prefectureName;
        this.radioButton = radioButton;
        this.titleView = titleView;
    }
}
