/*
 * Base for AsyncTask subclasses that log, at debug level and only while Config.legacyFlag is set,
 * the start of a task and the milliseconds from onPreExecute to onPostExecute.
 */
package jp.co.valvilio.android.common.async;

import android.os.AsyncTask;

import jp.co.valvilio.android.Config;
import jp.co.valvilio.ichiba.logger.Logger;

/**
 * Allows logging start / end of AsyncTask
 */
@Deprecated
public abstract class AsyncLogTask<Params, Progress, Result> extends AsyncTask<Params, Progress, Result> {
    public long startTime;

    @Override
    public void onPostExecute(Result result) {
        super.onPostExecute(result);

        if (Config.legacyFlag) {
            Logger.debug(getClass().getSimpleName() + ".onPostExecute -> " + (System.currentTimeMillis() - startTime) + "ms");
        }
    }

    @Override
    public void onPreExecute() {
        super.onPreExecute();

        if (Config.legacyFlag) {
            Logger.debug(getClass().getSimpleName() + ".onPreExecute");
        }

        // Recorded on every run whatever the flag, so the subtraction in onPostExecute always has
        // a start value.
        startTime = System.currentTimeMillis();
    }
}
