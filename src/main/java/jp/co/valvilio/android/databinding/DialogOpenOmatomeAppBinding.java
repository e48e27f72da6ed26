/*
 * Holds the checkbox, message and title views of a dialog. A constructor assigns them once, taking
 * the checkbox first and the title last, after obj, view and i go to ViewDataBinding.
 */
package jp.co.valvilio.android.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import jp.co.valvilio.ichiba.widget.button.CheckBox;

/**
 * The CheckBox type here is jp.co.valvilio.ichiba.widget.button.CheckBox, not
 * android.widget.CheckBox.
 */
public abstract class DialogOpenOmatomeAppBinding extends ViewDataBinding {
    @NonNull
    public final CheckBox checkBox;
    @NonNull
    public final TextView message;
    @NonNull
    public final TextView title;
    public DialogOpenOmatomeAppBinding(Object obj, View view, int i, CheckBox checkBoxView, TextView messageView, TextView titleView) {
        super(obj, view, i);
        this.checkBox = checkBoxView;
        this.message = messageView;
        this.title = titleView;
    }
}
