/*
 * Collects WebViewActions for one URL and runs them in order. A Builder holds the URL and a
 * matched flag, which is set by whenMatches, whenMatchesWith or whenScheme. Each addAction keeps
 * its action only if the most recent condition matched. build hands the collected list to a new
 * executor, whose execute runs every action with the same arguments.
 */
package jp.co.valvilio.android.webview;

import android.app.Activity;
import android.net.Uri;
import android.webkit.WebView;

import java.util.ArrayList;
import java.util.List;

import jp.co.valvilio.ichiba.logger.Logger;

/**
 * Executor that takes WebViewAction, preformed by the helper class Builder
 */
public class WebViewActionExecutor <P> {

    public List<WebViewAction<P>> actions = new ArrayList<>();

    public boolean execute(Activity activity, WebView webView, String url, P params, String currentSCID) {
        // An empty list returns false, the same result as a failed action.
        if (actions.isEmpty()) {
            return false;
        }

        // The first action that throws stops the loop. Actions before it have already run, and the
        // exception is logged and turned into false.
        try {
            for (WebViewAction<P> action : actions) {
                action.perform(activity, webView, url, params, currentSCID);
            }
            return true;

        } catch (Exception e) {
            Logger.logException(e);
            return false;
        }
    }

    public void setActions(List<WebViewAction<P>> actions) {
        this.actions = actions;
    }


    public static class Builder<P> {
        public UrlMatcher urlMatcher;
        public List<WebViewAction<P>> actions;
        public String url;
        public boolean matched;

        public Builder(String url) {
            // whenMatches uses this regex matcher. whenMatchesWith passes its own matcher for a
            // single check and does not replace this field.
            this.urlMatcher = UrlMatchers.regexMatcher;
            this.actions = new ArrayList<>();
            this.url = url;
        }

        public WebViewActionExecutor<P> build() {
            WebViewActionExecutor<P> executor = new WebViewActionExecutor<>();
            executor.setActions(actions);
            return executor;
        }


        /**
         * Conditionally add actions based on a Regular Expression {@code urlPattern} matching the url
         */
        public Builder<P> whenMatches(String urlPattern) {
            this.matched = this.urlMatcher.matches(url, urlPattern);
            return this;
        }

        /**
         * Matches url using {@code urlMatcher}
         */
        public Builder<P> whenMatchesWith(UrlMatcher urlMatcher, String match) {
            this.matched = urlMatcher.matches(url, match);
            return this;
        }

        /**
         * Conditionally add actions based on the scheme of {@code url}
         */
        public Builder<P> whenScheme(String urlScheme) {
            Uri uri = Uri.parse(url);
            this.matched = urlScheme.equals(uri.getScheme());
            return this;
        }

        /**
         * Adds an action to be executed
         */
        public Builder<P> addAction(WebViewAction<P> action) {
            // matched keeps its value until the next when* call. For example, whenScheme("intent")
            // followed by two addAction calls adds both actions when the scheme is intent. Before
            // any when* call, matched is false and nothing is added.
            if (matched)
                actions.add(action);
            return this;
        }
    }
}
