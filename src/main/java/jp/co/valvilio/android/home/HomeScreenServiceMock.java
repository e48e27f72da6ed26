/*
 * Returns a HomeScreenResponse built from a fixed JSON body instead of a network reply. It builds
 * a home screen request object and reaches its non-public parseResponse method through reflection.
 * It then feeds the method the canned JSON, so the result goes through the same parsing as a real
 * response. Reflection failures surface as the checked exceptions declared on fetchHomeScreen.
 */
package jp.co.valvilio.android.home;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.concurrent.ExecutionException;

import javax.inject.Inject;

import jp.co.valvilio.api.app.ichiba.HomeScreenResponse;
import jp.co.valvilio.api.app.ichiba.IchibaClient;
import jp.co.valvilio.api.core.BaseRequest;

public class HomeScreenServiceMock implements HomeScreenService {

    @Inject
    public HomeScreenServiceMock() {
    }

    @Override
    public HomeScreenResponse fetchHomeScreen() throws ExecutionException,
            InterruptedException, NoSuchMethodException, InvocationTargetException, IllegalAccessException {
        // Foo parameters
        IchibaClient ichibaClient = new IchibaClient.Builder().appId("app_id").domain("ichiba_domain").build();

        // The listeners are null because the request is never queued; only its parser is used.
        BaseRequest<HomeScreenResponse> homeScreen = ichibaClient.createHomeScreenRequest(null, null);
        // getDeclaredMethod only sees methods declared on the concrete request class itself. If
        // parseResponse is inherited or has a different signature, it throws
        // NoSuchMethodException.
        Method parseResponseMethod = homeScreen.getClass().getDeclaredMethod("parseResponse", String.class);
        // Lifts the access check so the non-public method can be called.
        parseResponseMethod.setAccessible(true);

        // Exceptions thrown inside parseResponse arrive wrapped in InvocationTargetException, and
        // the cast assumes the parser returns a HomeScreenResponse.
        return (HomeScreenResponse)parseResponseMethod.invoke(
                homeScreen, "{\"status\": \"ok\",\"items\": [{\"item_id\": \"10123456\"," +
                "\"item_name\": \"白ワインセット\",\"item_price\": 5025,\"item_image_url\": " +
                "\"http://images.shop.example/@0_mall/sample-shop/cabinet/set2" +
                "/imgrc0072137753.jpg\",\"redirect_url\": " +
                "\"http://coupon.internal.example/smart_coupon/redirect\"," +
                "\"discount_type\": 3,\"discount_amount\": " +
                "425,\"shop_id\": \"100000\",\"shop_mng_id\": \"sample-shop\",\"shop_name\": " +
                "\"サンプル薬局\",\"start_time\": \"2015-11-01T19:20:30.000+0900\",\"end_time\"" +
                ": \"2015-11-03T19:20:30.000+0900\",\"sc_clid\": " +
                "\"8aebd47236ec818f\",\"sc_pgid\": \"1\",\"vid\": " +
                "\"3d463c2d9c225bcc40fe3e6a6b93b7ffd78910d9361dd1cfc57050310c6d5178\"}]}");
    }
}
