/*
 * Holds the title label and justified message view of an announcement dialog, set once through a
 * constructor that takes the message before the title.
 */
package jp.co.valvilio.android.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import jp.co.valvilio.ichiba.views.JustifyTextView;

public abstract class DialogAnnouncementBinding extends ViewDataBinding {
    @NonNull
    public final JustifyTextView message;
    @NonNull
    public final TextView title;
    public DialogAnnouncementBinding(Object obj, View view, int i, JustifyTextView justifyTextView, TextView textView) {
        super(obj, view, i);
        this.message = justifyTextView;
        this.title = textView;
    }
}
