package jp.co.valvilio.android.item.pointrate;

import android.support.annotation.LayoutRes;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.InjectView;

import jp.co.valvilio.android.R;
import jp.co.valvilio.api.app.ichiba.model.PointRateItem;

/**
 * Base class for views displaying {@link PointRateItem}.
 */
public abstract class PointRateItemView<IH extends PointRateItemView.ItemHolder> {

    /**
     * Callback for a point rate item click.
     */
    public interface OnPointRateItemClickListener {
        /**
         * Delivers a click event for a specific point rate item.
         *
         * @param item         Item that is clicked.
         * @param tableId      Table id of the item.
         * @param index        Index passed to the click listener.
         * @param sectionIndex Section index passed to the click listener.
         */
        void onPointRateItemClick(PointRateItem item, String tableId, int index, int sectionIndex);
    }

    /**
     * Base ViewHolder for {@link PointRateItem} views.
     */
    public static abstract class ItemHolder {

        /**
         * The root container is the click target used by setClickListener, so every layout must
         * provide this id.
         */
        @InjectView(R.id.point_rate_item_container)
        View mRootContainer;

        /**
         * Bind views from the item view.
         *
         * @param view Parent view with item layout.
         */
        public void bindViews(View view) {
            // Fields are filled by the generated ViewInjector, which already throws when a
            // required id is missing. The explicit check still guards the container that click
            // handling relies on.
            ButterKnife.inject(this, view);

            if (mRootContainer == null) {
                throw new IllegalStateException("No root container found.");
            }
        }
    }

    /**
     * holder stays null until createView runs. Each createView call replaces it with one bound to
     * the new root.
     */
    private final LayoutInflater inflater;
    private final PointRateItem item;
    private IH holder;

    public PointRateItemView(LayoutInflater inflater, PointRateItem item) {
        this.inflater = inflater;
        this.item = item;
    }

    /**
     * Create a view that will render the content of {@link PointRateItem} associated with this view.
     *
     * @return the view with the render item.
     */
    public View createView() {
        // The layout is inflated with no parent, so the root gets no layout params from a parent.
        // The holder must be bound before bindItem, because bindItem writes to its fields.
        View root = inflater.inflate(getLayoutId(), null);
        holder = createHolder();
        holder.bindViews(root);
        bindItem(holder, item);

        return root;
    }

    /**
     * Sets a common click listener for this view.
     *
     * @param clickListener Listener to notify when click is fired.
     * @param tableId       Table id passed to the listener.
     * @param index         Index passed to the listener.
     * @param sectionIndex  Section index passed to the listener.
     */
    public void setClickListener(final OnPointRateItemClickListener clickListener, final String tableId,
                                 final int index, final int sectionIndex) {

        // createView must have run first, since it is what creates the holder.
        if (holder == null) {
            throw new IllegalStateException("Attaching listener to a null root view. Make sure to call " + "getView().");
        }

        // Each call replaces the container's listener. The table id and indexes are captured at
        // this call.
        holder.mRootContainer.setOnClickListener(v -> notifyClick(clickListener, tableId, index, sectionIndex, v));
    }

    final void notifyClick(final OnPointRateItemClickListener clickListener, final String tableId,
                           final int index, final int sectionIndex, View view) {
        // A null listener is ignored, so clicks do nothing.
        if (clickListener != null) {
            clickListener.onPointRateItemClick(item, tableId, index, sectionIndex);
        }
    }

    /**
     * Creates a {@link ItemHolder} view holder.
     *
     * @return the item holder for this view.
     */
    abstract IH createHolder();

    /**
     * Layout to populate for this view.
     */
    @LayoutRes
    abstract int getLayoutId();

    /**
     * Bind contents of {@link PointRateItem} to view.
     *
     * @param holder View holder to hold the views for this item.
     * @param item   Item to be rendered.
     */
    abstract void bindItem(IH holder, PointRateItem item);
}
