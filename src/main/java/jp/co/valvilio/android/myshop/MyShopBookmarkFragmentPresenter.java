/*
 * Loads the user's bookmarked shops page by page and turns each page into rows for the
 * shop-selection list. bindViewModel must run first: it restores the selected shop, paging offset
 * and end flag from the view model, then either shows cached rows or starts the first load.
 * loadShops issues a request whose response builds rows, hands them to the view, and writes
 * offset, rows and end flag back to the view model. Selections go through the list fragment, which
 * setListFragment must supply and release clears along with the request.
 */
package jp.co.valvilio.android.myshop;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import java8.util.stream.StreamSupport;

import jp.co.valvilio.android.R;
import jp.co.valvilio.android.rx.EmptyDisposable;
import jp.co.valvilio.android.rx.Transformers;
import jp.co.valvilio.ichiba.api.common.item.IchibaItemUtils;
import jp.co.valvilio.ichiba.bff.bookmark.shop.BookmarkShopSort;
import jp.co.valvilio.ichiba.bff.bookmark.shop.get.BookmarkShop;
import jp.co.valvilio.ichiba.bff.bookmark.shop.get.BookmarkShopInfo;
import jp.co.valvilio.ichiba.bff.bookmark.shop.get.BookmarkShopListParam;
import jp.co.valvilio.ichiba.bff.bookmark.shop.get.BookmarkShopListResponse;
import jp.co.valvilio.ichiba.bff.bookmark.shop.get.Meta;
import jp.co.valvilio.ichiba.bookmark.repository.BookmarkRepository;
import jp.co.valvilio.ichiba.common.rat.impl.RatSectionTrackable;
import jp.co.valvilio.ichiba.legacy.mvp.presenter.BasePresenter;
import jp.co.valvilio.ichiba.legacy.mvp.view.BaseView;
import jp.co.valvilio.ichiba.viewmodels.myshop.MyShopBookmarkViewModel;
import jp.co.valvilio.ichiba.viewmodels.myshop.models.MyShopBookmarkAdapterModel;
import jp.co.valvilio.ichiba.viewmodels.myshop.models.MyShopInfo;
import android.widget.Toast;
import jp.co.valvilio.sdtd.user.LoginService;

public class MyShopBookmarkFragmentPresenter extends BasePresenter<MyShopBookmarkFragmentPresenter.MyShopBookmarkFragmentView> implements RatSectionTrackable {

    /**
     * Set by bindViewModel; most methods dereference it, so they need that call first.
     */
    public MyShopBookmarkViewModel viewModel;
    public List<MyShopBookmarkAdapterModel> shopModels = new ArrayList<>();
    /**
     * Holds the current request; while it reports not disposed, a load is treated as still
     * running.
     */
    public Disposable disposable = new EmptyDisposable();
    public MyShopBookmarkListFragment listFragment;
    /**
     * Once true, loadShops does nothing; it is set when a page comes back empty.
     */
    public boolean endReached;
    /**
     * Paging offset sent with each request and advanced by the hit count of each non-empty page.
     */
    public int offset = 0;
    public BookmarkRepository bookmarkRepository;
    public LoginService loginService;
    public Context context;

    public MyShopBookmarkFragmentPresenter(@NonNull MyShopBookmarkFragmentView baseView, BookmarkRepository bookmarkRepository,
                                           LoginService loginService, Context context) {
        super(baseView);
        this.bookmarkRepository = bookmarkRepository;
        this.loginService = loginService;
        this.context = context;
    }

    public void bindViewModel(@NonNull MyShopBookmarkViewModel viewModel, Bundle bundle) {
        this.viewModel = viewModel;
        // The bundle must be non-null; it is read with the same key the activity uses on launch,
        // and the value may be null.
        MyShopInfo myShopInfo = bundle.getParcelable("selected_shop");
        viewModel.setSelectedShop(myShopInfo);
        endReached = viewModel.isEndReached();
        offset = viewModel.getOffset();

        // A null model list means nothing is cached, so the first page is fetched; otherwise the
        // cached rows are re-added to the adapter.
        if (viewModel.getModels() == null) {
            loadShops();
        } else {
            view.showModels(viewModel.getModels());
        }
    }

    /**
     * 加载店铺信息
     */
    public void loadShops() {
        // Skips while a request is in flight or after the last page, so repeated scroll callbacks
        // do not stack requests.
        if (!disposable.isDisposed() || endReached) {
            return;
        }
        // Results are handled in doOnSuccess and doOnError; the empty subscribe callbacks keep an
        // error from being reported as unhandled by RxJava.
        disposable = bookmarkRepository.getShopList(MyShopBookmarkListFragment.TAG,
                new BookmarkShopListParam.Builder().offset(offset).sort(BookmarkShopSort.RegisterDateDesc.INSTANCE).build(), false)
                .compose(Transformers.defaultAndroidSingle())
                .doOnSuccess(this::handleResponse)
                .doOnError(this::onError)
                .subscribe(response -> { }, error -> { });
        // The loading state is turned off again in both handleResponse and onError.
        view.setLoading(true);
    }

    public void release() {
        if (!disposable.isDisposed()) {
            disposable.dispose();
        }
        listFragment = null;
        shopModels = null;
    }

