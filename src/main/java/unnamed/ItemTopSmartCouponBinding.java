/*
 * Holds typed references to the views of a coupon item layout: the product image, name, price and
 * discount texts, and the flexbox row around the prices. inflate creates the tree with attaching
 * deferred, then adds it to the parent only when asked and hands the root to bind. bind fetches
 * seven children by id in a fixed order and builds the binding only when all are found; the root
 * is cast to ConstraintLayout, so a layout with another root type fails with ClassCastException.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;

import jp.co.valvilio.ichiba.framework.ui.widget.NumberRangeTextView;
import jp.co.valvilio.ichiba.framework.ui.widget.imageview.NetworkImageView;

public final class ItemTopSmartCouponBinding implements ViewBinding {
	@NonNull
	public final ConstraintLayout root;

	@NonNull
	public final NumberRangeTextView discountAmount;

	@NonNull
	public final TextView discountSuffix;

	@NonNull
	public final NetworkImageView image;

	@NonNull
	public final TextView itemName;

	@NonNull
	public final NumberRangeTextView newPrice;

	@NonNull
	public final NumberRangeTextView originalPrice;

	@NonNull
	public final FlexboxLayout priceLayout;

	public ItemTopSmartCouponBinding(@NonNull ConstraintLayout rootView,
			@NonNull NumberRangeTextView discountAmount, @NonNull TextView discountSuffix,
			@NonNull NetworkImageView image, @NonNull TextView itemName,
			@NonNull NumberRangeTextView newPrice, @NonNull NumberRangeTextView originalPrice,
			@NonNull FlexboxLayout priceLayout) {
		this.root = rootView;
		this.discountAmount = discountAmount;
		this.discountSuffix = discountSuffix;
		this.image = image;
		this.itemName = itemName;
		this.newPrice = newPrice;
		this.originalPrice = originalPrice;
		this.priceLayout = priceLayout;
	}

	@Override
	@NonNull
	public ConstraintLayout getRoot() {
		return root;
	}

	@NonNull
	public static ItemTopSmartCouponBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// Passing parent with false lets the root take layout params from parent without being
		// added; the addView below does the attaching.
		View root = inflater.inflate(LayoutResourceIds3.item_top_smart_coupon_item, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static ItemTopSmartCouponBinding bind(@NonNull View rootView) {
		int id;
		// The labeled block is a single exit for every failed lookup, and id still holds the id
		// that was not found when control leaves it.
		missingId: {
			id = ViewIds15.discount_amount;
			NumberRangeTextView discountAmount = ViewBindings.findChildViewById(rootView, id);
			if (discountAmount == null) {
				break missingId;
			}

			id = ViewIds15.discount_suffix;
			TextView discountSuffix = ViewBindings.findChildViewById(rootView, id);
			if (discountSuffix == null) {
				break missingId;
			}

			// The generic lookup casts to NetworkImageView on assignment, so a view with this id
			// of another class fails here with ClassCastException.
			id = ViewIds15.image;
			NetworkImageView image = ViewBindings.findChildViewById(rootView, id);
			if (image == null) {
				break missingId;
			}

			id = ViewIds15.item_name;
			TextView itemName = ViewBindings.findChildViewById(rootView, id);
			if (itemName == null) {
				break missingId;
			}

			id = ViewIds15.new_price;
			NumberRangeTextView newPrice = ViewBindings.findChildViewById(rootView, id);
			if (newPrice == null) {
				break missingId;
			}

			id = ViewIds15.original_price;
			NumberRangeTextView originalPrice = ViewBindings.findChildViewById(rootView, id);
			if (originalPrice == null) {
				break missingId;
			}

			id = ViewIds15.price_layout;
			FlexboxLayout priceLayout = ViewBindings.findChildViewById(rootView, id);
			if (priceLayout == null) {
				break missingId;
			}

			return new ItemTopSmartCouponBinding((ConstraintLayout) rootView, discountAmount,
					discountSuffix, image, itemName, newPrice, originalPrice, priceLayout);
		}
		// Reached only through a break; the message carries the id's resource name in
		// package:type/entry form rather than its number.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
