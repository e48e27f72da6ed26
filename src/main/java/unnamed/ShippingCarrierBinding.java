/*
 * Binds the views of a shipping-carrier row: carrier name, base, first and regular shipping fees
 * with their titles, free-shipping and discount labels, a tariff text, two barriers, a group, a
 * nested container and a spacer view. inflate builds the tree from the layout without attaching
 * it, adds it to the parent only when asked, and delegates to bind. bind resolves fifteen children
 * by id in declaration order and stops at the first absent one with a NullPointerException naming
 * it; otherwise every field is non-null.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ShippingCarrierBinding implements ViewBinding {
	@NonNull
	public final ConstraintLayout root;

	/**
	 * Barrier and Group are ConstraintLayout helpers that position or toggle the views they
	 * reference; they draw nothing themselves.
	 */
	@NonNull
	public final Barrier barrier;

	@NonNull
	public final Barrier baseBarrier;

	@NonNull
	public final TextView baseFreeShipping;

	@NonNull
	public final TextView baseShippingFee;

	@NonNull
	public final TextView baseShippingFeeTitle;

	@NonNull
	public final TextView carrierName;

	/**
	 * A ConstraintLayout found under root by id; bind requires it like every other field.
	 */
	@NonNull
	public final ConstraintLayout container;

	@NonNull
	public final Group firstBaseShippingGroup;

	@NonNull
	public final TextView firstShippingFee;

	@NonNull
	public final TextView firstShippingFeeTitle;

	@NonNull
	public final TextView freeShipping;

	/**
	 * Typed only as View, so a view of any class with this id satisfies the lookup.
	 */
	@NonNull
	public final View gap;

	@NonNull
	public final TextView shippingFee;

	@NonNull
	public final TextView tariff;

	@NonNull
	public final TextView termDiscount;

	public ShippingCarrierBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier,
			@NonNull Barrier baseBarrier, @NonNull TextView baseFreeShipping,
			@NonNull TextView baseShippingFee, @NonNull TextView baseShippingFeeTitle,
			@NonNull TextView carrierName, @NonNull ConstraintLayout container,
			@NonNull Group firstBaseShippingGroup, @NonNull TextView firstShippingFee,
			@NonNull TextView firstShippingFeeTitle, @NonNull TextView freeShipping, @NonNull View gap,
			@NonNull TextView shippingFee, @NonNull TextView tariff, @NonNull TextView termDiscount) {
		this.root = rootView;
		this.barrier = barrier;
		this.baseBarrier = baseBarrier;
		this.baseFreeShipping = baseFreeShipping;
		this.baseShippingFee = baseShippingFee;
		this.baseShippingFeeTitle = baseShippingFeeTitle;
		this.carrierName = carrierName;
		this.container = container;
		this.firstBaseShippingGroup = firstBaseShippingGroup;
		this.firstShippingFee = firstShippingFee;
		this.firstShippingFeeTitle = firstShippingFeeTitle;
		this.freeShipping = freeShipping;
		this.gap = gap;
		this.shippingFee = shippingFee;
		this.tariff = tariff;
		this.termDiscount = termDiscount;
	}

	@Override
	@NonNull
	public ConstraintLayout getRoot() {
		return root;
	}

	@NonNull
	public static ShippingCarrierBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// Inflated with attachToRoot false so parent only supplies layout params; attaching, when
		// asked for, is done by addView.
		View root = inflater.inflate(LayoutResourceIds.item_shipping_details_shipping_carrier, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static ShippingCarrierBinding bind(@NonNull View rootView) {
		int id;
		// Each step records its id first, and a break leaves that id in place for the error
		// message after the block.
		missingId: {
			// Lookups run in field order, so when several views are absent the error names the
			// earliest in this sequence, for example barrier before tariff.
			id = ReloadIds.barrier;
			Barrier barrier = ViewBindings.findChildViewById(rootView, id);
			if (barrier == null) {
				break missingId;
			}

			id = ReloadIds.base_barrier;
			Barrier baseBarrier = ViewBindings.findChildViewById(rootView, id);
			if (baseBarrier == null) {
				break missingId;
			}

			id = ReloadIds.base_free_shipping;
			TextView baseFreeShipping = ViewBindings.findChildViewById(rootView, id);
			if (baseFreeShipping == null) {
				break missingId;
			}

			id = ReloadIds.base_shipping_fee;
			TextView baseShippingFee = ViewBindings.findChildViewById(rootView, id);
			if (baseShippingFee == null) {
				break missingId;
			}

			id = ReloadIds.base_shipping_fee_title;
			TextView baseShippingFeeTitle = ViewBindings.findChildViewById(rootView, id);
			if (baseShippingFeeTitle == null) {
				break missingId;
			}

			id = ReloadIds.carrier_name;
			TextView carrierName = ViewBindings.findChildViewById(rootView, id);
			if (carrierName == null) {
				break missingId;
			}

			id = ReloadIds.container;
			ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
			if (container == null) {
				break missingId;
			}

			id = ReloadIds.first_base_shipping_group;
			Group firstBaseShippingGroup = ViewBindings.findChildViewById(rootView, id);
			if (firstBaseShippingGroup == null) {
				break missingId;
			}

			id = ReloadIds.first_shipping_fee;
			TextView firstShippingFee = ViewBindings.findChildViewById(rootView, id);
			if (firstShippingFee == null) {
				break missingId;
			}

			id = ReloadIds.first_shipping_fee_title;
			TextView firstShippingFeeTitle = ViewBindings.findChildViewById(rootView, id);
			if (firstShippingFeeTitle == null) {
				break missingId;
			}

			id = ReloadIds.free_shipping;
			TextView freeShipping = ViewBindings.findChildViewById(rootView, id);
			if (freeShipping == null) {
				break missingId;
			}

			id = ReloadIds.gap;
			View gap = ViewBindings.findChildViewById(rootView, id);
			if (gap == null) {
				break missingId;
			}

			id = ReloadIds.shipping_fee;
			TextView shippingFee = ViewBindings.findChildViewById(rootView, id);
			if (shippingFee == null) {
				break missingId;
			}

			id = ReloadIds.tariff;
			TextView tariff = ViewBindings.findChildViewById(rootView, id);
			if (tariff == null) {
				break missingId;
			}

			id = ReloadIds.term_discount;
			TextView termDiscount = ViewBindings.findChildViewById(rootView, id);
			if (termDiscount == null) {
				break missingId;
			}

			// The root cast requires the layout's top element to be a ConstraintLayout; otherwise
			// a ClassCastException is thrown here instead of the missing-view error.
			return new ShippingCarrierBinding((ConstraintLayout) rootView, barrier, baseBarrier,
					baseFreeShipping, baseShippingFee, baseShippingFeeTitle, carrierName, container,
					firstBaseShippingGroup, firstShippingFee, firstShippingFeeTitle, freeShipping,
					gap, shippingFee, tariff, termDiscount);
		}
		// Converts the id into its package:type/entry name so the message identifies the view.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
