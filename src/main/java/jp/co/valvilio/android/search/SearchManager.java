package jp.co.valvilio.android.search;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.co.valvilio.api.app.ichiba.model.Cookie;

/**
 * The search screens' shared state: the hybrid (genre-mixed) search switches and its dialog, the
 * ad cookie that a search result hands on to the item screen, and the search tutorials already
 * shown.
 */
public interface SearchManager {

    /**
     * Hybrid search runs: it is enabled and not forced off.
     */
    boolean isActive();

    void setHybridEnabled(boolean enabled);

    boolean isHybridForceOff();

    void setHybridForcedOff(boolean forcedOff);

    boolean isHybridSearchDisabled();

    void setHybridSearchDisabled(boolean disabled);

    boolean isHybridDialogDisabled();

    void setHybridDialogDisabled(boolean disabled);

    @Nullable
    Cookie getCookie();

    void setCookie(@Nullable Cookie cookie);

    /**
     * The keys of the tutorials already shown, comma-separated; empty when none was.
     */
    @NonNull
    String getSeenTutorials();

    void setSeenTutorials(@NonNull String seenTutorials);
}
