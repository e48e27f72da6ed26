/*
 * Serves point-rate sections without any network traffic by running the real response parser on
 * fixed JSON. Each fetch builds an IchibaClient request that it never queues. It looks up that
 * request class's own parseResponse(String) by reflection and feeds it an embedded payload, so the
 * returned objects take the shape the parser gives them. fetchPointRatesFor returns its result
 * directly. fetchPointRates also stores its result in the field that getPointRates reads.
 */
package jp.co.valvilio.android.superpoint.service;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import jp.co.valvilio.api.app.ichiba.IchibaClient;
import jp.co.valvilio.api.app.ichiba.model.PointRateParam;
import jp.co.valvilio.api.app.ichiba.model.PointRateSection;
import jp.co.valvilio.api.core.BaseRequest;

public class PointRateServiceMock implements PointRateService {

    /**
     * Starts as an empty list, so getPointRates returns an empty list rather than null until
     * fetchPointRates replaces it with the parsed list.
     */
    private List<PointRateSection> pointRates = new ArrayList<>();

    @Inject
    public PointRateServiceMock(){
    }

    /**
     * Zero until markRefreshed stores the current wall-clock time in milliseconds.
     */
    long lastRefreshTime = 0;

    /**
     * The page argument goes into the itemId slot and the count argument into the shopId slot of
     * the request parameters. Declaring the three reflection exceptions in place of the
     * interface's Exception is legal because they are narrower checked types.
     */
    @Override
    public List<PointRateSection> fetchPointRatesFor(int page, int count) throws NoSuchMethodException
            , InvocationTargetException, IllegalAccessException {
        PointRateParam params
                = PointRateParam.builder().itemId(page).shopId(count).build();

        // The listener arguments are null and the request is never queued, so nothing is sent. The
        // request object only serves as the receiver for the reflective parse call.
        BaseRequest<List<PointRateSection>> request = new IchibaClient.Builder()
                .appId("app_id")
                .domain("ichiba_domain")
                .build()
                .createPointRateRequest(params, null, null);

        // getDeclaredMethod searches only the methods declared on this exact runtime class, not
        // those inherited from BaseRequest. It throws NoSuchMethodException if the concrete
        // request class does not itself declare parseResponse(String).
        Class<BaseRequest> baseRequest = (Class<BaseRequest>) request.getClass();

        Method method = baseRequest.getDeclaredMethod("parseResponse", new Class[]{ String.class });
        // Lifts the Java access check so a non-public parseResponse can be invoked; without this
        // line such a call throws IllegalAccessException.
        method.setAccessible(true);
        // Any exception thrown inside parseResponse arrives wrapped in InvocationTargetException.
        // The payload has status success and six sections with section_type 1, 2, 3, 3, 4 and 5.
        // Items carry a type and, depending on the item, a title, point_rate, prefix, suffix,
        // active flag, url or image; for example, the first section holds one type 1 item with
        // point_rate 33.5. The parsed list is returned without being stored in pointRates.
        return (List<PointRateSection>) method.invoke(request,
                "{\"status\":\"success\",\"data\":[{\"section_type\":1,\"items\":[{\"type\":1,\"title\":\"\u3042\u306a\u305f\u306f\\n\u30dd\u30a4\u30f3\u30c8\",\"point_rate\":33.5,\"point_rate_suffix\":\"\u500d\\n\u4ee5\u4e0a\"}]},{\"section_type\":2,\"items\":[{\"type\":2,\"title\":\"\u4eca\u3053\u306e\u5546\u54c1\u306f\u30dd\u30a4\u30f3\u30c8\u5408\u8a08\",\"point_rate\":33,\"point_rate_suffix\":\"\u500d\u4ee5\u4e0a\"}]},{\"section_type\":3,\"items\":[{\"type\":3,\"title\":\"\u30d9\u30fc\u30b9\u30dd\u30a4\u30f3\u30c8\u5408\u8a08\",\"point_rate\":2,\"point_rate_suffix\":\"\u500d\u4ee5\u4e0a\"},{\"type\":4,\"title\":\"\u901a\u5e38\u8cfc\u5165\u5206\",\"point_rate\":1,\"point_rate_prefix\":\"\",\"point_rate_suffix\":\"\u500d\",\"active\":true},{\"type\":4,\"title\":\"\u30b5\u30f3\u30d7\u30eb\u30ab\u30fc\u30c9\u3054\u5229\u7528\",\"point_rate\":3,\"point_rate_prefix\":\"\uff0b\",\"url\":\"http://www.shop.example?extbrowser=true\",\"point_rate_suffix\":\"\u500d\",\"active\":false},{\"type\":4,\"title\":\"\u30a2\u30d7\u30ea\u304b\u3089\u5f53\u6708\uff11\u56de\u4ee5\u4e0a\u3054\u8cfc\u5165\",\"point_rate\":1,\"point_rate_prefix\":\"\uff0b\",\"point_rate_suffix\":\"\u500d\",\"active\":true},{\"type\":4,\"title\":\"\u30b5\u30f3\u30d7\u30eb\u30d7\u30ec\u30df\u30a2\u30e0\u30ab\u30fc\u30c9\u3054\u5229\u7528\",\"point_rate\":1,\"point_rate_prefix\":\"\uff0b\",\"point_rate_suffix\":\"\u500d\",\"active\":false,\"url\":\"http://www.shop.example?extbrowser=true\"},{\"type\":4,\"title\":\"\u30b5\u30f3\u30d7\u30eb\u30e2\u30d0\u30a4\u30eb\u3054\u52a0\u5165\",\"point_rate\":1,\"point_rate_prefix\":\"\uff0b\",\"point_rate_suffix\":\"\u500d\",\"active\":false,\"url\":\"http://www.shop.example\"}]},{\"section_type\":3,\"items\":[{\"type\":3,\"title\":\"\u30dc\u30fc\u30ca\u30b9\u30dd\u30a4\u30f3\u30c8\u5408\u8a08\",\"point_rate\":28,\"point_rate_suffix\":\"\u500d\u4ee5\u4e0a\"},{\"type\":4,\"title\":\"\u304a\u8cb7\u3044\u7269\u30de\u30e9\u30bd\u30f3\u8cb7\u3044\u56de\u308a\u9054\u6210\",\"point_rate\":9,\"point_rate_prefix\":\"\uff0b\",\"point_rate_suffix\":\"\u500d\",\"active\":true},{\"type\":4,\"title\":\"\u30b7\u30e7\u30c3\u30d7\u30dc\u30fc\u30ca\u30b9\u30dd\u30a4\u30f3\u30c8\",\"point_rate\":19,\"point_rate_prefix\":\"\uff0b\",\"point_rate_suffix\":\"\u500d\",\"active\":true}]},{\"section_type\":4,\"items\":[{\"type\":5,\"title\":\"\u4eca\u3053\u306e\u5546\u54c1\u306f\u301c\u500d\u300d\u306b\u3064\u3044\u3066\",\"url\":\"http://www.shop.example?extbrowser=true\"},{\"type\":5,\"title\":\"\u30dd\u30a4\u30f3\u30c8\u5229\u7528\u7372\u5f97\u5c65\u6b74\",\"url\":\"http://www.shop.example\"}]},{\"section_type\":5,\"items\":[{\"type\":6,\"image\":\"http://static.shop.example/com/img/navi/point_disp/sp_banner/20160305_supersale_pre_238_top_other_576x64.gif\",\"url\":\"http://event.shop.example/smart/campaign/point-up/everyday/point/?scid=wi_ich_androidapp_festival_20160218_1100\"},{\"type\":6,\"image\":\"http://static.shop.example/com/img/navi/point_disp/sp_banner/20160305_supersale_pre_238_top_other_576x64.gif\",\"url\":\"http://event.shop.example/smart/campaign/point-up/everyday/point/?scid=wi_ich_iphoneapp_festival_item_7times\"}]}]}");

    }

