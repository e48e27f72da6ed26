package jp.co.valvilio.sdtd.user;

import androidx.annotation.Nullable;

/**
 * Keeps whether the app is logged in, and as which user, across process restarts.
 */
interface LoginStateService {

    @Nullable
    String getUserId();

    boolean isLoggedIn();

    void setLoggedIn(boolean loggedIn);

    void setUserId(String userId);
}
