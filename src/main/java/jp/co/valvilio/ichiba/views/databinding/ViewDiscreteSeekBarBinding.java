/*
 * Holds typed references to a seek bar and the constraint layout that contains its labels; a
 * subclass passes both to the constructor, which stores them unchanged after giving the binding
 * component, root and field count to ViewDataBinding.
 */
package jp.co.valvilio.ichiba.views.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ViewDiscreteSeekBarBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout labelContainer;
    @NonNull
    public final AppCompatSeekBar seekBar;

    public ViewDiscreteSeekBarBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout labelContainer, AppCompatSeekBar seekBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.labelContainer = labelContainer;
        this.seekBar = seekBar;
    }

}
