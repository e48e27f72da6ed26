package jp.co.valvilio.android.common.base;

import jp.co.valvilio.android.common.tracking.BaseTabTrackingFragment;

/**
 * An activity whose pager holds tab fragments that track their own page views (the ranking, the
 * search results): the tab fragments (BaseTabTrackingFragment) ask it for its pager and adapter.
 */
public interface TrackableTabActivity extends BaseTabTrackingFragment.TrackableTabActivity {
}
