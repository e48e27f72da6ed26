/*
 * Shows the bookmarked shops as a vertical list and returns the one the user taps to the hosting
 * activity. The fragment is the presenter's view. It creates the layout manager on attach, the
 * presenter on create and the adapter in onCreateView, then binds the view model in onViewCreated.
 * onStart gives the presenter this fragment for selections, and onStop releases its request.
 * Scrolling near the end asks the presenter for the next page, which arrives through showModels.
 */
package jp.co.valvilio.android.myshop;

import androidx.lifecycle.ViewModelProvider;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import java.util.List;

import javax.inject.Inject;

import jp.co.valvilio.android.R;
import jp.co.valvilio.android.common.di.SingletonComponentFactory;
import jp.co.valvilio.android.common.tracking.BaseTrackingFragment;
import jp.co.valvilio.android.rat.PageViewTrackerParam;
import jp.co.valvilio.ichiba.bookmark.repository.BookmarkRepository;
import jp.co.valvilio.ichiba.common.rat.model.RatTrackerParam;
import jp.co.valvilio.ichiba.viewmodels.myshop.MyShopBookmarkViewModel;
import jp.co.valvilio.ichiba.viewmodels.myshop.models.MyShopBookmarkAdapterModel;
import jp.co.valvilio.ichiba.viewmodels.myshop.models.MyShopInfo;
import jp.co.valvilio.sdtd.user.LoginService;

/**
 * 选择店铺Fragment
 */
public class MyShopBookmarkListFragment extends BaseTrackingFragment
        implements MyShopBookmarkFragmentPresenter.MyShopBookmarkFragmentView {

    public static final String TAG = MyShopBookmarkListFragment.class.getSimpleName();

    @InjectView(R.id.shop_bookmark_list)
    public RecyclerView mRecyclerView;

    public LinearLayoutManager layoutManager;
    public MyShopBookmarkFragmentPresenter presenter;
    public MyShopBookmarkAdapter adapter;
    @Inject
    public BookmarkRepository bookmarkRepository;
    @Inject
    public LoginService loginService;
    /**
     * The arguments should carry the selected shop under the key the presenter reads; that value
     * may be null.
     */
    public static MyShopBookmarkListFragment newInstance(Bundle arguments) {
        MyShopBookmarkListFragment fragment = new MyShopBookmarkListFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public RatTrackerParam createTrackerParam() {
        PageViewTrackerParam param = new PageViewTrackerParam();
        param.setPageName(getSectionName());
        return param;
    }

    /**
     * Needs bookmarkRepository and loginService injected before onCreate calls this.
     */
    public MyShopBookmarkFragmentPresenter createPresenter() {
        return new MyShopBookmarkFragmentPresenter(this, bookmarkRepository, loginService, getActivity());
    }

    /**
     * 店を選択
     */
    public void selectShop(String shopId, String shopName) {
        if (getActivity() == null) {
            return;
        }
        Intent intent = new Intent();
        // An empty name sends back a null shop.
        MyShopInfo shopInfo = !TextUtils.isEmpty(shopName) ? MyShopInfo.create(shopId, shopName) : null;
        // The result is stored under this key, which is distinct from the selected_shop key used
        // on launch.
        intent.putExtra("selectedMyShop", shopInfo);
        getActivity().setResult(Activity.RESULT_OK, intent);
        getActivity().finish();
    }

    @Override
    public void refresh() {
        // Builds a fresh empty adapter tied to the presenter and attaches the layout manager made
        // in onAttach.
        adapter = new MyShopBookmarkAdapter(presenter);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.addOnScrollListener(scrollListener);
    }

    public RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            // Requests a page when fewer than 5 rows lie past the last visible position; for
            // example, 20 rows with position 16 visible gives 4, so loadShops is called, and it
            // ignores calls while a request is running.
            int visiableItemCount = layoutManager.findLastVisibleItemPosition();
            int allItemCount = layoutManager.getItemCount();
            // load the next page when close to the end of the list
            if (allItemCount - visiableItemCount < 5) {
                presenter.loadShops();
            }
        }
    };

    @Override
    public MyShopBookmarkAdapter getAdapter() {
        return this.adapter;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.layoutManager = new LinearLayoutManager(this.getActivity(),
                RecyclerView.VERTICAL, false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter must exist before onCreateView, because the adapter built there needs it.
        this.presenter = createPresenter();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.myshop_select_fragment, container,
                false);
        // Must run before refresh, which uses mRecyclerView.
        ButterKnife.inject(this, v);
        refresh();
        return v;
    }

    @Override
    public void onStart() {
        super.onStart();
        presenter.setListFragment(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Cancels any running request and drops the fragment reference; onStart sets it again.
        presenter.release();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after refresh, so the adapter exists when cached models are shown.
        presenter.bindViewModel(new ViewModelProvider(this).get(MyShopBookmarkViewModel.class),
                getArguments());
    }

    @Override
    public void injectDependencies() {
        super.injectDependencies();
        // Fills bookmarkRepository and loginService from the app component.
        SingletonComponentFactory.getAppComponent().myShopBookmarkComponent().inject(this);
    }

    @Override
    public void showModels(List<MyShopBookmarkAdapterModel> models) {
        if (models != null) {
            // Rows are appended, never replaced, so each page adds to what is already shown.
            adapter.addItems(models);
        }
    }

    @Override
    public void setLoading(boolean isLoading) {
        super.setLoading(isLoading);
    }

    @Override
    public String getSectionName() {
        // Also used as the page name in the tracker param.
        return "shopselect";
    }
}
