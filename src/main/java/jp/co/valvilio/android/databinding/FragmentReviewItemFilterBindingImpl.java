/*
 * Binds a ConstraintLayout root with twenty-three views that have ids. The static table assigns
 * slots 1 to 23 in layout order, mapBindings fills a twenty-four-slot array from the root, and the
 * second constructor casts each slot into the superclass parameter of the same id. The layout
 * declares no variables or observed fields, so invalidateAll, hasPendingBindings and
 * executeBindings only set, test and clear one dirty flag.
 */
package jp.co.valvilio.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.co.valvilio.android.R;

public class FragmentReviewItemFilterBindingImpl extends FragmentReviewItemFilterBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root and the highest slot is 23, so mapBindings is given a size of 24.
        // Each id needs a distinct slot, because SparseIntArray.put replaces an earlier value for
        // the same key.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scroll_view, 1);
        sViewsWithIds.put(R.id.rating_title, 2);
        sViewsWithIds.put(R.id.all_rating_switch, 3);
        sViewsWithIds.put(R.id.rating_filter_text, 4);
        sViewsWithIds.put(R.id.rating_filter, 5);
        sViewsWithIds.put(R.id.divider_1, 6);
        sViewsWithIds.put(R.id.reviewer_title, 7);
        sViewsWithIds.put(R.id.reviewer_type, 8);
        sViewsWithIds.put(R.id.buyer_only, 9);
        sViewsWithIds.put(R.id.include_non_buyer, 10);
        sViewsWithIds.put(R.id.divider_2, 11);
        sViewsWithIds.put(R.id.age_title, 12);
        sViewsWithIds.put(R.id.age_selector, 13);
        sViewsWithIds.put(R.id.divider_3, 14);
        sViewsWithIds.put(R.id.gender_title, 15);
        sViewsWithIds.put(R.id.gender_selector, 16);
        sViewsWithIds.put(R.id.divider_4, 17);
        sViewsWithIds.put(R.id.media_title, 18);
        sViewsWithIds.put(R.id.include_media, 19);
        sViewsWithIds.put(R.id.button_container, 20);
        sViewsWithIds.put(R.id.divider_5, 21);
        sViewsWithIds.put(R.id.clear_button, 22);
        sViewsWithIds.put(R.id.search_button, 23);
    }

    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentReviewItemFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    public FragmentReviewItemFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass parameter order. For example, ageSelector is first but comes
        // from bindings[13], scrollView comes from bindings[1], and searchButton comes from
        // bindings[23]. Swapping two slots of the same type, such as the dividers at 6, 11, 14, 17
        // and 21, would compile but bind the wrong views.
        super(bindingComponent, root, 0
            , (jp.co.valvilio.ichiba.views.DiscreteSeekBar) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.Switch) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (jp.co.valvilio.ichiba.widget.button.RadioButton) bindings[9]
            , (android.widget.TextView) bindings[22]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[21]
            , (jp.co.valvilio.ichiba.views.DiscreteSeekBar) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.Switch) bindings[19]
            , (jp.co.valvilio.ichiba.widget.button.RadioButton) bindings[10]
            , (android.widget.TextView) bindings[18]
            , (jp.co.valvilio.ichiba.views.RatingStarsView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.RadioGroup) bindings[8]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (android.widget.TextView) bindings[23]
            );
        // The root view must be a ConstraintLayout, or this cast fails when the binding is
        // created.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last so that every field and the root tag are set before a rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this binding uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is kept, and every id is reported as accepted.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so this never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With no expressions to apply, this only marks the binding as clean, so
            // hasPendingBindings returns false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
