package jp.co.valvilio.android.common.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import jp.co.valvilio.android.R;
import jp.co.valvilio.android.common.listener.OnItemPopupMenuClickListener;
import jp.co.valvilio.ichiba.api.common.response.IchibaAdapterItem;
import jp.co.valvilio.ichiba.common.utils.gridview.SizeAwareAdapter;

/**
 * RecyclerView Adapter for Item which has menu
 * <p>
 * 1 action is acceptable.
 * 1. Menu click listener ({@link OnItemPopupMenuClickListener}) set and passed to each holder
 * <p>
 * @param <T> any class implemented {@link IchibaAdapterItem}
 */
public abstract class BaseItemMenuListRecyclerAdapter<T extends IchibaAdapterItem, VH extends BaseItemMenuListRecyclerAdapter.BaseListViewHolderWithMenu> extends BaseRecyclerArrayAdapter<T, VH> implements SizeAwareAdapter {
    /**
     * Click listener for menu
     */
    public OnItemPopupMenuClickListener<T> menuClickListener;

    /**
     * Width of dynamic grid view item (px)
     */
    public int viewWidth = 0;

    /**
     * Height of dynamic grid view item (px)
     */
    public int viewHeight = 1;


    public BaseItemMenuListRecyclerAdapter() {
        super();
    }

    /**
     * The listener is handed to holders as is and stays null until this is called.
     */
    public void setMenuClickListener(OnItemPopupMenuClickListener<T> listener) {
        menuClickListener = listener;
    }

    /**
     * Rebinds all rows only when the size changes; holders receive only the item and the menu
     * listener, not the size.
     */
    @Override
    public void applyGridSize(int viewWidth, int viewHeight) {
        boolean notify = viewWidth != this.viewWidth || viewHeight != this.viewHeight;
        this.viewWidth = viewWidth;
        this.viewHeight = viewHeight;
        if (notify) {
            notifyDataSetChanged();
        }
    }

    @Override
    public void onBindViewHolder(final VH holder, int position) {
        T item = getItem(position);
        holder.bind(item, menuClickListener);
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(getLayoutId(), parent, false);
        // There is no bindViews step here; view injection happens in the holder's constructor.
        return newHolder(view);
    }

    /**
     * Layout id for each item view, may be overridden in sub-class
     *
     */
    public int getLayoutId() {
        return R.layout.base_list_item_view_with_image_and_menu_icon;
    }

    /**
     * Implemented in sub-class to provides a specific instance of {@link BaseListViewHolderWithMenu}
     */
    public abstract VH newHolder(View v);

    /**
     * View Holder for an item with a popup menu
     */
    public abstract static class BaseListViewHolderWithMenu<T extends IchibaAdapterItem> extends RecyclerView.ViewHolder {
        public BaseListViewHolderWithMenu(View itemView) {
            super(itemView);
            // Subclass field initializers run after this constructor returns, so an injected
            // subclass field declared with an initializer such as = null would be reset after
            // injection.
            ButterKnife.inject(this, itemView);
        }

        public abstract void bind(T item, final OnItemPopupMenuClickListener<T> menuClickListener);

    }
}
