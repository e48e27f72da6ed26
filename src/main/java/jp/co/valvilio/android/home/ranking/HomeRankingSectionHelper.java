/*
 * Builds and drives the home-screen ranking card. getView inflates and binds the layout once, then
 * loadGenre fetches the ranking for a genre in a background task, keeps at most ten items as
 * holders, fetches their images in a second task and lays the items out alternately in two
 * columns. Image loading needs both the column width from the first layout pass and the ranking
 * result, so whichever of measureItemWidth or applyRanking runs last starts it. The three Async
 * handles are shared state: a new ranking load starts only while the previous one is done, and
 * onPause cancels all three.
 */
package jp.co.valvilio.android.home.ranking;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.google.auto.factory.AutoFactory;
import com.google.auto.factory.Provided;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import java8.util.function.Consumer;
import java8.util.function.Predicate;

import jp.co.valvilio.android.R;
import jp.co.valvilio.android.common.ErrorUtils;
import jp.co.valvilio.android.common.ImageUtils;
import jp.co.valvilio.android.common.async.Async;
import jp.co.valvilio.android.common.bean.GenreDefaultType;
import jp.co.valvilio.android.common.image.ImageService;
import jp.co.valvilio.android.common.sitecatalyst.AppEffectClickPointEnum;
import jp.co.valvilio.android.common.sitecatalyst.AppEffectPointEnum;
import jp.co.valvilio.android.common.sitecatalyst.AppMeasurementWrapper;
import jp.co.valvilio.android.common.view.CardTitleView;
import jp.co.valvilio.android.common.view.SmartProgressView;
import jp.co.valvilio.android.home.HomeHelper;
import jp.co.valvilio.android.home.HomeHelperCallback;
import jp.co.valvilio.android.home.ResponseStoreInterceptor;
import jp.co.valvilio.android.item.ItemDetailActivity;
import jp.co.valvilio.android.ranking.RankingActivity;
import jp.co.valvilio.android.ranking.RankingPreferences;
import jp.co.valvilio.android.ranking.service.RankingParam;
import jp.co.valvilio.android.ranking.service.RankingService;
import jp.co.valvilio.api.app.ichiba.model.CampaignListResult;
import jp.co.valvilio.api.app.ichiba.model.IchibaGenreItem;
import jp.co.valvilio.api.app.ichiba.model.IchibaRankingItem;
import jp.co.valvilio.api.app.ichiba.model.ItemRankingResponse;
import jp.co.valvilio.sdtd.user.LoginService;

/**
 * Helper for the ranking section of the home screen.
 */
