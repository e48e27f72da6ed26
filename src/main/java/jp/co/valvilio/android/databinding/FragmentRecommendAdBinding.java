/*
 * Holds final, typed references to the recommend ad layout's toolbar, title and list. The list's
 * RecyclerView type is the project's own class from its widget package, not the androidx one. A
 * subclass supplies the views through the constructor, which stores each once.
 */
package jp.co.valvilio.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import jp.co.valvilio.ichiba.widget.recyclerview.RecyclerView;

public abstract class FragmentRecommendAdBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final AppCompatTextView title;
    @NonNull
    public final Toolbar toolbar;
    /**
     * The parameter order is recyclerView, title, toolbar, and an implementing constructor must
     * pass slots to match it.
     */
    public FragmentRecommendAdBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView
        , AppCompatTextView title
        , Toolbar toolbar
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.title = title;
        this.toolbar = toolbar;
    }
}
