/*
 * Holds typed references to the nine views of a progress layout: the loading, reload and message
 * containers, a circular wheel, a horizontal bar, a loading message and two reload buttons.
 * Callers reach these views through the public final fields instead of looking them up by id. A
 * subclass supplies the views it has already located through the constructor, which first hands
 * the binding component, root and local field count to ViewDataBinding.
 */
package jp.co.valvilio.ichiba.views.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.pnikosis.materialishprogress.ProgressWheel;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;

public abstract class SmartProgressViewBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout loadingContainer;
    @NonNull
    public final TextView errorReloadButton;
    @NonNull
    public final LinearLayout reloadContainer;
    @NonNull
    public final ProgressWheel circularProgress;
    @NonNull
    public final LinearLayout rootContainer;
    @NonNull
    public final SmoothProgressBar horizontalProgress;
    @NonNull
    public final TextView loadingMessage;
    @NonNull
    public final TextView reloadButton;
    @NonNull
    public final LinearLayout messageContainer;

    /**
     * Each view argument is stored unchanged in the field of the same name, and the subclass
     * decides which located view goes to which argument.
     */
    public SmartProgressViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout loadingContainer, TextView errorReloadButton, LinearLayout reloadContainer
        , ProgressWheel circularProgress, LinearLayout rootContainer
        , SmoothProgressBar horizontalProgress, TextView loadingMessage, TextView reloadButton
        , LinearLayout messageContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loadingContainer = loadingContainer;
        this.errorReloadButton = errorReloadButton;
        this.reloadContainer = reloadContainer;
        this.circularProgress = circularProgress;
        this.rootContainer = rootContainer;
        this.horizontalProgress = horizontalProgress;
        this.loadingMessage = loadingMessage;
        this.reloadButton = reloadButton;
        this.messageContainer = messageContainer;
    }

}
