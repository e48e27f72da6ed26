/*
 * Shows the member's rank and point balances in one of three containers: usable points, the
 * limited-time points detail, or an error message. At any time at most one of these is visible,
 * and every show* helper sets all three visibilities. onCreateView binds the views and restores
 * saved values. onStart draws the cached rank, starts a points fetch unless points are hidden, and
 * listens for connectivity changes. Clicks and reconnects call refreshPoints or
 * refreshPointsAndLimitedPoints. Their responses go through the handle* methods into updateRank
 * and updatePointsAndLimitedPoints, which may chain a limited-time points request that decides
 * between the limited and error containers. onStop cancels requests and drops the handler and
 * listener.
 */
package jp.co.valvilio.sdtd.pointcard.sdk;

import android.content.Context;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import java.util.ArrayList;
import java.util.List;

import jp.co.valvilio.sdtd.pointcard.sdk.api.model.GetLimitedTimePointResult;
import jp.co.valvilio.sdtd.pointcard.sdk.api.model.GetPointResult;
import jp.co.valvilio.sdtd.pointcard.sdk.api.model.TermPointInfo;
import jp.co.valvilio.sdtd.pointcard.sdk.network.RPCConnectivityFactory;
import jp.co.valvilio.sdtd.pointcard.sdk.network.RPCConnectivityManager;

/**
 * A simple {@link Fragment} subclass.
 */