    /**
     * Uses the same reflective parse as fetchPointRatesFor, but with parameters from an empty
     * builder and a different fixed payload, and it keeps the parsed list for getPointRates.
     */
    @Override

    public List<PointRateSection> fetchPointRates() throws NoSuchMethodException
            , InvocationTargetException, IllegalAccessException {

        PointRateParam params
                = PointRateParam.builder().build();

        BaseRequest<List<PointRateSection>> request = new IchibaClient.Builder()
                .appId("app_id")
                .domain("ichiba_domain")
                .build()
                .createPointRateRequest(params, null, null);

        Class<BaseRequest> baseRequest = (Class<BaseRequest>) request.getClass();

        Method method = baseRequest.getDeclaredMethod("parseResponse", new Class[]{ String.class });
        method.setAccessible(true);
        // This payload has five sections with section_type 1, 2, 3, 3 and 3; the first holds one
        // type 1 item with point_rate 10.5. The parser's list is stored as returned, so the caller
        // and getPointRates hold the same list object.
        pointRates = (List<PointRateSection>) method.invoke(request, "{\"status\":\"success\",\"data\":[{\"section_type\":1,\"items\":[{\"point_rate_prefix\":\"\",\"point_rate_suffix\":\"\u500d\\n\u4ee5\u4e0a\",\"type\":1,\"title\":\"\u3042\u306a\u305f\u306f\\n\u30dd\u30a4\u30f3\u30c8\",\"point_rate\":10.5}]},{\"section_type\":2,\"items\":[{\"point_rate_prefix\":\"\",\"point_rate_suffix\":\"\u500d\u4ee5\u4e0a\",\"type\":2,\"title\":\"\u3042\u306a\u305f\u306f\u30dd\u30a4\u30f3\u30c8\u5408\u8a08\",\"point_rate\":10.5}]},{\"section_type\":3,\"items\":[{\"type\":3,\"point_rate\":7,\"title\":\"\u30d9\u30fc\u30b9\u30dd\u30a4\u30f3\u30c8\u5408\u8a08\",\"point_rate_prefix\":\"\",\"point_rate_suffix\":\"\u500d\u4ee5\u4e0a\"},{\"type\":4,\"point_rate\":1,\"active\":true,\"title\":\"\u901a\u5e38\u8cfc\u5165\u5206\",\"url\":\"\",\"point_rate_prefix\":\"\",\"point_rate_suffix\":\"\u500d\"},{\"type\":4,\"point_rate\":1,\"active\":true,\"title\":\"\u30a2\u30d7\u30ea\u304b\u3089\u5f53\u67081\u56de\u4ee5\u4e0a\u3054\u8cfc\u5165\",\"url\":\"http://event.shop.example/campaign/point-up/app/always/?scid=wi_ich_androidapp_item_pointheader_app1bai\",\"point_rate_prefix\":\"\uff0b\",\"point_rate_suffix\":\"\u500d\"},{\"type\":4,\"point_rate\":4,\"active\":true,\"title\":\"\u30b5\u30f3\u30d7\u30eb\u30d7\u30ec\u30df\u30a2\u30e0\u30ab\u30fc\u30c9\u3054\u5229\u7528\",\"url\":\"http://ad2.trafficgate.net/t/r/8853/1441/99636_99636/\",\"point_rate_prefix\":\"\uff0b\",\"point_rate_suffix\":\"\u500d\"},{\"type\":4,\"point_rate\":1,\"active\":true,\"title\":\"\u30b5\u30f3\u30d7\u30eb\u30e2\u30d0\u30a4\u30eb\u3054\u52a0\u5165\",\"url\":\"http://ac.ebis.ne.jp/tr_set.php?argument=ZMhPE4GP&ai=rgp_ichi_160113_01\",\"point_rate_prefix\":\"\uff0b\",\"point_rate_suffix\":\"\u500d\"}]},{\"section_type\":3,\"items\":[{\"type\":3,\"point_rate\":3,\"title\":\"\u30dc\u30fc\u30ca\u30b9\u30dd\u30a4\u30f3\u30c8\u5408\u8a08\",\"point_rate_prefix\":\"\",\"point_rate_suffix\":\"\u500d\u4ee5\u4e0a\"},{\"type\":4,\"point_rate\":3,\"active\":true,\"title\":\"\u30c0\u30a4\u30a2\u30e2\u30f3\u30c9\u3001\u30d7\u30e9\u30c1\u30ca\u3001\u30b4\u30fc\u30eb\u30c9\u4f1a\u54e1\u9650\u5b9a\u30ad\u30e3\u30f3\u30da\u30fc\u30f3\",\"url\":\"\",\"point_rate_prefix\":\"\",\"point_rate_suffix\":\"\"},{\"type\":4,\"point_rate\":0,\"active\":false,\"title\":\"\u304a\u8cb7\u3044\u7269\u30de\u30e9\u30bd\u30f3\",\"url\":\"\",\"point_rate_prefix\":\"\uff0b\",\"point_rate_suffix\":\"\u500d\"}]},{\"section_type\":3,\"items\":[{\"type\":3,\"point_rate\":0.5,\"title\":\"\u4eca\u6708\u306e\u30a4\u30c1\u30aa\u30b7\u30b5\u30fc\u30d3\u30b9\",\"point_rate_prefix\":\"\uff0b\",\"point_rate_suffix\":\"\u500d\u4ee5\u4e0a\"},{\"type\":4,\"point_rate\":0.5,\"active\":true,\"title\":\"\u30b5\u30f3\u30d7\u30eb Toolbar\",\"url\":\"\",\"point_rate_prefix\":\"\uff0b\",\"point_rate_suffix\":\"\u500d\"}]}]}");
        return pointRates;
    }

    @Override
    public List<PointRateSection> getPointRates() {
        // Returns the stored list itself, not a copy. Before any fetchPointRates call this is the
        // empty list from the field initializer.
        return pointRates;
    }

    @Override
    public void markRefreshed() {
        // Each call overwrites lastRefreshTime with the current System.currentTimeMillis() value.
        lastRefreshTime = System.currentTimeMillis();
    }
}
