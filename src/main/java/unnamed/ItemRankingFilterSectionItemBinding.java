/*
 * Binds the ranking filter section row, whose ConstraintLayout root holds one radio button. bind
 * throws a NullPointerException naming radio_button when it is absent, and inflate passes its new
 * view through bind.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.valvilio.ichiba.framework.ui.widget.RadioButton;

public final class ItemRankingFilterSectionItemBinding implements ViewBinding {

    /**
     * Typed as the framework RadioButton imported above, so the found child must be that class or
     * the cast fails.
     */
    @NonNull
    public final RadioButton radioButton;

    @NonNull
    public final ConstraintLayout root;

    public ItemRankingFilterSectionItemBinding(@NonNull ConstraintLayout constraintLayout, @NonNull RadioButton radioButton) {
        this.root = constraintLayout;
        this.radioButton = radioButton;
    }

    @NonNull
    public static ItemRankingFilterSectionItemBinding bind(@NonNull View view) {
        int id = ViewResourceIds.radio_button;
        RadioButton radioButton = (RadioButton) ViewBindings.findChildViewById(view, id);
        if (radioButton != null) {
            // The root cast to ConstraintLayout happens only after the radio button is found.
            return new ItemRankingFilterSectionItemBinding((ConstraintLayout) view, radioButton);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static ItemRankingFilterSectionItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflated unattached, then added to viewGroup only when attachToParent is true, which
        // needs viewGroup to be non-null.
        View inflate = layoutInflater.inflate(R.layout.item_ranking_item_filter_section_item, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.root;
    }
}
