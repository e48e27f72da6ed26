package com.valvilio.android.ads.runa.internal.domain.usecase.om;

import android.content.Context;
import android.webkit.WebView;

/*
    Responsible to create Open Measurement session which is used to measure the Ad views
 */

public interface OmSession {

    String getSessionId();

    void setSessionId(String sessionId);

    void setActive(boolean active);

    void activate(Context context);

    void finish();

    boolean isActive();

    void loadedAd();

    void occurredImp();

    /**
     * Takes the WebView holding the ad. OmSessionRepository declares the identical set of methods.
     */
    void start(WebView webView);

}
