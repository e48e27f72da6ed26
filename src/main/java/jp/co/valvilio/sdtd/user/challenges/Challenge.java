package jp.co.valvilio.sdtd.user.challenges;

import androidx.annotation.Nullable;

/**
 * A solved challenge: the page it was issued for, the server's sealed envelope and the answer.
 */
public interface Challenge {

    String pageId();

    String sealedEnvelope();

    @Nullable
    String guess();
}
