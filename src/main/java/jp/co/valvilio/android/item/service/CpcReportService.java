/*
 * Sends a report request to a URL with one cookie; the call declares failure when made on the main
 * thread.
 */
package jp.co.valvilio.android.item.service;

import android.content.Context;

import jp.co.valvilio.android.common.async.BlockingOperationOnMainThreadException;
import jp.co.valvilio.api.app.ichiba.model.Cookie;

public interface CpcReportService {

    void sendReport(Context context, String url, Cookie cookie)
	    throws BlockingOperationOnMainThreadException;
}