@AutoFactory
public class HomeRankingSectionHelper implements SmartProgressView.SmartProgressViewCallback,
        HomeHelper, HomeRankingItemView.HomeRankingItemCallback {
    /**
     * Cap on displayed items; applyRanking drops anything past this rank.
     */
    private static final int RANKING_DISPLAY_MAX_ITEM = 10;

    private final Context mContext;
    private HomeRankingSectionHelperCallback mCallback;
    /**
     * Set on item click and passed to the detail screen.
     */
    private IchibaRankingItem mSelectedItem;
    private IchibaGenreItem mGenre;
    //width of 1 item view
    private int mItemWidth = 0;

    @InjectView(R.id.home_ranking_top_title_view)
    protected CardTitleView mTopTitleView;

    @InjectView(R.id.home_ranking_bottom_title_view)
    protected HomeRankingBottomTitleView mBottomTitleView;

    @InjectView(R.id.home_ranking_drop_down)
    protected View mDropDown;

    @InjectView(R.id.home_ranking_left_column)
    protected LinearLayout mLeftColumn;

    @InjectView(R.id.home_ranking_right_column)
    protected LinearLayout mRightColumn;

    @InjectView(R.id.home_ranking_current_genre)
    protected TextView mCurrentGenreView;

    private final HomeRankingItemViewFactory mItemViewFactory;
    private final RankingService mRankingService;

    /**
     * Index i holds the item shown as rank i + 1, plus its bitmap once images arrive; applyRanking
     * replaces the whole list.
     */
    List<RankingItemHolder> mHolders = new ArrayList<>();
    private View mRootView;
    /**
     * Used as the ranking task's error listener; setActive later polls it for a held exception.
     */
    ResponseStoreInterceptor<CampaignListResult> mResponseStore;
    private final ImageService mImageService;
    private final RankingPreferences mRankingPreferences;
    /**
     * The tasks start as Async.completed() so cancel() and isDone() can be called before any load;
     * loadGenre only starts a request while mRankingTask reports done.
     */
    Async.Cancelable mImageTask = Async.completed();
    Async.Cancelable mResultTask = Async.completed();
    Async.Cancelable mRankingTask = Async.completed();
    private final LoginService mLoginService;

    HomeRankingSectionHelper(
            @Provided HomeRankingItemViewFactory itemViewFactory,
            @Provided RankingService rankingService,
            @Provided ImageService imageService,
            @Provided RankingPreferences rankingPreferences,
            @Provided LoginService loginService,
            Context context,
            HomeRankingSectionHelperCallback callback,
            IchibaGenreItem genre) {
        mContext = context;
        mCallback = callback;
        mGenre = genre;
        mItemViewFactory = itemViewFactory;
        mRankingService = rankingService;
        mImageService = imageService;
        mRankingPreferences = rankingPreferences;
        mLoginService = loginService;
        // Built with null as its first argument and a listener that routes failures to
        // onLoadFailed.
        mResponseStore = new ResponseStoreInterceptor<>(
                null,
                new Async.ErrorListener() {
                    @Override
                    public void onError(Exception e) {
                        onLoadFailed(e);
                    }
                });

    }

    private void initView() {
        mRootView = LayoutInflater.from(mContext).inflate(R.layout.home_ranking_section_view, null);
        // Fills the @InjectView fields and attaches the drop-down and title click handlers through
        // the generated injector.
        ButterKnife.inject(this, mRootView);

        mTopTitleView.setActionViewTextColor(mContext.getResources().getColor(R.color.rakuten_red));
        mTopTitleView.setSeparatorVisibility(View.GONE);
        mTopTitleView.setActionIconVisible(false);

        // The action part sends its own click point before opening the same ranking screen as a
        // title click.
        mTopTitleView.setOnActionClick(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppMeasurementWrapper.create()
                        .sendClickPoint(AppEffectPointEnum.HOME_HOME_TAB, AppEffectClickPointEnum.HOME_RANKING_ALL_TOP);
                onTitleViewClick();
            }
        });
        mBottomTitleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppMeasurementWrapper.create()
                        .sendClickPoint(AppEffectPointEnum.HOME_HOME_TAB, AppEffectClickPointEnum.HOME_RANKING_ALL_BOTTOM);
                onTitleViewClick();
            }
        });
        // This class implements the SmartProgressView callback, so its onReload answers reload
        // requests from this view.
        mBottomTitleView.setCallback(this);

        // get the column width
        mLeftColumn.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @SuppressWarnings("deprecation")
            @Override
            public void onGlobalLayout() {
                measureItemWidth(mLeftColumn);
                mLeftColumn.getViewTreeObserver().removeGlobalOnLayoutListener(this);
            }
        });
    }

    @Override
    public View getView() {
        // The layout is built only on the first call, but loadGenre runs on every call; it does
        // nothing while a ranking request is still running.
        if (mRootView == null) {
            initView();
        }
        loadGenre(mGenre);
        return mRootView;
    }

    @Override
    public void onResume() {
        // For a logged-in user the stored genre replaces the current one and is used by the next
        // getView; otherwise mGenre is kept.
        if (mLoginService.isLoggedIn()) {
            mGenre = mRankingPreferences.loadGenre(mLoginService.getUserId());
        }
    }

    @Override
    public void onPause() {
        mRankingTask.cancel();
        mImageTask.cancel();
        mResultTask.cancel();
    }

    @Override
    public void setVisible(boolean visible) {
        // Reset the genre after gone
        if (!visible) {
            // A null genre makes the next load show the overall ranking.
            mGenre = null;
        }
    }

    @Override
    public void setActive(boolean active) {
        if (active) {
            // The predicate accepts every exception, so any held exception is taken out and passed
            // to handleError.
            mResponseStore
                    .pollException(new Predicate<Exception>() {
                        @Override
                        public boolean test(Exception e) {
                            return shouldRetry(e);
                        }
                    })
                    .ifPresent(new Consumer<Exception>() {
                        @Override
                        public void accept(Exception e) {
                            handleError(e);
                        }
                    });
        }
    }

    private static boolean shouldRetry(Exception e) {
        // Returns true for every exception.
        return true;
    }

    private void handleError(Exception e) {
        // Only errors that ErrorUtils reports as retryable trigger a reload of the current genre;
        // others are dropped.
        if (ErrorUtils.analyze(e).isRetryable()) {
            loadGenre(mGenre);
        }
    }

    //
    //  UI Methods
    //

    @Override
    public boolean hasContent() {
        // True while the ranking task or the image task is still running; both start as completed,
        // so it is false before the first load.
        return !(mRankingTask.isDone() && mImageTask.isDone());
    }

    @OnClick(R.id.home_ranking_drop_down)
    public void onDropDownClicked() {
        AppMeasurementWrapper.create()
                .sendClickPoint(AppEffectPointEnum.HOME_HOME_TAB, AppEffectClickPointEnum.HOME_RANKING_SELECTOR_BUTTON);
        // Passes the current genre, which may be null.
        mCallback.showGenreSelector(mGenre);
    }

    @OnClick(R.id.home_ranking_top_title_view)
    public void onTitleViewClick() {
        // Opens the ranking screen on the current genre with request code 500.
        Intent intent = RankingActivity.createIntent(
                mContext,
                new RankingParam.Builder().setGenre(mGenre).build(),
                true,
                null);

        mCallback.startActivityForResult(intent, 500);
    }

    @Override
    public void onItemClick(IchibaRankingItem item) {
        // The item's rank is sent as a string to record which position was tapped.
        AppMeasurementWrapper.create()
                .sendClickPoint(AppEffectPointEnum.HOME_HOME_TAB, AppEffectClickPointEnum.HOME_RANKING_ITEM_POS, String.valueOf(item.getRank()));
        mSelectedItem = item;
        Intent intent = new ItemDetailActivity.Builder()
                .setItem(mSelectedItem)
                .setSearchFrom(12)
                .build(mContext);

        mCallback.startActivityForResult(intent, -1);
    }

    //
    // SmartProgressView callback methods
    //

    @Override
    public void onReload() {
        loadGenre(mGenre);
    }

    //
    // Data loading methods
    //

    public void loadGenre(final IchibaGenreItem genre) {
        // Ignores the call, including its genre argument, while a ranking request is in flight, so
        // repeated getView or onReload calls do not start duplicate fetches.
        if (mRankingTask.isDone()) {
            // Clearing the holders and rebuilding empties both columns before the new data
            // arrives.
            mHolders.clear();
            rebuildColumns();
            mBottomTitleView.showDelayed();

            final RankingParam param = new RankingParam.Builder()
                    .setGenre(genre)
                    .build();
            // On success applyRanking builds the holders; failures go to the response store rather
            // than straight to the UI.
            mRankingTask = Async
                    .task(new Callable<ItemRankingResponse>() {
                        @Override
                        public ItemRankingResponse call() throws Exception {
                            return fetchRanking(param);
                        }
                    })
                    .listener(new Async.Listener<ItemRankingResponse>() {
                        @Override
                        public void onResult(ItemRankingResponse response) {
                            applyRanking(response);
                        }
                    })
                    .errorListener(mResponseStore)
                    .start();

            // The genre is stored when the request starts, not when it finishes, so the label and
            // callbacks reflect the request.
            mGenre = genre;
            // A null genre or the ALL genre id shows the overall ranking label; any other genre
            // shows its name.
            if (mGenre == null || GenreDefaultType.ALL.getGenreId() == mGenre.getGenreId()) {
                mCurrentGenreView.setText(mContext.getString(R.string.overall_ranking));
            } else {
                mCurrentGenreView.setText(mGenre.getGenreName());
            }

            mCallback.onGenreSelected(mGenre);
            mCallback.onRefresh();

        }
    }

    private ItemRankingResponse fetchRanking(RankingParam rankingParam) throws Exception {
        return mRankingService.fetchRanking(rankingParam);
    }

    private void applyRanking(ItemRankingResponse response) {
        mCallback.onRefresh();
        List<RankingItemHolder> holderList = new ArrayList<>();
        // Takes the smaller of the item count and the cap, e.g. 25 items gives 10 holders and 4
        // items gives 4.
        int size = response.getItems().size() > RANKING_DISPLAY_MAX_ITEM ?
                RANKING_DISPLAY_MAX_ITEM : response.getItems().size();
        for (int i = 0; i < size; i++) {
            RankingItemHolder holder = new RankingItemHolder();
            holder.setItem(response.getItems().get(i));
            holder.setWidth(mItemWidth);
            holderList.add(holder);
        }
        // The columns are not rebuilt here; items first appear when onImagesLoaded rebuilds them.
        mHolders = holderList;
        loadItemImages();

    }

    private void loadItemImages() {
        // Returns until both the width and the items exist; the other of the two triggers calls
        // this again.
        if (mItemWidth == 0 || mHolders.size() == 0) {
            return;
        }
        final List<String> urlList = new ArrayList<>();
        for (RankingItemHolder holder : mHolders) {
            // One URL per holder in holder order, sized to the measured width, so results can be
            // matched back by index.
            urlList.add(ImageUtils.getItemImageUrlWithMode(holder.getItem(), mItemWidth, true));
        }
        // Cancels any earlier image task before its handle is replaced.
        mImageTask.cancel();
        mImageTask = Async
                .task(new Callable<List>() {
                    @Override
                    public List call() throws Exception {
                        return processImages(urlList);
                    }
                })
                .listener(new Async.Listener<List>() {
                    @Override
                    public void onResult(List list) {
                        onImagesLoaded(list);
                    }
                })
                .errorListener(new Async.ErrorListener() {
                    @Override
                    public void onError(Exception e) {
                        onLoadFailed(e);
                    }
                })
                .start();
        mCallback.onRefresh();
    }

    private List processImages(List<String> urlList) throws Exception {
        return mImageService.loadImages(urlList);
    }

    /**
     * Bitmaps are matched to holders by index, and the loop stops at the shorter list, e.g. 10
     * holders and 8 bitmaps leave holders 8 and 9 with no bitmap.
     */
    private void onImagesLoaded(List<Bitmap> bitmaps) {
        mCallback.onRefresh();
        mBottomTitleView.showContent();
        for (int i = 0; i < mHolders.size(); i++) {
            if (i >= bitmaps.size()) {
                break;
            }
            Bitmap bitmap = bitmaps.get(i);
            mHolders.get(i).setBitmap(bitmap);
        }
        rebuildColumns();
    }

    /**
     * The exception itself is not inspected; the bottom view switches to its reload state.
     */
    private void onLoadFailed(Exception e) {
        mCallback.onRefresh();
        mBottomTitleView.showReload();
    }

    private void rebuildColumns() {

        // Both columns are emptied first so each rebuild reflects only the current holders.
        mLeftColumn.removeAllViews();
        mRightColumn.removeAllViews();

        for (int i = 0; i < mHolders.size(); i++) {
            // A fresh item view is created for every holder on each rebuild, with this helper as
            // its click callback.
            HomeRankingItemView view = mItemViewFactory.create(mContext, this);
            RankingItemHolder holder = mHolders.get(i);

            view.setItem(holder.getItem());
            view.setItemRank(i + 1);
            // The holder class has no offset setter, so offset is 0 here unless set directly on
            // the field.
            view.setItemBitmap(holder.getBitmap(), holder.getWidth(), holder.getOffset());

            // either add view to left column or right column
            if (i % 2 == 0) {
                mLeftColumn.addView(view);
            } else {
                mRightColumn.addView(view);
            }
        }
    }

    private void measureItemWidth(View view) {
        int padding = mContext.getResources().getDimensionPixelSize(R.dimen.home_card_view_horizontal_padding);
        // Column width minus the card padding on both sides, e.g. 540 px with 16 px padding gives
        // 508 px.
        int imageWidth = view.getWidth() - 2 * padding;

        mItemWidth = imageWidth;

        // If the ranking already arrived, this starts the image load that applyRanking could not
        // start.
        loadItemImages();
    }

    /**
     * Pairs a ranking item with the width and offset used to size its image and the bitmap once it
     * is loaded.
     */
    static class RankingItemHolder {

        public IchibaRankingItem getItem() {
            return item;
        }

        public void setItem(IchibaRankingItem item) {
            this.item = item;
        }

        IchibaRankingItem item;

        public int getWidth() {
            return width;
        }

        public int getOffset() {
            return offset;
        }

        public void setWidth(int width) {
            this.width = width;
        }

        int width = 0;
        int offset = 0;
        Bitmap bitmap;

        public void setBitmap(Bitmap bitmap) {
            this.bitmap = bitmap;
        }

        public Bitmap getBitmap() {
            return bitmap;
        }
    }

    /**
     * HomeRankingSectionHelper callback methods
     */
    public interface HomeRankingSectionHelperCallback extends HomeHelperCallback {
        /**
         * Asks the host to show a genre selector starting from the given genre, which may be null.
         */
        void showGenreSelector(@Nullable IchibaGenreItem genre);
    }
}
