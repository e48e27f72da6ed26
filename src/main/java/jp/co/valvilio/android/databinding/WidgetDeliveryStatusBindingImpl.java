/*
 * Binds a card layout with a MaterialCardView root and nineteen child views that have ids, handing
 * each child to the parent class as a typed reference. mapBindings walks the view tree once. It
 * puts the root at index 0 and each child at the index mapped from its id in sViewsWithIds. The
 * second constructor then casts those slots and passes them on. Nothing is bound from data:
 * setVariable stores nothing, onFieldChange ignores changes, and executeBindings only clears
 * dirtyFlags.
 */
package jp.co.valvilio.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.co.valvilio.android.R;

public class WidgetDeliveryStatusBindingImpl extends WidgetDeliveryStatusBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each child's resource id to its slot in the bindings array. The indices run from 1
        // to 19 with no gaps or repeats, which leaves index 0 for the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.summary_container, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.omatome_tag, 3);
        sViewsWithIds.put(R.id.delivery_date_time, 4);
        sViewsWithIds.put(R.id.expand_button, 5);
        sViewsWithIds.put(R.id.divider_1, 6);
        sViewsWithIds.put(R.id.progress_bar, 7);
        sViewsWithIds.put(R.id.detail_container, 8);
        sViewsWithIds.put(R.id.message_container, 9);
        sViewsWithIds.put(R.id.receive_place, 10);
        sViewsWithIds.put(R.id.description, 11);
        sViewsWithIds.put(R.id.reload_button, 12);
        sViewsWithIds.put(R.id.illustration, 13);
        sViewsWithIds.put(R.id.carrier_name, 14);
        sViewsWithIds.put(R.id.tracking_number, 15);
        sViewsWithIds.put(R.id.buttons, 16);
        sViewsWithIds.put(R.id.warning_message, 17);
        sViewsWithIds.put(R.id.omatome_button, 18);
        sViewsWithIds.put(R.id.omatome_disclaimer_message, 19);
    }
    // views
    @NonNull
    public final com.google.android.material.card.MaterialCardView rootCard;

    public WidgetDeliveryStatusBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 20 is one more than the highest mapped index, 19, so every slot from 0 to 19
        // exists.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    public WidgetDeliveryStatusBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not index order. The first
        // one, bindings[16], is the view mapped from id buttons, cast to RecyclerView. Each cast
        // must match the view's real type in the layout, or construction fails with a
        // ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.view.View) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (jp.co.valvilio.ichiba.purchasehistory.illustration.IllustrationWidget) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (com.google.android.material.button.MaterialButton) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[3]
            , (fr.castorflex.android.smoothprogressbar.SmoothProgressBar) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            );
        this.rootCard = (com.google.android.material.card.MaterialCardView) bindings[0];
        // Clears the tag that the layout placed on the root for mapBindings, so the view's tag
        // starts empty.
        this.rootCard.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
                // Accepts any id and any value, null included, and keeps none of them.
                return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;
}
