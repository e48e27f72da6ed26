/*
 * Holds direct references to the image and text views of one inflated layout whose root is a
 * ConstraintLayout. inflate builds the view tree without attaching it, adds it to the parent only
 * when asked, and passes it to bind. bind looks up each child by id and throws if any is missing.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemTopBenefitsStatusBinding implements ViewBinding {
	@NonNull
	public final ConstraintLayout root;

	@NonNull
	public final ImageView image;

	@NonNull
	public final TextView textView;

	public ItemTopBenefitsStatusBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView image,
			@NonNull TextView textView) {
		this.root = rootView;
		this.image = image;
		this.textView = textView;
	}

	@Override
	@NonNull
	public ConstraintLayout getRoot() {
		return root;
	}

	@NonNull
	public static ItemTopBenefitsStatusBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		View root = inflater.inflate(LayoutResourceIds3.item_top_benefits_status_see_all, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static ItemTopBenefitsStatusBinding bind(@NonNull View rootView) {
		int id;
		// Each lookup stores its id before searching, so after a break the code below the block
		// can name the missing view.
		missingId: {
			id = ViewIds15.image;
			ImageView image = ViewBindings.findChildViewById(rootView, id);
			if (image == null) {
				break missingId;
			}

			id = ViewIds15.text_view;
			TextView textView = ViewBindings.findChildViewById(rootView, id);
			if (textView == null) {
				break missingId;
			}

			return new ItemTopBenefitsStatusBinding((ConstraintLayout) rootView, image, textView);
		}
		// getResourceName turns the numeric id into its resource name for the exception message.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
