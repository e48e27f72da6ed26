/*
 * Holds final, typed references to the views of the ranking item filter layout: a toolbar and
 * title, a RecyclerView, and a button container with clear and save buttons. A subclass finds the
 * views and passes them to the constructor, which stores each once after handing the binding
 * component, root and field count to ViewDataBinding.
 */
package jp.co.valvilio.android.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentRankingItemFilterBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout buttonContainer;
    @NonNull
    public final AppCompatButton clearButton;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final AppCompatButton saveButton;
    @NonNull
    public final AppCompatTextView title;
    @NonNull
    public final Toolbar toolbar;
    /**
     * Parameters follow the alphabetical order of the field names. clearButton and saveButton are
     * both AppCompatButton, so swapping their arguments would compile and run with the buttons'
     * roles reversed.
     */
    public FragmentRankingItemFilterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout buttonContainer
        , AppCompatButton clearButton
        , RecyclerView recyclerView
        , AppCompatButton saveButton
        , AppCompatTextView title
        , Toolbar toolbar
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonContainer = buttonContainer;
        this.clearButton = clearButton;
        this.recyclerView = recyclerView;
        this.saveButton = saveButton;
        this.title = title;
        this.toolbar = toolbar;
    }
}
