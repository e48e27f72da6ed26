package jp.co.valvilio.android.common.base;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import io.reactivex.Completable;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import jp.co.valvilio.android.applinks.AppLinkModel;
import jp.co.valvilio.ichiba.common.rat.impl.RatSectionTrackable;
import jp.co.valvilio.ichiba.common.rat.model.RatTracker;
import jp.co.valvilio.ichiba.common.rat.model.RatTrackerParam;
import jp.co.valvilio.ichiba.common.rat.utils.RatConstants;
import jp.co.valvilio.ichiba.common.rat.utils.RatFormatter;

/**
 * Base class for RAT (RAkuten Tracker) tracking.
 * Some orientation changes and tracking timing considerations are handled in here.
 */
public class BaseTrackingActivity extends BaseActivity implements RatSectionTrackable {
	/**
	 * Bundle key that carries screenRotating across recreation.
	 */
	private static final String SCREEN_ROTATION_KEY = "activity_screen_rotation";
	private static final int TRACKING_DELAY_MS = 500;

	@Inject
	public RatTracker ratTracker;
	/**
	 * True after a recreation that followed an orientation change. While true, startTracking sends
	 * nothing.
	 */
	public boolean screenRotating = false;
	public AppLinkModel appLinkModel = null;
	public boolean trackingSuppressed = false;
	/**
	 * -1 until onCreate records the real orientation, which onSaveInstanceState compares against.
	 */
	public int orientation = -1;
	public Completable trackingDelay = Completable.complete().delay(TRACKING_DELAY_MS, TimeUnit.MILLISECONDS);
	public Disposable trackingSubscription = null;

	/**
	 * Send the tracking ping using RAT (RAkuten Tracker) with valid RatTrackerParam data.
	 * This method will send the actual tracking ping to RAT.
	 *
	 * @param ratTrackerParam The valid param data.
	 */
	private void sendTracking(RatTrackerParam ratTrackerParam) throws Exception {
		// After dispose, isTrackingActive returns false, so a later onStart can schedule a new
		// ping.
		trackingSubscription.dispose();
		ratTracker.track(ratTrackerParam);

		// Records the joined section name and section id after each ping.
		RatConstants.setValue(RatFormatter.joinSscAndPgn(getSectionName(), this.getSectionId()));

	}

	@Override
	public String getSectionId() {
		// Each subclass gets its own id from its class name. readAppLinkFromIntent matches the app
		// link target against the same name.
		return this.getClass().getSimpleName();
	}

	/**
	 * Adds the app link target and url to the given tracking param, if an app link is set.
	 */
	public RatTrackerParam appendAppLinkParams(RatTrackerParam ratTrackerParam) {
		// Params are changed only for an app link whose type is not None and whose URL is
		// non-empty. A null param is returned as is.
		if (ratTrackerParam != null && appLinkModel != null && appLinkModel.getType() != AppLinkModel.TrackerType.None.INSTANCE && !TextUtils.isEmpty(appLinkModel.getUrl())) {
			if (appLinkModel.getType() == AppLinkModel.TrackerType.RedirectRMP.INSTANCE)
				ratTrackerParam.putParam("target_ele", "redirect_deeplink.Open");
			ratTrackerParam.putParam("url", Uri.decode(appLinkModel.getUrl()));
		}
		return ratTrackerParam;
	}

	/**
	 * Read an optional AppLinkModel from the activity intent.
	 */
	public void readAppLinkFromIntent() {
		Intent intent = this.getIntent();
		if (intent == null)
			return;

		AppLinkModel model = intent.getParcelableExtra("applink_model_intent");
		// Only keeps a model whose target is this exact class, so a link aimed at another screen
		// is ignored here.
		if (
				model != null &&
				model.getType() != AppLinkModel.TrackerType.None.INSTANCE &&
				this.getClass().getSimpleName().equals(model.getTarget())  &&
				!TextUtils.isEmpty(model.getUrl())
		)
			this.appLinkModel = model;
	}

	public void clearAppLinkModel() {
		this.appLinkModel = null;
	}

	public AppLinkModel getAppLinkModel() {
		return this.appLinkModel;
	}

	public final boolean isTrackingActive() {
		return trackingSubscription != null && !trackingSubscription.isDisposed();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		readAppLinkFromIntent();

		if (savedInstanceState != null) {
			// A rotation detected before recreation stops the new instance from tracking again.
			screenRotating = savedInstanceState.getBoolean(SCREEN_ROTATION_KEY, false);
		}
		orientation = getResources().getConfiguration().orientation;
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// A good, but not perfect way to recognize early whether a screen rotation is happening.
		screenRotating = orientation != getResources().getConfiguration().orientation;
		outState.putBoolean(SCREEN_ROTATION_KEY, screenRotating);
	}

	@Override
	public void onStart() {
		super.onStart();

		// Skips when a ping is already pending, so repeated start/stop cycles do not stack pings.
		if (shouldTrack() && !isTrackingActive())
			startTracking(createTrackerParam());

	}

	@Override
	public void onStop() {
		super.onStop();
		// Disposing here lets the next onStart schedule afresh.
		if (isTrackingActive()) {
			trackingSubscription.dispose();
		}

	}

	/**
	 * Detects if a rotation orientation is pending.
	 *
	 * @return True when a rotation is about to happen and tracking is not suppressed.
	 *         False otherwise.
	 */
	public boolean isRotationPending() {
		return screenRotating && !trackingSuppressed;
	}

	/**
	 * Send out tracking after a short delay if screen rotation is not being detected.
	 * @param param The data used to send tracking. Can be null if want to exclude certain format of tracking.
	 */
	public void startTracking(RatTrackerParam param) {
		// A null param from createTrackerParam means no tracking for this screen.
		if (!screenRotating && param != null)
			trackingSubscription = trackingDelay.subscribe(() -> sendTracking(param));

	}


	/**
	 * Marks the tracking as suppressed, so that no pending rotation is reported.
	 * @param suppressed Set to true to suppress. false otherwise.
	 */
	public void setTrackingSuppressed(boolean suppressed) {
		this.trackingSuppressed = suppressed;
	}


	/**
	 * Return a RatTrackerParam data appropriate for the tracking
	 *
	 * @return A RatTrackerParam data, or null if no tracking.
     */
	public RatTrackerParam createTrackerParam() {
		return null;
	}

	/**
	 * @return The RAT section name.
	 */
	@Override
	public String getSectionName() {
		return "";
	}

	public boolean shouldTrack() {
		return true;
	}

}
