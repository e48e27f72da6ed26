package jp.co.valvilio.android.webview;

/**
 * Abstraction for matching a URL.
 */
public interface UrlMatcher {
    /**
     * Determines if {@code url} matches with {@code match}
     * @param url url to match
     * @param match what the url should match
     * @return true if {@code url} matches with {@code match}, false otherwise
     */
    boolean matches(String url, String match);
}
