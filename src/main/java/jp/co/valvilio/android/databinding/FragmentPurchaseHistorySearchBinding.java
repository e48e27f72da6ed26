/*
 * Declares the typed view holder for the purchase history search screen. It holds a toolbar with a
 * title and a cart button, year and month spinners, and text fields for product, shop and
 * destination names plus an order number. It also holds two search buttons and a progress bar. The
 * constructor assigns all twelve non-null references once, from views that the subclass resolves.
 */
package jp.co.valvilio.android.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;

import jp.co.valvilio.ichiba.widget.button.CartButton;

public abstract class FragmentPurchaseHistorySearchBinding extends ViewDataBinding {

    @NonNull
    public final CartButton cartButton;

    @NonNull
    public final EditText destinationName;

    @NonNull
    public final Spinner monthSpinner;

    @NonNull
    public final EditText orderNumber;

    @NonNull
    public final EditText productName;

    @NonNull
    public final SmoothProgressBar progressBar;

    @NonNull
    public final TextView searchByConditionButton;

    @NonNull
    public final TextView searchByOrderNumberButton;

    @NonNull
    public final EditText shopName;

    /**
     * Holds the view with id title, which is slot 2 in the subclass.
     */
    @NonNull
    public final AppCompatTextView titleView;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final Spinner yearSpinner;

    /**
     * Parameters run alphabetically by field name, not by screen position. Four EditText, two
     * Spinner and two TextView arguments share types, so a swapped pair still compiles but binds
     * the wrong view.
     */
    public FragmentPurchaseHistorySearchBinding(Object _bindingComponent, View _root,
            int _localFieldCount, CartButton cartButton, EditText destinationName,
            Spinner monthSpinner, EditText orderNumber, EditText productName,
            SmoothProgressBar progressBar, TextView searchByConditionButton,
            TextView searchByOrderNumberButton, EditText shopName, AppCompatTextView titleView,
            Toolbar toolbar, Spinner yearSpinner) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cartButton = cartButton;
        this.destinationName = destinationName;
        this.monthSpinner = monthSpinner;
        this.orderNumber = orderNumber;
        this.productName = productName;
        this.progressBar = progressBar;
        this.searchByConditionButton = searchByConditionButton;
        this.searchByOrderNumberButton = searchByOrderNumberButton;
        this.shopName = shopName;
        this.titleView = titleView;
        this.toolbar = toolbar;
        this.yearSpinner = yearSpinner;
    }
}
