/*
 * Decides what the bookmark list header shows for each bound item and pushes it to the view
 * through the MyShopBookmarkHeaderView interface. A null item hides the header. Any other item
 * shows it with one of two string resources, chosen by the item's current-shop flag.
 */
package jp.co.valvilio.android.myshop.view;

import android.content.Context;

import androidx.annotation.NonNull;

import jp.co.valvilio.android.R;
import jp.co.valvilio.ichiba.legacy.mvp.presenter.ViewHolderPresenter;
import jp.co.valvilio.ichiba.legacy.mvp.view.BaseView;
import jp.co.valvilio.ichiba.viewmodels.myshop.models.MyShopBookmarkAdapterModel;

public class MyShopBookmarkHeaderViewHolderPresenter extends ViewHolderPresenter<
        MyShopBookmarkAdapterModel,
        MyShopBookmarkHeaderViewHolderPresenter.MyShopBookmarkHeaderView> {

    public MyShopBookmarkHeaderViewHolderPresenter(@NonNull MyShopBookmarkHeaderView view,
                                                   @NonNull Context context) {
        super(view, context);
    }

    @Override
    public void bind(MyShopBookmarkAdapterModel item, int position, int widgetFeatures) {
        // Hiding here also undoes a visible state left by an earlier bind of the same holder.
        if (item == null) {
            view.setVisible(false);
            return;
        }
        // isCurrentShopHeader selects the top-header string, otherwise the list-header string. The
        // header is made visible only after its title is set.
        view.setTitle(item.isCurrentShopHeader() ? context.getString(R.string.my_shop_bookmark_top_header)
                : context.getString(R.string.my_shop_bookmark_list_header));
        view.setVisible(true);
    }

    /**
     * MyShopBookmarkHeaderViewHolder implements this, and the presenter reaches the view only
     * through these two calls.
     */
    public interface MyShopBookmarkHeaderView extends BaseView {
        void setVisible(boolean visible);
        void setTitle(String title);
    }
}
