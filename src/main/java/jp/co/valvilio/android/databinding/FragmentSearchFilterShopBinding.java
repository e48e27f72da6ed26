/*
 * Holds twelve view references. They are a toolbar, a title, cart and close buttons, a login
 * container with its LoginWidget, maintenance and no-item containers with a no-item link, an items
 * container with its recycler view, and a SmoothProgressBar. FragmentSearchFilterShopBindingImpl
 * finds these views, casts them and passes them in. The fields stay fixed for the life of the
 * binding.
 */
package jp.co.valvilio.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentSearchFilterShopBinding extends ViewDataBinding {
    @NonNull
    public final jp.co.valvilio.ichiba.widget.button.CartButton cartButton;
    @NonNull
    public final jp.co.valvilio.ichiba.widget.button.CloseButton closeButton;
    @NonNull
    public final android.widget.FrameLayout itemsContainer;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout loginContainer;
    @NonNull
    public final jp.co.valvilio.ichiba.login.LoginWidget loginWidget;
    @NonNull
    public final android.widget.LinearLayout maintenanceContainer;
    @NonNull
    public final android.widget.LinearLayout noItemContainer;
    @NonNull
    public final android.widget.TextView noItemLink;
    @NonNull
    public final fr.castorflex.android.smoothprogressbar.SmoothProgressBar progressBar;
    @NonNull
    public final jp.co.valvilio.ichiba.widget.recyclerview.RecyclerView recyclerView;
    @NonNull
    public final android.widget.TextView title;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    /**
     * Parameters arrive in alphabetical order of field name, not in the order the views are
     * numbered in the id mapping. Callers must match each argument to its field by position.
     * Several share a type (two LinearLayouts, two TextViews), so a swapped pair would still
     * compile.
     */
    public FragmentSearchFilterShopBinding(Object _bindingComponent, View _root, int _localFieldCount
        , jp.co.valvilio.ichiba.widget.button.CartButton cartButton
        , jp.co.valvilio.ichiba.widget.button.CloseButton closeButton
        , android.widget.FrameLayout itemsContainer
        , androidx.constraintlayout.widget.ConstraintLayout loginContainer
        , jp.co.valvilio.ichiba.login.LoginWidget loginWidget
        , android.widget.LinearLayout maintenanceContainer
        , android.widget.LinearLayout noItemContainer
        , android.widget.TextView noItemLink
        , fr.castorflex.android.smoothprogressbar.SmoothProgressBar progressBar
        , jp.co.valvilio.ichiba.widget.recyclerview.RecyclerView recyclerView
        , android.widget.TextView title
        , androidx.appcompat.widget.Toolbar toolbar
    ) {
        // ViewDataBinding receives only the component, root and local field count; the views
        // themselves are held in this class's fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.cartButton = cartButton;
        this.closeButton = closeButton;
        this.itemsContainer = itemsContainer;
        this.loginContainer = loginContainer;
        this.loginWidget = loginWidget;
        this.maintenanceContainer = maintenanceContainer;
        this.noItemContainer = noItemContainer;
        this.noItemLink = noItemLink;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.title = title;
        this.toolbar = toolbar;
    }
}
