/*
 * Binds one bookmarked shop to its row and forwards row clicks to the fragment-level presenter.
 * bind remembers the last shop it showed in shop. onItemClicked passes the clicked position on
 * only when such a shop exists, so a row that was never bound to shop data selects nothing.
 */
package jp.co.valvilio.android.myshop.view;

import android.content.Context;

import androidx.annotation.NonNull;

import jp.co.valvilio.android.myshop.MyShopBookmarkFragmentPresenter;
import jp.co.valvilio.ichiba.bff.bookmark.shop.get.BookmarkShop;
import jp.co.valvilio.ichiba.legacy.mvp.presenter.ViewHolderPresenter;
import jp.co.valvilio.ichiba.legacy.mvp.view.BaseView;
import jp.co.valvilio.ichiba.viewmodels.myshop.models.MyShopBookmarkAdapterModel;

public class MyShopBookmarkItemViewHolderPresenter extends ViewHolderPresenter<
        MyShopBookmarkAdapterModel,
        MyShopBookmarkItemViewHolderPresenter.MyShopBookmarkItemView> {

    public MyShopBookmarkFragmentPresenter fragmentPresenter;
    public BookmarkShop shop;

    public MyShopBookmarkItemViewHolderPresenter(@NonNull MyShopBookmarkItemView view,
                                                 @NonNull Context context,
                                                 @NonNull MyShopBookmarkFragmentPresenter fragmentPresenter) {
        super(view, context);
        this.fragmentPresenter = fragmentPresenter;
    }

    @Override
    public void bind(MyShopBookmarkAdapterModel item, int position, int widgetFeatures) {
        // A null item changes nothing on the view. An item without shop data hides the row
        // instead.
        if (item != null) {
            BookmarkShop bookmarkShop = item.getData();
            if (bookmarkShop != null) {
                // shop is replaced only on this branch, so a bind that hides the row keeps the
                // earlier shop in place.
                this.shop = bookmarkShop;
                view.setText(shop.getShopName());
                view.setVisible(true);
                view.setChecked(item.isSelected());
                // The position is stored on the view so that a click can hand it back to
                // onItemClicked.
                view.setPosition(position);
                return;
            }
            view.setVisible(false);
        }
    }

    public void onItemClicked(int position) {
        if (shop != null) {
            fragmentPresenter.selectItem(position);
        }
    }

    public interface MyShopBookmarkItemView extends BaseView {
        void setVisible(boolean visible);
        void setText(String text);
        void setChecked(boolean checked);
        void setPosition(int position);
    }
}
