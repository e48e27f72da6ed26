/*
 * Holds typed references to the views of a SKU option detail row: text views for the option,
 * price, delivery and stock, a constraint barrier and a nested quantity group. inflate creates the
 * layout unattached, optionally adds it to the parent, and calls bind. bind finds nine children by
 * ID in nested order and throws on the first that is missing, naming its resource. The root view
 * fills both rootView and optionParent.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SkuOptionDetailBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView deliveryCaption;

    /**
     * A ConstraintLayout Barrier, a layout helper rather than a content widget; it is kept so
     * callers can reach it like any other child.
     */
    @NonNull
    public final Barrier detailsLeft;

    @NonNull
    public final TextView option;

    /**
     * Not looked up by ID: bind passes the root view here, so this field and rootView refer to the
     * same object.
     */
    @NonNull
    public final ConstraintLayout optionParent;

    @NonNull
    public final TextView outOfStockMessage;

    @NonNull
    public final TextView price;

    @NonNull
    public final ConstraintLayout quantityInfoGroup;

    @NonNull
    public final TextView stockInfo;

    @NonNull
    public final TextView stockQuantity;

    @NonNull
    public final TextView stockText;

    /**
     * Parameter names carry a sku prefix that the fields drop; arguments are positional, in the
     * order bind supplies them.
     */
    public SkuOptionDetailBinding(@NonNull ConstraintLayout rootView, @NonNull TextView skuDeliveryCaption,
            @NonNull Barrier skuDetailsLeft, @NonNull TextView skuOption, @NonNull ConstraintLayout skuOptionParent,
            @NonNull TextView skuOutOfStockMessage, @NonNull TextView skuPrice,
            @NonNull ConstraintLayout skuQuantityInfoGroup, @NonNull TextView skuStockInfo,
            @NonNull TextView skuStockQuantity, @NonNull TextView skuStockText) {
        this.rootView = rootView;
        this.deliveryCaption = skuDeliveryCaption;
        this.detailsLeft = skuDetailsLeft;
        this.option = skuOption;
        this.optionParent = skuOptionParent;
        this.outOfStockMessage = skuOutOfStockMessage;
        this.price = skuPrice;
        this.quantityInfoGroup = skuQuantityInfoGroup;
        this.stockInfo = skuStockInfo;
        this.stockQuantity = skuStockQuantity;
        this.stockText = skuStockText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SkuOptionDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToParent false keeps the return value the layout root so bind can cast it;
        // attaching is done separately below.
        View root = inflater.inflate(LayoutResources3.item_sku_option_detail, parent, false);
        // parent must be non-null whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }


    @NonNull
    public static SkuOptionDetailBinding bind(@NonNull View rootView) {
        // id tracks the ID being resolved; when a lookup returns null the nesting falls through
        // with id still set to that ID.
        int id;
        View view;
        // Order: delivery caption, details-left barrier, option, out-of-stock message, price,
        // quantity info group, stock info, stock quantity, stock text; if, say, sku_price is
        // missing, four views were found, id equals sku_price, and the last four are never
        // queried.
        if ((view = ViewBindings.findChildViewById(rootView, id = ViewIds5.sku_delivery_caption)) != null) {
            TextView textView = (TextView) view;

            if ((view = ViewBindings.findChildViewById(rootView, id = ViewIds5.sku_details_left)) != null) {
                Barrier barrier = (Barrier) view;

                if ((view = ViewBindings.findChildViewById(rootView, id = ViewIds5.sku_option)) != null) {
                    TextView textView1 = (TextView) view;

                    if ((view = ViewBindings.findChildViewById(rootView, id = ViewIds5.sku_out_of_stock_message)) != null) {
                        TextView textView2 = (TextView) view;

                        if ((view = ViewBindings.findChildViewById(rootView, id = ViewIds5.sku_price)) != null) {
                            TextView textView3 = (TextView) view;

                            if ((view = ViewBindings.findChildViewById(rootView, id = ViewIds5.sku_quantity_info_group)) != null) {
                                ConstraintLayout constraintLayout = (ConstraintLayout) view;

                                if ((view = ViewBindings.findChildViewById(rootView, id = ViewIds5.sku_stock_info)) != null) {
                                    TextView textView4 = (TextView) view;

                                    if ((view = ViewBindings.findChildViewById(rootView, id = ViewIds5.sku_stock_quantity)) != null) {
                                        TextView textView5 = (TextView) view;

                                        if ((view = ViewBindings.findChildViewById(rootView, id = ViewIds5.sku_stock_text)) != null) {
                                            // rootView is cast twice, once for the root and once
                                            // for optionParent; a root that is not a
                                            // ConstraintLayout fails with ClassCastException.
                                            return new SkuOptionDetailBinding((ConstraintLayout) rootView, textView, barrier, textView1, (ConstraintLayout) rootView,
                                                    textView2, textView3, constraintLayout, textView4,
                                                    textView5, (TextView) view);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric ID into its full package:type/name form for the
        // message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
