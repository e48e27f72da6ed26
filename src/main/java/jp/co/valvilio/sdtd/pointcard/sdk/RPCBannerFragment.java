package jp.co.valvilio.sdtd.pointcard.sdk;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.URLUtil;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.android.volley.Request;
import com.android.volley.Response;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import jp.co.valvilio.sdtd.pointcard.sdk.api.model.BannerListEntry;
import jp.co.valvilio.sdtd.pointcard.sdk.api.model.BannerListResponse;
import jp.co.valvilio.sdtd.pointcard.sdk.network.RPCConnectivityFactory;
import jp.co.valvilio.sdtd.pointcard.sdk.network.RPCConnectivityManager;
import jp.co.valvilio.sdtd.pointcard.sdk.utility.RPCBannerAdapter;

/**
 * Displays a special banner. Its content manages a list of
 * {@link jp.co.valvilio.sdtd.pointcard.sdk.api.model.BannerListEntry} that is loaded through
 * {@link jp.co.valvilio.sdtd.pointcard.sdk.RPCManager#fetchBannerInfo}.
 *
 * @see RPCManager#fetchBannerInfo
 * @see jp.co.valvilio.sdtd.pointcard.sdk.api.model.BannerListEntry
 */
public class RPCBannerFragment extends Fragment
        implements RPCConnectivityManager.ConnectivityChangeListener {

    public final static String TAG = RPCBannerFragment.class.getSimpleName();

    /**
     * The banner height is this ratio times the screen width. For example, 1080 px wide gives
     * 253.125, which is rounded to 253 px.
     */
    private static final float BANNER_IMAGE_LAYOUT_RATIO = 0.234375F;

    /**
     * Milliseconds between automatic page advances.
     */
    private static final int BANNER_AUTO_SLIDE_TIMER = 7000;

    /**
     * Attached adapter manages the underlying view's content.
     */
    private RPCBannerAdapter mAdapter;

    /**
     * Manages paging.
     */
    private ViewPager mViewPager;

    /**
     * Used to retrieve/schedule a request for obtaining banner information.
     */
    private Handler mHandler = new Handler();

    /**
     * Current banner information request.
     */
    private Request mRequest;

    /**
     * This manager provides events for when the current network connectivity has changed.
     */
    private RPCConnectivityManager mConnectivityManager;

    /**
     * Banner calculated height, derived from the screen width.
     */
    private float mBannerHeight;

    /**
     * Used to track down the banner item "visible" on the screen, and advance the
     * ViewPager to the next item.
     */
    private final Runnable autoSlideRunnable = new Runnable() {
        // Always reschedules itself, so sliding continues until removeAutoSlide runs. The position
        // wraps: with 5 pages at page 4, (4+1)%5 gives 0.
        public void run() {
            int totalCount = mAdapter.getCount();
            int currentPosition = mViewPager.getCurrentItem() + 1;
            if (totalCount > 0) {
                mViewPager.setCurrentItem(currentPosition % totalCount);
            }
            postAutoSlide();
        }
    };

    /**
     * Helper method to generate a valid banner list from a given response. The list is only
     * returned if every entry has an image and a URL, and either is of type 1 or has a description.
     *
     * @return list of banner entries, maybe empty
     */
    private List<BannerListEntry> getValidBannerListFromResponse(BannerListResponse response) {
        // All or nothing: a single invalid entry, or a null or empty response, yields an empty
        // list.
        boolean isValid = true;
        if (response != null && response.getData() != null && response.getData().size() > 0) {
            for (BannerListEntry entry : response.getData()) {
                if (entry == null || entry.getImage() == null || entry.getUrl() == null
                        || (entry.getType() != 1
                        && entry.getDescription() == null)) {
                    isValid = false;
                    break;
                }
            }
        } else {
            isValid = false;
        }

        return isValid ? response.getData() : (new ArrayList<>());
    }

    private void postAutoSlide() {
        // Posted on the ViewPager, not on mHandler, so clearing mHandler does not cancel it. Only
        // removeAutoSlide does.
        mViewPager.postDelayed(autoSlideRunnable, BANNER_AUTO_SLIDE_TIMER);
    }

    private void removeAutoSlide() {
        mViewPager.removeCallbacks(autoSlideRunnable);
    }

    private void setBannerHeight() {
        View v = getView();
        // mBannerHeight is computed in onCreateView, so this relies on running after it.
        if (v != null) {
            ViewGroup.LayoutParams params = v.getLayoutParams();
            params.height = Math.round(mBannerHeight);
            v.setLayoutParams(params);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mViewPager = (ViewPager) inflater.inflate(R.layout.rpcsdk_fragment_banner, container, false);

        // Create our adapter and attach it to our view pager.
        mAdapter = new RPCBannerAdapter(RPCManager.INSTANCE.getImageLoader());
        mAdapter.setOnItemClickListener(new RPCBannerAdapter.OnItemClickListener() {
            @Override
            public void onOpenUrl(String url) {
                // The click is tracked even when the URL is invalid and nothing opens.
                RPCManager.INSTANCE.getTracker(getContext()).clickPromotion();
                if (!URLUtil.isValidUrl(url)) {
                    return;
                }
                Intent intent = RPCManager.INSTANCE.getUrlHandlerIntent(getContext(),
                        Uri.parse(url));
                startActivity(intent);
            }

            @Override
            public void onShowMessage(String message) {
                RPCManager.INSTANCE.getTracker(getContext()).clickPromotion();
                if (!TextUtils.isEmpty(message)) {
                    Intent intent = new Intent(getContext(), MessageActivity.class);
                    intent.putExtra("messageText", message);
                    startActivity(intent);
                }
            }
        });
        mViewPager.setAdapter(mAdapter);

        mViewPager.setOffscreenPageLimit(2);
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);

                // Remove any pending messages.
                removeAutoSlide();

                switch (state) {
                    case ViewPager.SCROLL_STATE_IDLE:
                        int totalItems = mAdapter.getCount();
                        int lastItem = totalItems - 1;
                        int current = mViewPager.getCurrentItem();

                        // Jump from the edge pages back into the list so the banners loop.
                        if (current == 0) {
                            mViewPager.setCurrentItem(lastItem - 1, false);
                        } else if (current == lastItem) {
                            mViewPager.setCurrentItem(1, false);
                        }
                        postAutoSlide();
                        break;
                }
            }
        });

        // Get display metrics and calculate banner height from the screen width.
        DisplayMetrics metrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
        mBannerHeight = metrics.widthPixels * BANNER_IMAGE_LAYOUT_RATIO;

        return mViewPager;
    }

    @Override
    public void onNetworkConnectedStateChanged(final boolean connected) {
        // mHandler is null between onStop and onStart, so connectivity events in that window are
        // dropped.
        if (mHandler == null) {
            return;
        }

        mHandler.post(new Runnable() {
            @Override
            public void run() {
                // Fetches only when connected and nothing is loaded, so reconnecting does not
                // refetch existing banners. The tag lets onStop cancel the request.
                if (connected && mAdapter.getCount() == 0) {
                    mRequest = RPCManager.INSTANCE.fetchBannerInfo(
                            new BannerInfoListener(RPCBannerFragment.this), null);
                    mRequest.setTag(TAG);
                    RPCManager.INSTANCE.addRequest(mRequest);
                }
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    public void onResponse(final BannerListResponse response) {
        mAdapter.setBannerList(getValidBannerListFromResponse(response));
        // Page 1 is the first page that the idle handler does not redirect.
        mViewPager.setCurrentItem(1, false);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();

        if (mHandler == null) {
            mHandler = new Handler();
        }

        if (mConnectivityManager == null) {
            // Registered once per start. onStop unregisters it and clears the field so the next
            // start registers again.
            mConnectivityManager = RPCConnectivityFactory.create(getContext());
            mConnectivityManager.registerNetworkCallback(getContext(), this);
        }

        // Update banner height.
        setBannerHeight();

        // Start auto scroll.
        postAutoSlide();
    }

    @Override
    public void onStop() {
        super.onStop();

        if (mConnectivityManager != null) {
            mConnectivityManager.unregisterNetworkCallback(getContext());
            mConnectivityManager = null;
        }

        if (mHandler != null) {
            // Drops fetch runnables still queued from connectivity callbacks.
            mHandler.removeCallbacksAndMessages(null);
            mHandler = null;
        }

        // Stop background work.
        RPCManager.INSTANCE.cancelRequestAll(TAG);

        removeAutoSlide();
    }

    /**
     * Holds the fragment only weakly, so a pending request does not keep it reachable. A response
     * that arrives after the fragment is collected is ignored.
     */
    public static class BannerInfoListener implements Response.Listener<BannerListResponse> {
        private final WeakReference<RPCBannerFragment> mFragment;

        public BannerInfoListener(RPCBannerFragment fragment) {
            mFragment = new WeakReference<>(fragment);
        }

        @Override
        public void onResponse(BannerListResponse response) {
            RPCBannerFragment f = mFragment.get();

            if (f != null) {
                f.onResponse(response);
            }
        }
    }
}
