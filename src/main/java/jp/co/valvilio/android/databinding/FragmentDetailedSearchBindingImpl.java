/*
 * Concrete binding for the search form: it finds the layout's views once and hands them to
 * FragmentDetailedSearchBinding. The static map gives each view id a slot number. mapBindings
 * walks the view tree from the root into a 63-slot array, and the three-argument constructor casts
 * each slot and passes it positionally to the parent constructor. The layout has no variables or
 * expressions, so the rebinding methods only track a dirty flag, which invalidateAll sets and
 * executeBindings clears.
 */
package jp.co.valvilio.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentDetailedSearchBindingImpl extends FragmentDetailedSearchBinding {

    /**
     * Null because no included layouts are mapped; mapBindings receives it as it is.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Keys are view ids and values are slot indexes into the bindings array built by mapBindings.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Numbering starts at 1 because slot 0 holds the root CoordinatorLayout, which is read
        // into mboundView0.
        sViewsWithIds.put(jp.co.valvilio.android.R.id.app_bar_layout, 1);
        sViewsWithIds.put(jp.co.valvilio.android.R.id.toolbar, 2);
        sViewsWithIds.put(jp.co.valvilio.android.R.id.search_keyword, 3);
        sViewsWithIds.put(jp.co.valvilio.android.R.id.search_bar_icon_area, 4);
        sViewsWithIds.put(jp.co.valvilio.android.R.id.voice_search_button, 5);
        sViewsWithIds.put(jp.co.valvilio.android.R.id.barcode_search_button, 6);
        // container_fragment (slot 7) is cast to FrameLayout and passed up, but the parent keeps
        // no field for it.
        sViewsWithIds.put(jp.co.valvilio.android.R.id.container_fragment, 7);
        sViewsWithIds.put(jp.co.valvilio.android.R.id.scroll_view, 8);
        sViewsWithIds.put(jp.co.valvilio.android.R.id.main_container, 9);
        sViewsWithIds.put(jp.co.valvilio.android.R.id.section_common, 10);
        sViewsWithIds.put(jp.co.valvilio.android.R.id.genre_container, 11);
        sViewsWithIds.put(jp.co.valvilio.android.R.id.genre_label, 12);
        sViewsWithIds.put(jp.co.valvilio.android.R.id.genre_value, 13);
        sViewsWithIds.put(jp.co.valvilio.android.R.id.price_range_container, 14);
        sViewsWithIds.put(jp.co.valvilio.android.R.id.price_range_label, 15);
        sViewsWithIds.put(jp.co.valvilio.android.R.id.search_starting_price, 16);
        sViewsWithIds.put(jp.co.valvilio.android.R.id.search_price_range_label, 17);
        sViewsWithIds.put(jp.co.valvilio.android.R.id.search_end_price, 18);
        sViewsWithIds.put(jp.co.valvilio.android.R.id.free_shipping_container, 19);
        sViewsWithIds.put(jp.co.valvilio.android.R.id.free_shipping_switch, 20);
        sViewsWithIds.put(jp.co.valvilio.android.R.id.section_tags, 21);
        sViewsWithIds.put(jp.co.valvilio.android.R.id.tags_container, 22);
        sViewsWithIds.put(jp.co.valvilio.android.R.id.tags_recycler, 23);
        sViewsWithIds.put(jp.co.valvilio.android.R.id.tags_progress, 24);
        sViewsWithIds.put(jp.co.valvilio.android.R.id.section_view_mode, 25);
        sViewsWithIds.put(jp.co.valvilio.android.R.id.sort_container, 26);
        sViewsWithIds.put(jp.co.valvilio.android.R.id.sort_label, 27);
        sViewsWithIds.put(jp.co.valvilio.android.R.id.sort_value, 28);
        sViewsWithIds.put(jp.co.valvilio.android.R.id.view_mode_container, 29);
        sViewsWithIds.put(jp.co.valvilio.android.R.id.view_mode_label, 30);
        sViewsWithIds.put(jp.co.valvilio.android.R.id.view_mode, 31);
        sViewsWithIds.put(jp.co.valvilio.android.R.id.mode_grid, 32);
        sViewsWithIds.put(jp.co.valvilio.android.R.id.mode_list, 33);
        sViewsWithIds.put(jp.co.valvilio.android.R.id.section_shipping, 34);
        sViewsWithIds.put(jp.co.valvilio.android.R.id.container_prefecture, 35);
        sViewsWithIds.put(jp.co.valvilio.android.R.id.prefecture_label, 36);
        sViewsWithIds.put(jp.co.valvilio.android.R.id.prefecture_value, 37);
        sViewsWithIds.put(jp.co.valvilio.android.R.id.container_asuraku, 38);
        sViewsWithIds.put(jp.co.valvilio.android.R.id.asuraku_label, 39);
        sViewsWithIds.put(jp.co.valvilio.android.R.id.asuraku_value, 40);
        sViewsWithIds.put(jp.co.valvilio.android.R.id.section_others, 41);
        sViewsWithIds.put(jp.co.valvilio.android.R.id.container_exclude_keyword, 42);
        sViewsWithIds.put(jp.co.valvilio.android.R.id.exclude_label, 43);
        sViewsWithIds.put(jp.co.valvilio.android.R.id.exclude_keyword, 44);
        sViewsWithIds.put(jp.co.valvilio.android.R.id.container_review, 45);
        sViewsWithIds.put(jp.co.valvilio.android.R.id.review_label, 46);
        sViewsWithIds.put(jp.co.valvilio.android.R.id.review_value, 47);
        sViewsWithIds.put(jp.co.valvilio.android.R.id.container_shop, 48);
        sViewsWithIds.put(jp.co.valvilio.android.R.id.shop_label, 49);
        sViewsWithIds.put(jp.co.valvilio.android.R.id.shop_value, 50);
        sViewsWithIds.put(jp.co.valvilio.android.R.id.container_availability, 51);
        sViewsWithIds.put(jp.co.valvilio.android.R.id.availability_switch, 52);
        sViewsWithIds.put(jp.co.valvilio.android.R.id.container_super_deal, 53);
        sViewsWithIds.put(jp.co.valvilio.android.R.id.super_deal_switch, 54);
        sViewsWithIds.put(jp.co.valvilio.android.R.id.container_gakuwari_premium, 55);
        sViewsWithIds.put(jp.co.valvilio.android.R.id.gakuwari_premium_switch, 56);
        sViewsWithIds.put(jp.co.valvilio.android.R.id.container_sub_dist, 57);
        sViewsWithIds.put(jp.co.valvilio.android.R.id.sub_dist_switch, 58);
        sViewsWithIds.put(jp.co.valvilio.android.R.id.container_relevance_sort, 59);
        sViewsWithIds.put(jp.co.valvilio.android.R.id.relevance_sort_switch, 60);
        sViewsWithIds.put(jp.co.valvilio.android.R.id.clear_button, 61);
        // 62 is the highest slot, which is why mapBindings is asked for 63 entries: 62 mapped
        // views plus the root.
        sViewsWithIds.put(jp.co.valvilio.android.R.id.search_button, 62);
    }
    /**
     * The root view, from slot 0; it is kept only here because the parent has no field for it.
     */
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    /**
     * Entry point from a root view: mapBindings fills the array, then the other constructor
     * unpacks it.
     */
    public FragmentDetailedSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 63 must stay one above the largest slot in sViewsWithIds; a smaller array would make the
        // bindings[62] read below fail.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 63, sIncludes, sViewsWithIds));
    }
    public FragmentDetailedSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count, so nothing observable is tracked. Casts are positional:
        // bindings[39] becomes asurakuLabel, the second view argument, and bindings[40] becomes
        // asurakuValue. A slot whose view has another type throws ClassCastException here.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[40]
            , (androidx.appcompat.widget.SwitchCompat) bindings[52]
            , (android.widget.ImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatButton) bindings[61]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[38]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[51]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[42]
            , (android.widget.FrameLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[55]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[35]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[59]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[45]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[48]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[57]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[53]
            , (jp.co.valvilio.ichiba.views.EditTextWithDeleteAndUnderline) bindings[44]
            , (android.widget.TextView) bindings[43]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.appcompat.widget.SwitchCompat) bindings[20]
            , (androidx.appcompat.widget.SwitchCompat) bindings[56]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.ImageButton) bindings[32]
            , (android.widget.ImageButton) bindings[33]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[37]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (androidx.appcompat.widget.SwitchCompat) bindings[60]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[47]
            , (androidx.core.widget.NestedScrollView) bindings[8]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatButton) bindings[62]
            , (jp.co.valvilio.ichiba.views.EditTextWithDeleteAndUnderline) bindings[18]
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[17]
            , (jp.co.valvilio.ichiba.views.EditTextWithDeleteAndUnderline) bindings[16]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[50]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (androidx.appcompat.widget.SwitchCompat) bindings[58]
            , (androidx.appcompat.widget.SwitchCompat) bindings[54]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (android.widget.ProgressBar) bindings[24]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.widget.LinearLayout) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.ImageView) bindings[5]
            );
        // Runs after super() returns, so the parent's fields are already set when the root is
        // stored.
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the root's tag only after mapBindings, run in the calling constructor, has
        // finished with the view tree.
        this.mboundView0.setTag(null);
        // Records this binding on the root view so it can later be found from that view.
        setRootTag(root);
        // Marks the binding dirty and schedules a first pass; with no expressions, that pass only
        // clears the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Writes and reads of mDirtyFlags all happen inside synchronized(this), so this write and
        // the reads in hasPendingBindings and executeBindings see one another.
        synchronized(this) {
                // 0x1 is the single bit this binding uses; with no variables, there is nothing
                // else to mark.
                mDirtyFlags = 0x1L;
        }
        // Asks the base class to run executeBindings on a later pass rather than at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True between invalidateAll and the next executeBindings, for example right after
            // construction until the first pass runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id without storing anything, since this binding declares no
        // variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so no change ever
        // calls for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With no expressions there are no views to update; clearing the flags is all a pass
            // does, and it makes hasPendingBindings return false.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set. This initializer runs after super() and before the constructor
     * body, where invalidateAll lowers it to 0x1.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
