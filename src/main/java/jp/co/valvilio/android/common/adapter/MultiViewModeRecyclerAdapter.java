package jp.co.valvilio.android.common.adapter;

import android.support.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.view.ViewGroup;

import java.util.Locale;

import jp.co.valvilio.android.common.bean.ViewModeType;

/**
 * Implements {@link BaseRecyclerArrayAdapter} requirements to provide an enclosing class for multiple
 * modes of viewing data that can be implemented in different layouts.
 */
public abstract class MultiViewModeRecyclerAdapter<T, VH extends RecyclerView.ViewHolder>
        extends BaseRecyclerArrayAdapter<T, VH> {
    private ViewModeType viewMode = ViewModeType.LIST;

    private int displayParam;

    /** Default constructor. */
    public MultiViewModeRecyclerAdapter() {
        super();
        // Ids come from positions (see getItemId).
        setHasStableIds(true);
    }

    /**
     * Setter for the display parameter used by {@link #bindViewHolder(RecyclerView.ViewHolder, int, ViewModeType, int)}.
     *
     * @param displayParam the display parameter to set
     */
    public void setDisplayParam(final int displayParam) {
        this.displayParam = displayParam;
    }

    /**
     * The view mode determines what layout and behavior will be implemented for the content.
     *
     * @param viewMode the mode to implement
     */
    public void setViewMode(@NonNull final ViewModeType viewMode) {
        this.viewMode = viewMode;
        // Every view type includes the mode, so all rows must be rebuilt.
        notifyDataSetChanged();
    }

    @Override
    public long getItemId(final int position) {
        // The id is the position, so ids stay stable only while items are not inserted, removed or
        // moved.
        return position;
    }

    @Override
    public final VH onCreateViewHolder(final ViewGroup parent, final int viewType) {
        // viewType arrives in combined form. The current mode is XORed out again to recover the
        // raw type.
        return createViewHolder(parent, toViewType(viewMode, viewType), viewMode);
    }

    @Override
    public final void onBindViewHolder(final VH holder, final int position) {
        bindViewHolder(holder, position, viewMode, displayParam);
    }

    @Override
    public final int getItemViewType(final int position) {
        // Folding the mode into the view type stops RecyclerView from reusing a holder built for
        // another mode.
        return toValidatedViewType(viewMode, getRealItemViewType(position));
    }

    /**
     * Combines the view mode id with the view type so that the view mode can be identified
     * from it. Use {@link #getRealItemViewType(int)} to get the raw view type.
     *
     * @param viewModeType the view mode type.
     * @return the view type with the view mode id combined into it.
     */
    private int toValidatedViewType(final ViewModeType viewModeType, final int viewType) {
        // Only values above 32768 are rejected here.
        if (viewType > 32768) {
            throw new IllegalArgumentException(String.format(Locale.ENGLISH,
                    "ViewType %d is invalid. getRealItemViewType(int) must never " +
                            "return a value greater than 65535 (2^16 -1)", viewType));
        }
        // For mode id 2 and view type 5: 2 ^ 5 = 7, and 7 ^ 0x10000 = 65543. Applying the same
        // XORs again gives back 5.
        return viewModeType.getViewModeId() ^ viewType ^ 0x10000;
    }

    /**
     * Return the view type converted from a {@param viewModeId} by
     * {@link #toValidatedViewType(ViewModeType, int)} back to its original state.
     *
     * @param viewModeId the view mode id to be converted
     * @return the view type without the view mode identifier
     */
    private int toViewType(final ViewModeType viewModeType, final int viewModeId) {
        return viewModeType.getViewModeId() ^ viewModeId ^ 0x10000;
    }

    /**
     * Gets the view type of the item at the given position before the view mode is combined
     * into it.
     *
     * @param position the position in the data list.
     * @return the view type of the item
     */
    public int getRealItemViewType(final int position) {
        // Defaults to a single raw view type, 0. Override this for several layouts per mode.
        return 0;
    }


    /**
     * Create the view holder based on the view type and mode.
     *
     * @param parent the parent ViewGroup
     * @param viewType the view type
     * @param viewModeType the view mode type
     * @return the recycler view holder used for this layout
     */
    public abstract VH createViewHolder(final ViewGroup parent, final int viewType,
                                        final ViewModeType viewModeType);

    /**
     * Bind the data in the view holder.
     *
     * @param viewHolder the view holder to be bound
     * @param position the position
     * @param viewModeType the view mode enum
     */
    public abstract void bindViewHolder(final VH viewHolder, final int position,
                                        final ViewModeType viewModeType, final int displayParam);
}
