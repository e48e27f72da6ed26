package jp.co.valvilio.android.home.emergencyinfo;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.List;

import java8.util.stream.StreamSupport;

import jp.co.valvilio.android.common.ErrorUtils;
import jp.co.valvilio.android.common.async.Async;
import jp.co.valvilio.android.emergencyinfo.service.EmergencyInfoService;
import jp.co.valvilio.android.home.HomeHelper;
import jp.co.valvilio.android.home.HomeHelperCallback;
import jp.co.valvilio.android.home.ResponseStoreInterceptor;
import jp.co.valvilio.api.app.ichiba.model.CampaignListResult;
import jp.co.valvilio.api.app.ichiba.model.EmergencyInfoResponse;
import jp.co.valvilio.api.app.ichiba.model.IchibaEmergencyInfoContent;

/**
 * Base helper for the home screen section that shows urgent messages.
 */
public abstract class HomeUrgentMessageSectionHelper implements HomeHelper {

    protected EmergencyInfoService emergencyInfoService;

    protected Async.Cancelable pendingLoad = Async.completed();

    protected LinearLayout container;

    protected Context context;

    protected HomeHelperCallback callback;

    protected ResponseStoreInterceptor<CampaignListResult> responseStore;

    public HomeUrgentMessageSectionHelper(final Context context, final HomeHelperCallback callback, final EmergencyInfoService emergencyInfoService) {
        this.context = context;
        this.emergencyInfoService = emergencyInfoService;
        this.callback = callback;

        // A failed load goes to this store, which clears and hides the section through
        // clearOnError.
        responseStore = new ResponseStoreInterceptor<>(
                null,
                e -> clearOnError(e));

        // createView runs during construction, before subclass fields are assigned, so overrides
        // must not depend on them.
        createView();
    }

    @Override
    public View getView() {
        if (null == container) {
            createView();
        }
        return container;
    }

    @Override
    public void onResume() {
        loadMessages();
    }

    @Override
    public void onPause() {
        pendingLoad.cancel();
    }

    @Override
    public boolean hasContent() {
        return !pendingLoad.isDone();
    }

    @Override
    public void setVisible(boolean visible) {
        // nothing to do here
    }

    @Override
    public void setActive(boolean active) {
        if (active) {
            // Any stored error passes this filter, because isRetryable always returns true.
            // retryOnError then decides whether to reload.
            responseStore.pollException(e -> isRetryable(e)).ifPresent(this::retryOnError);
        }
    }

    private static boolean isRetryable(Exception e) {
        return true;
    }

    /**
     * Only some errors are safe to retry.
     *
     * @param exception The error that occurred.
     */
    private void retryOnError(Exception exception) {
        // Errors that ErrorUtils does not mark as retryable are dropped, so the section stays
        // cleared and hidden.
        if (ErrorUtils.analyze(exception).isRetryable()) {
            loadMessages();
        }
    }

    /**
     * Load the urgent messages from the server.
     */
    private void loadMessages() {
        // Starts a fetch only when none is in flight, so repeated onResume calls never overlap
        // requests. This relies on pendingLoad starting out completed.
        if (pendingLoad.isDone()) {
            pendingLoad = Async.task(emergencyInfoService::fetchEmergencyInfo)
                    .listener(r -> showResponse(r))
                    .errorListener(responseStore)
                    .start();
        }
    }

    protected void createView() {
        container = new LinearLayout(context);
        container.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        container.setOrientation(LinearLayout.VERTICAL);
        clearViews();
    }

    private void clearViews() {
        container.removeAllViews();
        container.setVisibility(View.GONE);
    }

    /**
     * Build views based on the responses from the server.
     *
     * @param response The response from the emergency info api.
     */
    private void showResponse(EmergencyInfoResponse response) {
        // Clearing first keeps old messages from stacking with new ones. A null response leaves
        // the section hidden.
        clearViews();
        if (response != null) {
            addResponseViews(response);
        }
    }

    /**
     * Adds views to the container after building them.
     *
     * @param response An object containing content for the messages.
     */
    private void addResponseViews(EmergencyInfoResponse response) {
        List<View> views = buildViews(response);

        // With an empty list the container stays GONE.
        if (views.size() > 0) {
            StreamSupport.stream(views).forEach(container::addView);
            container.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Build new views based on the response.
     *
     * @param response The response from the emergency info api.
     * @return A list of views for the messages.
     */
    protected abstract List<View> buildViews(EmergencyInfoResponse response);

    private void clearOnError(Exception exception) {
        clearViews();
    }

    /**
     * Open the associated URL.
     *
     * @param content Contains details about the message and its click url.
     */
    protected void openContentUrl(IchibaEmergencyInfoContent content) {
        if (null != callback) {
            // Messages with a null or empty URL, or a null callback, open nothing.
            if (!TextUtils.isEmpty(content.getUrl())) {
                callback.openUrl(content.getUrl());
            }
        }
    }
}
