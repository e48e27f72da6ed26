/*
 * Contract for fetching the home screen response, which implementations may throw on, including
 * when called on the main thread.
 */
package jp.co.valvilio.android.home;

import jp.co.valvilio.android.common.async.BlockingOperationOnMainThreadException;
import jp.co.valvilio.api.app.ichiba.HomeScreenResponse;

public interface HomeScreenService {

    HomeScreenResponse fetchHomeScreen() throws Exception, BlockingOperationOnMainThreadException;
}
