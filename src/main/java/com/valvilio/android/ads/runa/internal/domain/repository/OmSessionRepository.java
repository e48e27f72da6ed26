/*
 * Declares a session with a settable id and active flag, a Context-based activate, a start bound
 * to a WebView, ad-loaded and impression events, and finish.
 */
package com.valvilio.android.ads.runa.internal.domain.repository;

import android.content.Context;
import android.webkit.WebView;

public interface OmSessionRepository {

    String getSessionId();

    void setSessionId(String sessionId);

    void setActive(boolean active);

    void activate(Context context);

    void finish();

    boolean isActive();

    void loadedAd();

    void occurredImp();

    void start(WebView webView);

}
