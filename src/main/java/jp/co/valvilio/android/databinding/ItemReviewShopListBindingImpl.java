/*
 * Wires a shop review list item layout to ItemReviewShopListBinding. Its 36 id-mapped views cover
 * the reviewer name, age and sex, rating and date; six rating rows, each a container with a rating
 * text and a title; the review title, body and media list; and a shop reply section with its
 * buttons. mapBindings fills a 37-slot array, and the constructor casts the slots and passes them
 * in the superclass parameter order. The rebind cycle only sets and clears a dirty flag because
 * nothing is observed or stored from variables.
 */
package jp.co.valvilio.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import jp.co.valvilio.android.R;
import jp.co.valvilio.ichiba.views.AutoResizeTextView;
import jp.co.valvilio.ichiba.views.RatingStarsView;
import jp.co.valvilio.ichiba.widget.recyclerview.RecyclerView;

public class ItemReviewShopListBindingImpl extends ItemReviewShopListBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root, and ids take slots 1 to 36. Each rating row holds three consecutive
        // slots, for example assortment 7, assortment_rating 8 and assortment_title 9.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.user_name, 1);
        sViewsWithIds.put(R.id.age_sex, 2);
        sViewsWithIds.put(R.id.review_average, 3);
        sViewsWithIds.put(R.id.review_average_text, 4);
        sViewsWithIds.put(R.id.review_date, 5);
        sViewsWithIds.put(R.id.review_detail_container, 6);
        sViewsWithIds.put(R.id.assortment, 7);
        sViewsWithIds.put(R.id.assortment_rating, 8);
        sViewsWithIds.put(R.id.assortment_title, 9);
        sViewsWithIds.put(R.id.delivery, 10);
        sViewsWithIds.put(R.id.delivery_rating, 11);
        sViewsWithIds.put(R.id.delivery_title, 12);
        sViewsWithIds.put(R.id.payment_method, 13);
        sViewsWithIds.put(R.id.payment_method_rating, 14);
        sViewsWithIds.put(R.id.payment_method_title, 15);
        sViewsWithIds.put(R.id.information, 16);
        sViewsWithIds.put(R.id.information_rating, 17);
        sViewsWithIds.put(R.id.information_title, 18);
        sViewsWithIds.put(R.id.packaging, 19);
        sViewsWithIds.put(R.id.packaging_rating, 20);
        sViewsWithIds.put(R.id.packaging_title, 21);
        sViewsWithIds.put(R.id.communication, 22);
        sViewsWithIds.put(R.id.communication_rating, 23);
        sViewsWithIds.put(R.id.communication_title, 24);
        sViewsWithIds.put(R.id.review_title, 25);
        sViewsWithIds.put(R.id.review_body, 26);
        sViewsWithIds.put(R.id.user_review_expand_button, 27);
        // review_media is cast to the RecyclerView class from
        // jp.co.valvilio.ichiba.widget.recyclerview, as the import shows, not the androidx one.
        sViewsWithIds.put(R.id.review_media, 28);
        sViewsWithIds.put(R.id.shop_comment_container, 29);
        sViewsWithIds.put(R.id.divider, 30);
        sViewsWithIds.put(R.id.shop_icon, 31);
        sViewsWithIds.put(R.id.shop_reply_title, 32);
        sViewsWithIds.put(R.id.shop_reply_date, 33);
        sViewsWithIds.put(R.id.shop_comment, 34);
        sViewsWithIds.put(R.id.shop_reply_expand_button, 35);
        sViewsWithIds.put(R.id.shop_inquiry_button, 36);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemReviewShopListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 37 slots are the root plus 36 mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    public ItemReviewShopListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are ordered alphabetically by id name, not by slot, so age_sex (slot 2) is the
        // first view argument and user_name (slot 1) the 35th. The rating rows therefore run
        // assortment, communication, delivery. Most arguments are TextViews, so a reordering
        // compiles but binds the wrong view. shop_inquiry_button must be an AutoResizeTextView or
        // its cast throws ClassCastException.
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (LinearLayout) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (LinearLayout) bindings[22]
            , (TextView) bindings[23]
            , (TextView) bindings[24]
            , (LinearLayout) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (View) bindings[30]
            , (LinearLayout) bindings[16]
            , (TextView) bindings[17]
            , (TextView) bindings[18]
            , (LinearLayout) bindings[19]
            , (TextView) bindings[20]
            , (TextView) bindings[21]
            , (LinearLayout) bindings[13]
            , (TextView) bindings[14]
            , (TextView) bindings[15]
            , (RatingStarsView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[26]
            , (TextView) bindings[5]
            , (ConstraintLayout) bindings[6]
            , (RecyclerView) bindings[28]
            , (TextView) bindings[25]
            , (TextView) bindings[34]
            , (ConstraintLayout) bindings[29]
            , (ImageView) bindings[31]
            , (AutoResizeTextView) bindings[36]
            , (TextView) bindings[33]
            , (TextView) bindings[35]
            , (TextView) bindings[32]
            , (TextView) bindings[1]
            , (TextView) bindings[27]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Only the root's tag is cleared here, before setRootTag attaches this binding to the root
        // view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the single pending bit and schedules a pass, so hasPendingBindings returns true
        // until that pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 replaces the all-ones start value, since only one bit is tracked.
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
        // Every variable id is accepted and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field count is 0, so no observed field can report a change.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass, and no view is written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
