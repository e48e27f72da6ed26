/*
 * Ties a member-information layout with a CoordinatorLayout root to the 57 view fields of
 * FragmentMemberInformationBinding. mapBindings walks the view tree into a 58-slot array placed by
 * sViewsWithIds, and the second constructor casts each slot and passes it to the superclass in
 * that class's parameter order, with slot 0 becoming rootLayout. invalidateAll then sets the one
 * dirty flag and requests a rebind, and executeBindings clears it again without writing to any
 * view. No variable or observable field is tracked.
 */
package jp.co.valvilio.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.co.valvilio.android.R;

public class FragmentMemberInformationBindingImpl extends FragmentMemberInformationBinding  {

    /**
     * null tells mapBindings there are no included binding layouts to create.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The table gives each of the 57 ids its own slot from 1 to 57, leaving slot 0 for the
        // root; the constructor's casts depend on these numbers, so an id moved to a new slot must
        // have its cast moved with it.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.progress_bar, 3);
        sViewsWithIds.put(R.id.scroll_view, 4);
        sViewsWithIds.put(R.id.member_information_container, 5);
        sViewsWithIds.put(R.id.rank_badge, 6);
        sViewsWithIds.put(R.id.member_name, 7);
        sViewsWithIds.put(R.id.member_name_suffix, 8);
        sViewsWithIds.put(R.id.rank_type, 9);
        sViewsWithIds.put(R.id.rank_benefits, 10);
        sViewsWithIds.put(R.id.member_point_container, 11);
        sViewsWithIds.put(R.id.point_club_container, 12);
        sViewsWithIds.put(R.id.total_point_label, 13);
        sViewsWithIds.put(R.id.total_point, 14);
        sViewsWithIds.put(R.id.timed_point_space, 15);
        sViewsWithIds.put(R.id.timed_point_label, 16);
        sViewsWithIds.put(R.id.timed_point, 17);
        sViewsWithIds.put(R.id.total_timed_point_arrow, 18);
        sViewsWithIds.put(R.id.total_point_divider, 19);
        sViewsWithIds.put(R.id.invested_point_container, 20);
        sViewsWithIds.put(R.id.invested_point_label, 21);
        sViewsWithIds.put(R.id.invested_point_begin, 22);
        sViewsWithIds.put(R.id.invested_point, 23);
        sViewsWithIds.put(R.id.invested_point_change_container, 24);
        sViewsWithIds.put(R.id.invested_point_change_label, 25);
        sViewsWithIds.put(R.id.invested_point_change, 26);
        sViewsWithIds.put(R.id.invested_point_change_icon, 27);
        sViewsWithIds.put(R.id.invested_point_arrow, 28);
        sViewsWithIds.put(R.id.invested_point_divider, 29);
        sViewsWithIds.put(R.id.future_point_container, 30);
        sViewsWithIds.put(R.id.future_point_label, 31);
        sViewsWithIds.put(R.id.future_point, 32);
        sViewsWithIds.put(R.id.future_point_arrow, 33);
        // R.id.divider at slot 34 is the first argument passed to the superclass, ahead of the
        // numbered dividers at slots 42, 45, 48, 51 and 54.
        sViewsWithIds.put(R.id.divider, 34);
        sViewsWithIds.put(R.id.point_rakuten_cash_container, 35);
        sViewsWithIds.put(R.id.rakuten_cash_label, 36);
        sViewsWithIds.put(R.id.rakuten_cash, 37);
        sViewsWithIds.put(R.id.rakuten_cash_arrow, 38);
        sViewsWithIds.put(R.id.service_container, 39);
        sViewsWithIds.put(R.id.my_rakuten_button, 40);
        sViewsWithIds.put(R.id.my_rakuten_arrow, 41);
        sViewsWithIds.put(R.id.divider_2, 42);
        sViewsWithIds.put(R.id.my_coupon_button, 43);
        sViewsWithIds.put(R.id.my_coupon_arrow, 44);
        sViewsWithIds.put(R.id.divider_3, 45);
        sViewsWithIds.put(R.id.furusato_nozei_button, 46);
        sViewsWithIds.put(R.id.furusato_nozei_arrow, 47);
        sViewsWithIds.put(R.id.divider_4, 48);
        sViewsWithIds.put(R.id.my_rakken_button, 49);
        sViewsWithIds.put(R.id.my_rakken_arrow, 50);
        sViewsWithIds.put(R.id.divider_5, 51);
        sViewsWithIds.put(R.id.point_edy_button, 52);
        sViewsWithIds.put(R.id.point_edy_arrow, 53);
        sViewsWithIds.put(R.id.divider_6, 54);
        sViewsWithIds.put(R.id.mails_from_shop_button, 55);
        sViewsWithIds.put(R.id.mails_from_shop_arrow, 56);
        sViewsWithIds.put(R.id.logout_button, 57);
    }
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;

    public FragmentMemberInformationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 58 slots: the root plus the 57 ids above; the value has to stay one more than the
        // highest index, 57 for the logout button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 58, sIncludes, sViewsWithIds));
    }
    public FragmentMemberInformationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter list, not slot order: the first is slot 34,
        // the next five are the numbered dividers, and the last is slot 18. Each cast must match
        // both the view declared in the layout and the parameter type at that position, since a
        // mismatch throws ClassCastException here and a misplaced but compatible view would
        // silently land in the wrong field.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[34]
            , (android.view.View) bindings[42]
            , (android.view.View) bindings[45]
            , (android.view.View) bindings[48]
            , (android.view.View) bindings[51]
            , (android.view.View) bindings[54]
            , (android.widget.ImageView) bindings[47]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[32]
            , (android.widget.ImageView) bindings[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[23]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[26]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.TextView) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (android.view.View) bindings[29]
            , (android.widget.TextView) bindings[21]
            , (androidx.cardview.widget.CardView) bindings[57]
            , (android.widget.ImageView) bindings[56]
            , (android.widget.TextView) bindings[55]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[11]
            , (android.widget.ImageView) bindings[44]
            , (android.widget.TextView) bindings[43]
            , (android.widget.ImageView) bindings[50]
            , (android.widget.TextView) bindings[49]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.TextView) bindings[40]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.ImageView) bindings[53]
            , (android.widget.TextView) bindings[52]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[35]
            , (fr.castorflex.android.smoothprogressbar.SmoothProgressBar) bindings[3]
            , (android.widget.TextView) bindings[37]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.TextView) bindings[36]
            , (android.widget.ImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ScrollView) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[39]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.Space) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[14]
            , (android.view.View) bindings[19]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[18]
            );
        this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Called last so the dirty flag and rebind request are issued only once every field has
        // been assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the only flag bit used; a rebind request follows so executeBindings will
                // run and clear it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flag under the same lock as the writers, so the answer reflects the latest
        // invalidateAll or executeBindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variableId and ignores the value, since this binding stores no
        // variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: nothing registers observable fields here, and the constructor passes a
        // local field count of 0.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only resets the flag; no view is updated, so the pending state ends with no visible
            // change.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