public class RankFragment extends Fragment
    implements RPCConnectivityManager.ConnectivityChangeListener {

  /**
   * Set as the tag of every request this fragment issues, and passed to cancelRequestAll in onStop
   * so that only these requests are cancelled.
   */
  public static final String TAG = RankFragment.class.getSimpleName();
  /**
   * Bundle keys used by onSaveInstanceState; fragmentRestoreInstanceState reads them back with the
   * same names.
   */
  private static final String SAVE_LIMITED_TERM_POINTS_INFO_LIST =
      "limited_term_points_info_list";
  private static final String SAVE_TOTAL_POINTS_VALUE = "total_points_value";
  private static final String SAVE_NORMAL_POINTS_VALUE = "normal_points_value";
  private static final String SAVE_RAKUTEN_CASH_VALUE = "rakuten_cash_value";
  private static final String SAVE_LIMITED_POINTS_VALUE = "limited_points_value";
  private static final String SAVE_USABLE_CONTAINER_VISIBLE = "usable_container_visible";
  private static final String SAVE_LIMITED_CONTAINER_VISIBLE = "limited_container_visible";
  private static final String SAVE_ERROR_CONTAINER_VISIBLE = "error_container_visible";
  /**
   * Argument key read in onCreateView; when true, onStart shows the linkage message instead of
   * fetching anything.
   */
  private static final String LINKAGE_ERROR = "isLinkageError";

  public View mErrorContainer;
  public TextView mErrorMessage;
  /**
   * Non-null and not yet delivered means a member points request is in flight, and both refresh
   * methods then do nothing.
   */
  public Request mRequestPoints;
  public Request mRequestLimitedPoints;
  public ViewGroup mRankBackground;
  public AppCompatImageView mMedallionView;
  public Group mMedallionGroup;
  public View mUsablePointsContainer;
  public View mLimitedPointsContainer;
  public ConstraintLayout mTotalPointsContainer;
  public TextView mTotalPointsHeader;
  public TextView mTotalPointsValue;
  public TextView mNormalPointsValue;
  public TextView mRakutenCashValue;
  public TextView mLimitedPointsValueMoreInfo;
  public TextView mLimitedPointsValue;
  public ProgressBar mLimitedPointsLoading;
  public RecyclerView mLimitedPointsListMoreInfo;
  public LimitedTermPointsAdapter mLimitedPointsAdapter;
  /**
   * Toggled by clicks on the total points container; while true, value views show the hidden
   * placeholder strings instead of the stored values.
   */
  public boolean mHidePoints = false;
  /**
   * These four hold either formatted numbers from the last response or the error placeholder
   * string; the click listener compares the limited value against that placeholder.
   */
  public String mTotalPoints;
  public String mNormalPoints;
  public String mLimitedPoints;
  public String mRakutenCash;
  /**
   * Last list of limited-time entries, kept so it can be saved in the bundle and handed back to
   * the adapter after restore.
   */
  public List<TermPointInfo> mTermPointInfoList;
  public GetPointResult mPointResult;
  private RPCConnectivityManager mConnectivityManager;
  private boolean isLinkageError = false;

  /**
   * All connectivity callbacks are posted here. onStop sets it to null, which makes
   * onNetworkConnectedStateChanged return early, and onStart recreates it.
   */
  private Handler mHandler = new Handler();

  /**
   * Needs an attached view: with getView() null nothing changes. The medallion is made visible
   * through a post before the switch runs.
   */
  private void setResources(final int rank) {
    if (getView() != null) {
      mMedallionGroup.post(new Runnable() {
        @Override
        public void run() {
          mMedallionGroup.setVisibility(View.VISIBLE);
        }
      });
      // Rank 5 to 2 pick a gradient and emblem pair; the medallion stays visible from the earlier
      // post.
      switch (rank) {
        case 5:
          mRankBackground.setBackgroundResource(R.drawable.rpcsdk_gradient_diamond);
          mMedallionView.setImageResource(R.drawable.rpcsdk_ic_emblem_diamond);
          break;
        case 4:
          mRankBackground.setBackgroundResource(R.drawable.rpcsdk_gradient_platinum);
          mMedallionView.setImageResource(R.drawable.rpcsdk_ic_emblem_platium);
          break;
        case 3:
          mRankBackground.setBackgroundResource(R.drawable.rpcsdk_gradient_gold);
          mMedallionView.setImageResource(R.drawable.rpcsdk_ic_emblem_gold);
          break;
        case 2:
          mRankBackground.setBackgroundResource(R.drawable.rpcsdk_gradient_silver);
          mMedallionView.setImageResource(R.drawable.rpcsdk_ic_emblem_silver);
          break;
        case 1:
        // Posts run in order, so this hide runs after the show posted above. For rank 0 or 1 the
        // medallion ends up gone on the regular background.
        case 0:
          mMedallionGroup.post(new Runnable() {
            @Override
            public void run() {
              mRankBackground.setBackgroundResource(R.drawable.rpcsdk_gradient_regular);
              mMedallionGroup.setVisibility(View.GONE);
            }
          });
          break;
        // Any other rank leaves the background and emblem unchanged but still shows the medallion
        // group.
        default:
          break;
      }
    }
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.rpcsdk_fragment_my_rank_no_theme, container, false);

    if (getArguments() != null) {
      isLinkageError = getArguments().getBoolean(LINKAGE_ERROR);
    }

    // The view fields must be bound before fragmentRestoreInstanceState, which writes into them
    // and into the adapter.
    initializeUsablePointsContainer(view);
    initializeLimitedPointsContainer(view);
    initializeErrorContainer(view);

    fragmentRestoreInstanceState(savedInstanceState);

    return view;
  }

  @Override
  public void onNetworkConnectedStateChanged(final boolean connected) {
    if (mHandler == null) {
      return;
    }

    mHandler.post(new Runnable() {
      @Override
      public void run() {
        // On disconnect a null result sets every value to the error placeholder. When the usable
        // container is not showing, the error container is also shown with the limited points
        // error.
        if (!connected) {
          // Disconnected
          updatePointsAndLimitedPoints(null, !isVisible(mUsablePointsContainer));
        } else {
          // Reconnected
          if (isVisible(mUsablePointsContainer)) {
            // When the usable container is showing, only balances are needed. Otherwise the user
            // was on the limited or error container, so the limited-time list is fetched again as
            // well.
            refreshPoints();
          } else {
            refreshPointsAndLimitedPoints();
          }
        }
      }
    });
  }

  /**
   * Does nothing when the bundle is null. Missing strings fall back to the error placeholder.
   * Missing visibilities fall back to usable shown, and limited and error gone.
   */
  public void fragmentRestoreInstanceState(Bundle savedInstanceState) {
    if (savedInstanceState != null) {
      mTermPointInfoList = savedInstanceState.getParcelableArrayList(
          SAVE_LIMITED_TERM_POINTS_INFO_LIST);
      mLimitedPointsAdapter.setList(mTermPointInfoList);

      mTotalPoints = savedInstanceState
          .getString(SAVE_TOTAL_POINTS_VALUE, getString(R.string.rpcsdk_error_points));
      mLimitedPoints = savedInstanceState
          .getString(SAVE_LIMITED_POINTS_VALUE, getString(R.string.rpcsdk_error_points));
      mNormalPoints = savedInstanceState
          .getString(SAVE_NORMAL_POINTS_VALUE, getString(R.string.rpcsdk_error_points));
      mRakutenCash = savedInstanceState
          .getString(SAVE_RAKUTEN_CASH_VALUE, getString(R.string.rpcsdk_error_points));

      // The total value view is not written here; onStart fills it through hidePoints, or with the
      // linkage message.
      mLimitedPointsValue.setText(mLimitedPoints);
      mLimitedPointsValueMoreInfo.setText(mLimitedPoints);
      mNormalPointsValue.setText(mNormalPoints);
      mRakutenCashValue.setText(mRakutenCash);

      mUsablePointsContainer
          .setVisibility(savedInstanceState.getInt(SAVE_USABLE_CONTAINER_VISIBLE, View.VISIBLE));
      mLimitedPointsContainer.setVisibility(
          savedInstanceState.getInt(SAVE_LIMITED_CONTAINER_VISIBLE, View.GONE));
      mErrorContainer.setVisibility(
          savedInstanceState.getInt(SAVE_ERROR_CONTAINER_VISIBLE, View.GONE));
    }
  }

  @Override
  public void onStart() {
    super.onStart();

    // Recreated because onStop sets the handler to null each time the fragment stops.
    if (mHandler == null) {
      mHandler = new Handler();
    }
    // With a linkage error, the rank, points and connectivity steps below are all skipped.
    if (isLinkageError) {
      mTotalPointsValue.setText(getString(R.string.rpcsdk_linkage_error_points));
      mMedallionGroup.setVisibility(View.GONE);
    } else {
      // A null result makes updateRank use the rank stored in preferences, so the last known rank
      // appears before any network response.
      updateRank(null);
      // With points shown, this also calls refreshPoints. With points hidden, no fetch starts
      // here.
      hidePoints(mHidePoints);

      if (mConnectivityManager == null) {
        mConnectivityManager = RPCConnectivityFactory.create(getContext());
        mConnectivityManager.registerNetworkCallback(getContext(), this);
      }
    }
  }

  @Override
  public void onStop() {
    super.onStop();

    // Unregistered and set to null so onStart registers a fresh one on the next start.
    if (mConnectivityManager != null) {
      mConnectivityManager.unregisterNetworkCallback(getContext());
      mConnectivityManager = null;
    }

    // Dropping queued callbacks keeps connectivity work posted before the stop from running
    // afterwards.
    if (mHandler != null) {
      mHandler.removeCallbacksAndMessages(null);
      mHandler = null;
    }

    // The request fields are set to null after cancelling, so the guard in the refresh methods
    // lets the next call issue new requests.
    RPCManager.INSTANCE.cancelRequestAll(TAG);
    mRequestPoints = null;
    mRequestLimitedPoints = null;
  }

  @Override
  public void onSaveInstanceState(@NonNull Bundle outState) {
    super.onSaveInstanceState(outState);

    // A null list is stored as null in the bundle.
    ArrayList<TermPointInfo> termPointInfoList = null;
    if (mTermPointInfoList != null) {
      termPointInfoList = (ArrayList<TermPointInfo>) mTermPointInfoList;
    }
    outState.putParcelableArrayList(SAVE_LIMITED_TERM_POINTS_INFO_LIST, termPointInfoList);

    outState.putString(SAVE_TOTAL_POINTS_VALUE, mTotalPoints);
    outState.putString(SAVE_LIMITED_POINTS_VALUE, mLimitedPoints);
    outState.putString(SAVE_NORMAL_POINTS_VALUE, mNormalPoints);
    outState.putString(SAVE_RAKUTEN_CASH_VALUE, mRakutenCash);

    // Raw visibility constants are saved, so restore returns the same container that was showing.
    outState.putInt(SAVE_USABLE_CONTAINER_VISIBLE, mUsablePointsContainer.getVisibility());
    outState.putInt(SAVE_LIMITED_CONTAINER_VISIBLE, mLimitedPointsContainer.getVisibility());
    outState.putInt(SAVE_ERROR_CONTAINER_VISIBLE, mErrorContainer.getVisibility());
  }

  /**
   * Animate view for current context: it will be used for show/hide action on points or for click
   * action on limited points.
   *
   * @param view view to apply animation.
   * @param resId resource Id of the animation to apply.
   */
  public void animateView(View view, int resId) {
    // Returns without animating when the fragment has no context or the view is null.
    Context context = getContext();
    if (context != null && view != null) {
      Animation scaleAnimation = AnimationUtils.loadAnimation(getContext(), resId);
      view.startAnimation(scaleAnimation);
    }
  }

  /**
   * Hide or show points. Set proper text to points view depending on value of hide.
   *
   * @param hide whether to hide points or show points.
   */
  public void hidePoints(boolean hide) {
    // Both branches write all four value views. The cash and normal views reuse the limited points
    // hidden string.
    if (hide) {
      mTotalPointsValue.setText(R.string.rpcsdk_my_rank_usable_points_hidden);
      mLimitedPointsValue.setText(R.string.rpcsdk_my_rank_limited_points_hidden);
      mNormalPointsValue.setText(R.string.rpcsdk_my_rank_limited_points_hidden);
      mRakutenCashValue.setText(R.string.rpcsdk_my_rank_limited_points_hidden);
    } else {
      mTotalPointsValue.setText(mTotalPoints);
      mLimitedPointsValue.setText(mLimitedPoints);
      mNormalPointsValue.setText(mNormalPoints);
      mRakutenCashValue.setText(mRakutenCash);

      // Revealing points also starts a member points fetch, so the shown numbers get updated.
      refreshPoints();
    }
  }

  /*
    The following ClickListener handles clicks on the usable points container, the total points
    container, the error container, the total points header and the limited points container.
   */
  public View.OnClickListener mRankFragmentClickListener = new View.OnClickListener() {
    @Override
    public void onClick(View v) {
      if (v.getId() == R.id.my_rank_usable_point_container) {
        // The else branch below is reached for any clicked view whose id is not one of the four
        // checked here, including clicks routed through the adapter that receives this listener.
        RPCManager.INSTANCE.getTracker(getContext()).clickLimitedPointDetail();
        // user clicked on usable point container i.e. we need to show the limited expiration points
        // information, if the user can click on this but there's no points we can't do anything
        // about it (unless posting a Toast saying 'There's no limited points'). So we just animate
        // this view.
        if (!mHidePoints && mLimitedPoints != null
            && !mLimitedPoints.equals(getString(R.string.rpcsdk_error_points))) {
          // Example: with points shown and mLimitedPoints holding a formatted number, both
          // requests are made. If points are hidden or the value is the error placeholder, the
          // container only plays the restricted animation.
          refreshPointsAndLimitedPoints();
        } else {
          animateView(mUsablePointsContainer, R.anim.rpcsdk_restricted_anim);
        }
      } else if (v.getId() == R.id.total_points_container) {
        // user clicked on total points container, hide or reveal the total points.
        mHidePoints = !mHidePoints;
        // The tracker receives the new hide state, after the flip.
        RPCManager.INSTANCE.getTracker(getContext()).clickPointHideOrUnHide(mHidePoints);
        hidePoints(mHidePoints);
      } else if (v.getId() == R.id.my_rank_error_container) {
        // Leaving the error container refreshes balances and brings back the usable container.
        animateView(mErrorContainer, R.anim.rpcsdk_scale_down_anim);
        showUsablePointsContainer();
      } else if (v.getId() == R.id.my_rank_total_points_header) {
        RPCManager.INSTANCE.getTracker(getContext()).clickPointHint();
        showPointHint();
      } else {
        // Click anywhere from limited points container:
        // animate view and bring to front usable points container animating it.
        animateView(mLimitedPointsContainer, R.anim.rpcsdk_scale_down_anim);
        showUsablePointsContainer();
      }
    }
  };

  /**
   * Perform operations for limited points fulfillment.
   *
   * @param result results of the member points request.
   */
  private void updatePointsAndLimitedPoints(GetPointResult result, boolean isLpDisplayed) {
    mPointResult = result;
    // A null result comes from a request error or a disconnect.
    if (mPointResult != null) {
      // A non-null result copies all four balances. When isLpDisplayed is true, it then asks for
      // the limited-time list, but only if no such request is still pending.
      mTotalPoints = RPCUtils.formatPoints(result.getTotalPoints());
      mLimitedPoints = RPCUtils.formatPoints(result.getLimitedTimePoints());
      mNormalPoints = RPCUtils.formatPoints(result.getFixedPoints());
      mRakutenCash = RPCUtils.formatPoints(result.getRakutenCash());

      if (isLpDisplayed
          && (null == mRequestLimitedPoints || mRequestLimitedPoints.hasHadResponseDelivered())) {
        // get the limited timed points
        mRequestLimitedPoints = RPCManager.INSTANCE.fetchLimitedTimePoint(
            new Response.Listener<GetLimitedTimePointResult>() {
              @Override
              public void onResponse(GetLimitedTimePointResult tmpLimitedTimePointResult) {
                handleLimitedPointResponse(tmpLimitedTimePointResult);
              }
            },
            new Response.ErrorListener() {
              @Override
              public void onErrorResponse(VolleyError error) {
                handleLimitedPointResponse(null);
              }
            }
        );

        mRequestLimitedPoints.setTag(TAG);
        RPCManager.INSTANCE.addRequest(mRequestLimitedPoints);
      }
    } else {
      // With no data, every balance becomes the error placeholder and the spinner is hidden.
      mTotalPoints = getString(R.string.rpcsdk_error_points);
      mNormalPoints = getString(R.string.rpcsdk_error_points);
      mRakutenCash = getString(R.string.rpcsdk_error_points);
      mLimitedPoints = getString(R.string.rpcsdk_error_points);
      hideLoading();

      // The error container is only shown when the caller wanted the limited-time view; a plain
      // points refresh just leaves the placeholders.
      if (isLpDisplayed) {
        showErrorContainer(getString(R.string.rpcsdk_my_rank_error_limited_points));
      }
    }

    // Same split as hidePoints, but without starting another refresh.
    if (mHidePoints) {
      mTotalPointsValue.setText(R.string.rpcsdk_my_rank_usable_points_hidden);
      mLimitedPointsValue.setText(R.string.rpcsdk_my_rank_limited_points_hidden);
      mNormalPointsValue.setText(R.string.rpcsdk_my_rank_limited_points_hidden);
      mRakutenCashValue.setText(R.string.rpcsdk_my_rank_limited_points_hidden);
    } else {
      mTotalPointsValue.setText(mTotalPoints);
      mLimitedPointsValue.setText(mLimitedPoints);
      mNormalPointsValue.setText(mNormalPoints);
      mRakutenCashValue.setText(mRakutenCash);
    }

    // The detail view always shows the real limited value, even when points are hidden, because it
    // is only reachable while they are shown.
    mLimitedPointsValueMoreInfo.setText(mLimitedPoints);
  }

  /**
   * Initialize the various UI elements that are for the usable points container.
   *
   * @param v the root view.
   */
  public void initializeUsablePointsContainer(View v) {
    // All values start as the error placeholder until a response or a restored state replaces
    // them.
    mTotalPoints = getString(R.string.rpcsdk_error_points);
    mNormalPoints = getString(R.string.rpcsdk_error_points);
    mRakutenCash = getString(R.string.rpcsdk_error_points);
    mLimitedPoints = getString(R.string.rpcsdk_error_points);
    mUsablePointsContainer = v.findViewById(R.id.my_rank_usable_point_container);
    mUsablePointsContainer.setOnClickListener(mRankFragmentClickListener);
    mTotalPointsContainer = (ConstraintLayout) v.findViewById(R.id.total_points_container);
    mTotalPointsContainer.setOnClickListener(mRankFragmentClickListener);
    mRankBackground = (ViewGroup) v.findViewById(R.id.my_rank_background);
    mMedallionGroup = (Group) v.findViewById(R.id.group_medallion);
    mMedallionView = (AppCompatImageView) v.findViewById(R.id.medallion_imageview);
    mTotalPointsHeader = (TextView) v.findViewById(R.id.my_rank_total_points_header);
    mTotalPointsHeader.setOnClickListener(mRankFragmentClickListener);
    mTotalPointsValue = (TextView) v.findViewById(R.id.my_rank_total_points_value);
    mLimitedPointsValue = (TextView) v.findViewById(R.id.my_rank_limited_points_value);
    mLimitedPointsLoading = (ProgressBar) v.findViewById(R.id.my_rank_limited_points_loading);
    // Tints the spinner with a color resource; needs getActivity() non-null, which holds during
    // onCreateView.
    mLimitedPointsLoading.getIndeterminateDrawable()
        .setColorFilter(
            ContextCompat.getColor(getActivity(), R.color.rpcsdk_horizontal_progress_bar_color),
            PorterDuff.Mode.SRC_IN);
    mNormalPointsValue = (TextView) v.findViewById(R.id.my_rank_normal_points_value);
    mRakutenCashValue = (TextView) v.findViewById(R.id.my_rank_rakuten_cash_point_value);
  }

  /**
   * Initialize UI elements for the Limited Points container (the one shown beside the usable points
   * one).
   *
   * @param v the root view.
   */
  public void initializeLimitedPointsContainer(View v) {
    mLimitedPoints = getString(R.string.rpcsdk_error_points);
    mLimitedPointsContainer = v.findViewById(R.id.my_rank_limited_points_container);
    mLimitedPointsContainer.setOnClickListener(mRankFragmentClickListener);
    mLimitedPointsValueMoreInfo = (TextView) v
        .findViewById(R.id.my_rank_limited_points_value_more_info);
    mLimitedPointsListMoreInfo = (RecyclerView) v
        .findViewById(R.id.my_rank_limited_points_list_more_info);
    mLimitedPointsListMoreInfo.setHasFixedSize(true);
    // The adapter gets the same click listener, so its clicks fall into the listener's final
    // branch.
    mLimitedPointsAdapter = new LimitedTermPointsAdapter(mRankFragmentClickListener);
    mLimitedPointsListMoreInfo.setAdapter(mLimitedPointsAdapter);
  }

  /**
   * Initialize the UI elements for the error container.
   *
   * @param v the root view.
   */
  public void initializeErrorContainer(View v) {
    mErrorContainer = v.findViewById(R.id.my_rank_error_container);
    mErrorContainer.setOnClickListener(mRankFragmentClickListener);
    mErrorMessage = (TextView) v.findViewById(R.id.my_rank_error_message);
  }

  /**
   * A non-null result stores its rank in preferences; a null result reuses the stored rank, so a
   * failed fetch keeps the last known rank.
   */
  private void updateRank(GetPointResult result) {
    final int rank;
    if (result != null) {
      rank = result.getRank();
      RPCPreferenceUtils.setUserRank(getContext(), rank);
    } else {
      rank = RPCPreferenceUtils.getUserRank(getContext());
    }
    setResources(rank);
  }

  public void refreshPoints() {
    // At most one member points request at a time: while one is pending this call is ignored and
    // its response is reused.
    if (null == mRequestPoints || mRequestPoints.hasHadResponseDelivered()) {
      mRequestPoints = RPCManager.INSTANCE.fetchMemberPoints(new Response.Listener<GetPointResult>() {
        @Override
        public void onResponse(GetPointResult result) {
          handlePointResponse(result);
        }
      }, new Response.ErrorListener() {
        @Override
        public void onErrorResponse(VolleyError error) {
          handlePointResponse(null);
        }
      });

      mRequestPoints.setTag(TAG);
      RPCManager.INSTANCE.addRequest(mRequestPoints);
    }
  }

  public void refreshPointsAndLimitedPoints() {
    // Example: if a plain refreshPoints request is still pending, this call does nothing, so no
    // limited-time fetch follows and no spinner is shown.
    if (null == mRequestPoints || mRequestPoints.hasHadResponseDelivered()) {
      mRequestPoints = RPCManager.INSTANCE.fetchMemberPoints(new Response.Listener<GetPointResult>() {
        @Override
        public void onResponse(GetPointResult result) {
          handlePointAndLimitedPointResponse(result);
        }
      }, new Response.ErrorListener() {
        @Override
        public void onErrorResponse(VolleyError error) {
          handlePointAndLimitedPointResponse(null);
        }
      });

      mRequestPoints.setTag(TAG);
      RPCManager.INSTANCE.addRequest(mRequestPoints);
      // Spinner only appears when the usable container is showing; showLoading checks this.
      showLoading();
    }
  }

  // region utilities function

  private void showErrorContainer(String message) {
    // if usable point container is visible, then the error request is coming from limited points
    // request so we need to hide the progress view and animate the scale up of error container.
    if (isVisible(mUsablePointsContainer)) {
      // Hides the spinner and animates in only when switching away from the usable container;
      // otherwise the error container just becomes visible.
      hideLoading();
      animateView(mErrorContainer, R.anim.rpcsdk_scale_up_anim);
    }

    mErrorContainer.setVisibility(View.VISIBLE);
    mErrorMessage.setText(message);
    mLimitedPointsContainer.setVisibility(View.GONE);
    mUsablePointsContainer.setVisibility(View.GONE);
  }

  private void showLimitedPointsContainer() {
    // if usable point container is visible, hide the progress view and animate the scale up of
    // limited points container.
    if (isVisible(mUsablePointsContainer)) {
      hideLoading();
      animateView(mLimitedPointsContainer, R.anim.rpcsdk_scale_up_anim);
    }

    // Sets all three visibilities so that only the limited container stays visible.
    mLimitedPointsContainer.setVisibility(View.VISIBLE);
    mErrorContainer.setVisibility(View.GONE);
    mUsablePointsContainer.setVisibility(View.GONE);
  }

  private void showUsablePointsContainer() {
    // Balances are refreshed each time the usable container comes back.
    refreshPoints();
    mErrorContainer.setVisibility(View.GONE);
    mLimitedPointsContainer.setVisibility(View.GONE);
    animateView(mUsablePointsContainer, R.anim.rpcsdk_scale_up_anim);
    mUsablePointsContainer.setVisibility(View.VISIBLE);
  }

  public void showLoading() {
    if (isVisible(mUsablePointsContainer)) {
      mLimitedPointsLoading.setVisibility(View.VISIBLE);
    }
  }

  private void hideLoading() {
    // INVISIBLE rather than GONE keeps the spinner's space in the layout.
    mLimitedPointsLoading.setVisibility(View.INVISIBLE);
  }

  // endregion

  // region Request Response Handling

  private void handlePointResponse(GetPointResult response) {
    // Called on both success and error paths, so the pending-request guard reopens even when the
    // request failed.
    if (mRequestPoints != null) {
      mRequestPoints.markDelivered();
    }

    updateRank(response);
    updatePointsAndLimitedPoints(response, false);
  }

  private void handlePointAndLimitedPointResponse(GetPointResult response) {
    if (mRequestPoints != null) {
      mRequestPoints.markDelivered();
    }

    updateRank(response);
    // True asks updatePointsAndLimitedPoints to follow up with the limited-time list request.
    updatePointsAndLimitedPoints(response, true);
  }

  private void handleLimitedPointResponse(GetLimitedTimePointResult result) {
    if (mRequestLimitedPoints != null) {
      mRequestLimitedPoints.markDelivered();
    }

    // Null means the request failed. A non-null result with no entries shows the no-limited-points
    // message instead of the list.
    if (result != null) {
      mTermPointInfoList = result.getTermPointInfo();
      if (mTermPointInfoList != null && !mTermPointInfoList.isEmpty()) {
        mLimitedPointsAdapter.setList(mTermPointInfoList);
        showLimitedPointsContainer();
      } else {
        showErrorContainer(getString(R.string.rpcsdk_my_rank_no_limited_points));
      }
    } else {
      showErrorContainer(getString(R.string.rpcsdk_my_rank_error_limited_points));
    }
  }

  public void showPointHint() {
    // Opens the total points help page through the intent returned by getUrlHandlerIntent.
    startActivity(RPCManager.INSTANCE.getUrlHandlerIntent(getActivity(), Uri
        .parse("https://pointcard.example/link/help/total_points/?scid=wi_rpc_app_help_point_b")));
  }

  public boolean isVisible(View view) {
    // Only VISIBLE counts, so both INVISIBLE and GONE return false.
    return view.getVisibility() == View.VISIBLE;
  }

  // endregion

}
