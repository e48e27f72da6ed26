/*
 * Receives show, hide and error notices, each keyed by a string id.
 */
package com.valvilio.android.ads.runa.internal.application.fragment;

public interface FragmentEventSink {
    void trackShow(String id);

    void trackHide(String id);

    void trackError(String id);
}
