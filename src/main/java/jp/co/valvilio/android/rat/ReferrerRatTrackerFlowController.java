package jp.co.valvilio.android.rat;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import javax.inject.Inject;

import jp.co.valvilio.android.config.environment.Environment;
import jp.co.valvilio.ichiba.api.commonconfig.request.CommonConfigParam;
import jp.co.valvilio.ichiba.api.commonconfig.response.CommonConfig;
import jp.co.valvilio.ichiba.api.commonconfig.response.abtests.ABTestConfig;
import jp.co.valvilio.ichiba.common.abtest.ABTestManager;
import jp.co.valvilio.ichiba.common.rat.gesture.TransitionTrackerParam;
import jp.co.valvilio.ichiba.common.rat.impl.RatPageViewReferrerRetainer;
import jp.co.valvilio.ichiba.common.rat.impl.RatTrackerFlowController;
import jp.co.valvilio.ichiba.common.rat.model.RatTracker;
import jp.co.valvilio.ichiba.common.rat.model.RatTrackerParam;
import jp.co.valvilio.ichiba.common.rat.utils.RatConstants;
import jp.co.valvilio.ichiba.commonconfig.repository.CommonConfigRepository;
import jp.co.valvilio.ichiba.webview.main.WebviewConstants;

/**
 * Holds referrer data until the next page view, and adds A/B test variants to every param it lets
 * through.
 */
public class ReferrerRatTrackerFlowController implements RatTrackerFlowController {

    public CommonConfigRepository commonConfigRepository;
    public Environment environment;
    /**
     * At most one param is pending. A newer ReferrerDataTrackerParam replaces an older one that
     * was never merged.
     */
    public RatTrackerParam pendingParam;

    public String pendingReferrer;

    @Inject
    public ReferrerRatTrackerFlowController(CommonConfigRepository commonConfigRepository, Environment environment) {
        this.commonConfigRepository = commonConfigRepository;
        this.environment = environment;
    }

    /**
     * A ReferrerDataTrackerParam is held back and not tracked immediately; it waits for the next
     * RatTrackerParam which is a RatPageViewReferrerRetainer and is merged with it.
     *
     * @return the param to track, or null when the param is held back.
     */
    @Override
    @Nullable
    public RatTrackerParam processParam(@NonNull RatTrackerParam param, RatTracker tracker) {
        if (param instanceof RatPageViewReferrerRetainer) {
            // A pending WebView url is tried first, otherwise the synced value is used as referrer
            if (!TextUtils.isEmpty(WebviewConstants.getUrl())) {

                // The url is only used when no param is pending, but is consumed either way.
                if (pendingParam == null) {
                    param.setReferrer(WebviewConstants.getUrl());
                }

                WebviewConstants.setUrl(null);
            } else if (!TextUtils.isEmpty(
                pendingReferrer = RatConstants.getValue())) {
                param.setReferrer(pendingReferrer);
            }

            // Merge this param into the pending param, which is tracked instead.
            if (pendingParam != null) {
                // The held param is tracked in place of the page view and takes its params and
                // custom params. Conversion params are not merged here.
                pendingParam.appendParams(param);
                pendingParam.mergeCustomParams(param);
                param = pendingParam;
                pendingParam = null;
            }
        } else if (param instanceof ReferrerDataTrackerParam) {
            if (((ReferrerDataTrackerParam) param).isPassThrough()) {
                return param;
            }
            pendingParam = param;
            return null;
        } else if (param instanceof TransitionTrackerParam) {
            // Flag whether the param has url, action value and target element
            final TransitionTrackerParam transitionParam = (TransitionTrackerParam) param;
            // Transition params are otherwise passed on unchanged, apart from the A/B step.
            RatUtils.setReferrerFlag(transitionParam);
        }

        return applyAbTests(param, tracker);
    }

    @NonNull
    public final RatTrackerParam applyAbTests(@NonNull RatTrackerParam param, RatTracker tracker) {
        // Loaded for every param that is not held. A null config or missing abtests leaves the
        // param without a variant.
        CommonConfig commonConfig = fetchCommonConfig();
        if (commonConfig != null && commonConfig.getAbtests() != null) {
            ABTestConfig abTestConfig = commonConfig.getAbtests();
            // A new ABTestManager is built per call from the given tracker, and only
            // getSearchRppDisplay is used to select the variant.
            String activeValue = createAbTestManager(tracker)
                .selectVariantValue(abTestConfig.getSearchRppDisplay());

            param.putAbTestVariant(abTestConfig, activeValue);
        }
        return param;
    }

    public final ABTestManager createAbTestManager(RatTracker tracker) {
        return new ABTestManager(tracker);
    }

    public final CommonConfig fetchCommonConfig() {
        CommonConfigParam commonConfigParam = new CommonConfigParam(
            environment.getEnvironment().getCommonConfigEndpoint());
        return commonConfigRepository.loadCommonConfigOrNull(CommonConfigRepository.simpleName,
            commonConfigParam);
    }
}
