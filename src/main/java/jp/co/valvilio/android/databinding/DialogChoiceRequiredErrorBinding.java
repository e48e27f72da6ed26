/*
 * Holds the close button, info container, message and title of a required-choice error dialog as
 * final view references.
 */
package jp.co.valvilio.android.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class DialogChoiceRequiredErrorBinding extends ViewDataBinding {
    @NonNull
    public final TextView closeButton;
    @NonNull
    public final ConstraintLayout infoContainer;
    @NonNull
    public final TextView message;
    @NonNull
    public final TextView title;
    /**
     * Parameters run close button, container, message, title, matching neither field nor layout id
     * order, so subclasses must pass them in exactly this sequence.
     */
    public DialogChoiceRequiredErrorBinding(Object obj, View view, int i, TextView closeButtonView, ConstraintLayout constraintLayout, TextView messageView, TextView titleView) {
        super(obj, view, i);
        this.closeButton = closeButtonView;
        this.infoContainer = constraintLayout;
        this.message = messageView;
        this.title = titleView;
    }
}