    /**
     * Builds rows in this order. If a shop is selected and no current-shop header exists yet, it
     * adds that header and a pre-selected row for the shop. Next comes a list header if none
     * exists, then one row per shop with a non-empty name. For example, a first page of 3 named
     * shops with a selected shop gives 6 rows. A later page of 3 gives only 3, since both headers
     * are already in the adapter.
     */
    public List<MyShopBookmarkAdapterModel> buildAdapterModels(List<BookmarkShop> shops) {
        List<MyShopBookmarkAdapterModel> models = new ArrayList<>();
        boolean hasSelectedShop = viewModel.getSelectedShop() != null
                && !TextUtils.isEmpty(viewModel.getSelectedShop().getShopName());
        if (hasSelectedShop && !hasSectionHeader(true)) {
            MyShopBookmarkAdapterModel headerModel = new MyShopBookmarkAdapterModel();
            headerModel.setViewType(0);
            headerModel.setCurrentShopHeader(true);
            models.add(headerModel);
            MyShopBookmarkAdapterModel currentShopModel = new MyShopBookmarkAdapterModel();
            currentShopModel.setViewType(1);
            MyShopInfo myShop = viewModel.getSelectedShop();
            // The selected shop's row carries only its name and a URL built from its shop code;
            // the other fields are null.
            currentShopModel.setData(new BookmarkShop(null, null, null, null, myShop.getShopName(), null, null, IchibaItemUtils.buildRakutenUrl(myShop.getShopCode()), null));
            currentShopModel.setSelected(true);
            models.add(currentShopModel);
        }
        if (!hasSectionHeader(false)) {
            MyShopBookmarkAdapterModel headerModel = new MyShopBookmarkAdapterModel();
            headerModel.setViewType(0);
            models.add(headerModel);
        }
        // Null shops and shops without a name are dropped.
        StreamSupport.stream(shops).filter(shop -> shop != null && !TextUtils.isEmpty(shop.getShopName())).forEach(shop -> {
            MyShopBookmarkAdapterModel model = new MyShopBookmarkAdapterModel();
            model.setData(shop);
            model.setViewType(1);
            models.add(model);
        });
        return models;
    }

    /**
     * 选择某行
     */
    public void selectItem(int position) {
        // Reads the adapter's list directly, so position must be inside it; header rows carry no
        // data and return early.
        MyShopBookmarkAdapterModel model = view.getAdapter().items.get(position);
        if (model == null || model.getData() == null) {
            return;
        }
        BookmarkShop bookmarkShop = model.getData();
        // The list fragment must already have been set through setListFragment, which the fragment
        // does in onStart.
        listFragment.selectShop(bookmarkShop.getShopCode(), bookmarkShop.getShopName());
    }

    @Override
    public String getSectionName() {
        return null;
    }

    @Override
    public String getSectionId() {
        return null;
    }

    public void setListFragment(@NonNull MyShopBookmarkListFragment listFragment) {
        this.listFragment = listFragment;
    }

    /**
     * 是否有节头
     */
    public final boolean hasSectionHeader(boolean isFromRecommendList) {
        if (view.getAdapter() == null) {
            return false;
        }

        return StreamSupport.stream(view.getAdapter().items)
                .filter(model -> model != null)
                .anyMatch(model -> model.getViewType() == 0
                        && model.isCurrentShopHeader() == isFromRecommendList);
    }

    public final void handleResponse(BookmarkShopListResponse response) {
        // データがない場合
        BookmarkShopInfo shopInfo = response.getBookmarkShopInfo();
        List<BookmarkShop> shopsData = null;
        if (shopInfo != null) {
            shopsData = shopInfo.getBookmarkShopList();
        }
        // A missing info block, missing data, or a null or empty list all mean there are no more
        // shops.
        if (shopInfo == null || shopInfo.getData() == null || shopsData == null || shopsData.isEmpty()) {
            view.setLoading(false);
            endReached = true;
            viewModel.setEndReached(true);
            // first page，empty list
            if (view.getAdapter().getItemCount() == 0) {
                Toast.makeText(context, context.getString(R.string.my_shop_bookmark_no_item_message), Toast.LENGTH_SHORT).show();
            }
            return;
        }

        Meta meta = shopInfo.getData().getMeta();
        // A missing hit count leaves the offset unchanged.
        int hits = 0;
        if (meta != null && meta.getHits() != null) {
            hits = meta.getHits();
        }
        offset += hits;
        shopModels = buildAdapterModels(shopsData);
        view.showModels(shopModels);
        viewModel.setOffset(offset);
        // Stores the adapter's full list, not just this page, so restored state includes every
        // loaded row.
        viewModel.setModels(view.getAdapter().items);
        viewModel.setEndReached(endReached);
        view.setLoading(false);
    }

    public final void onError(Throwable error) {
        // エラーの場合
        Toast.makeText(context, context.getString(
                loginService.isLoggedIn() ? R.string.toast_system_error : R.string.my_shop_bookmark_not_login_error_message),
                0).show();
        view.setLoading(false);
    }

    /**
     * Implemented by the list fragment, whose getAdapter returns null until its view has been
     * built.
     */
    public interface MyShopBookmarkFragmentView extends BaseView {
        void showModels(List<MyShopBookmarkAdapterModel> models);
        void setLoading(boolean isLoading);
        MyShopBookmarkAdapter getAdapter();
    }
}
