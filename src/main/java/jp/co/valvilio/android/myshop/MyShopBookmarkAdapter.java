/*
 * Supplies the shop-selection rows to a RecyclerView. Each model's view type picks either a
 * section-header holder (type 0) or a shop-row holder (type 1). Each holder gets its own presenter
 * built from the parent's context, and shop rows also receive the fragment presenter given at
 * construction. New pages are appended with addItems, which notifies only the inserted range.
 */
package jp.co.valvilio.android.myshop;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import java.util.List;


import jp.co.valvilio.android.R;
import jp.co.valvilio.android.myshop.view.MyShopBookmarkHeaderViewHolder;
import jp.co.valvilio.android.myshop.view.MyShopBookmarkHeaderViewHolderPresenter;
import jp.co.valvilio.android.myshop.view.MyShopBookmarkItemViewHolder;
import jp.co.valvilio.android.myshop.view.MyShopBookmarkItemViewHolderPresenter;
import jp.co.valvilio.ichiba.legacy.mvp.presenter.ViewHolderPresenter;
import jp.co.valvilio.ichiba.legacy.mvp.view.BaseView;
import jp.co.valvilio.ichiba.legacy.mvp.view.recyclerview.BaseAdapter;
import jp.co.valvilio.ichiba.legacy.mvp.view.recyclerview.BaseViewHolder;
import jp.co.valvilio.ichiba.viewmodels.myshop.models.MyShopBookmarkAdapterModel;

/**
 * 选择店铺列表的adapter
 */
public class MyShopBookmarkAdapter extends BaseAdapter<MyShopBookmarkAdapterModel> {
    /**
     * Handed to every shop-row presenter; header presenters do not receive it.
     */
    public MyShopBookmarkFragmentPresenter presenter;

    public MyShopBookmarkAdapter(@NonNull MyShopBookmarkFragmentPresenter presenter) {
        super();
        this.presenter = presenter;
    }

    /**
     * Gets the item type so we can convert the model(s) into different view types
     *
     * @param position The 0-based position of the view to get item type from
     * @return The type of the item
     */
    @Override
    public int getItemViewType(int position) {
        // The model's view type must be 0 or 1 to match the cases in onCreateViewHolder.
        return items.get(position).getViewType();
    }

    /**
     * 根据viewType创建对应view holder
     */
    @Override
    public BaseViewHolder<MyShopBookmarkAdapterModel, ? extends BaseView, ? extends ViewHolderPresenter> onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            // section header
            case 0:
                return createHeaderViewHolder(parent);
            // shop item
            case 1:
                return createItemViewHolder(parent);
            default:
                // Any other view type yields no holder.
                return null;
        }
    }

    /**
     * Appends the rows after the ones shown.
     */
    public void addItems(List<MyShopBookmarkAdapterModel> models) {
        // Captures the old size before appending so the insert notice covers just the new rows;
        // for example, 12 rows plus 10 models notifies positions 12 through 21.
        int start = items.size();
        items.addAll(models);
        notifyItemRangeInserted(start, models.size());
    }

    public final MyShopBookmarkItemViewHolder createItemViewHolder(ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Inflated with attachToRoot false because RecyclerView attaches the row itself.
        View view = inflater.inflate(R.layout.shop_list_item_select, parent, false);
        MyShopBookmarkItemViewHolder viewHolder = new MyShopBookmarkItemViewHolder(view);
        viewHolder.presenter = new MyShopBookmarkItemViewHolderPresenter(viewHolder,
                parent.getContext(), presenter);
        return viewHolder;
    }

    public final MyShopBookmarkHeaderViewHolder createHeaderViewHolder(ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.myshop_bookmark_title_view, parent, false);
        MyShopBookmarkHeaderViewHolder viewHolder = new MyShopBookmarkHeaderViewHolder(view);
        viewHolder.presenter = new MyShopBookmarkHeaderViewHolderPresenter(viewHolder,
                parent.getContext());
        return viewHolder;
    }
}
