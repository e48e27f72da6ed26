/*
 * Fake emergency info source that builds a response locally instead of making a network request.
 * fetchEmergencyInfo checks that it is off the main thread and then asks buildResponse for
 * randomised counts. buildResponse calls buildContents once per category key and puts the single
 * emergency and maintenance items and the two lists into the response. All state lives inside one
 * call, so repeated fetches return fresh lists whose lengths can differ.
 */
package jp.co.valvilio.android.emergencyinfo.service;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import javax.inject.Inject;
import javax.inject.Singleton;

import jp.co.valvilio.android.common.async.Async;
import jp.co.valvilio.api.app.ichiba.model.EmergencyInfoResponse;
import jp.co.valvilio.api.app.ichiba.model.IchibaEmergencyInfoContent;

@Singleton
public class EmergencyInfoServiceMock implements EmergencyInfoService {

    @Inject
    EmergencyInfoServiceMock() {
    }

    @Override
    public EmergencyInfoResponse fetchEmergencyInfo() {
        // Keeps the same threading check as the network implementation, so misuse on the main
        // thread also shows up when the mock is bound.
        Async.assertNotOnMainThread();
        return buildResponse(true);
    }

    /**
     * With random false the counts are fixed at two app emergency items and one item for the
     * fourth key, which gives repeatable output.
     */
    EmergencyInfoResponse buildResponse(boolean random) {
        EmergencyInfoResponse response = new EmergencyInfoResponse();

        Random rn = new Random();
        int range = 4;
        // nextInt(4) yields 0 to 3, so each random list gets 1 to 4 items; a new Random is created
        // on every call.
        int randomAppEmergencyCount = rn.nextInt(range) + 1;
        int randomRakutenMessageCount = rn.nextInt(range) + 1;

        List<IchibaEmergencyInfoContent> emergencyList = buildContents("emergency", 1);
        List<IchibaEmergencyInfoContent> appEmergencyList = buildContents("app_emergency", random ? randomAppEmergencyCount : 2);
        List<IchibaEmergencyInfoContent> maintenanceList = buildContents("maintenance", 1);
        List<IchibaEmergencyInfoContent> rakutenMessageList = buildContents("rakuten_message", random ? randomRakutenMessageCount : 1);

        // get(0) cannot fail here because the emergency and maintenance cases each add exactly one
        // item, whatever count is passed.
        response.setEmergencyInfo(emergencyList.get(0));
        response.setAppEmergencyInfo(appEmergencyList);
        response.setMaintenanceInfo(maintenanceList.get(0));
        response.setRakutenMessage(rakutenMessageList);
        return response;
    }

    /**
     * Builds count items for the two looped keys, exactly one item for the emergency and
     * maintenance keys, and an empty list for any other key.
     */
    List<IchibaEmergencyInfoContent> buildContents(String key, int count) {
        List<IchibaEmergencyInfoContent> emergencyInfoContent = new ArrayList<>();
        switch (key) {
            case "emergency":
                IchibaEmergencyInfoContent content = new IchibaEmergencyInfoContent();
                content.setMessage("現在、システム負荷の増加によりお買い物がしにくい状況になっております。大変申し訳ございません。");
                content.setUrl("http://www.shop.example/" + key + "/url.html");
                emergencyInfoContent.add(content);
                break;

            case "app_emergency":
                for (int i = 0; i < count; i++) {
                    IchibaEmergencyInfoContent emergencyContent = new IchibaEmergencyInfoContent();
                    emergencyContent
                            .setMessage("現在、システム負荷の増加によりお買い物がしにくい状況になっております。 ご迷惑をおかけして、 大変申し訳ございません。");
                    // Each URL embeds the key and the loop index, so items within one list differ;
                    // a count of 3 gives indexes 0, 1 and 2.
                    emergencyContent.setUrl("http://www.shop.example/" + key + "/url" + i + ".html");
                    emergencyInfoContent.add(emergencyContent);
                }
                break;

            case "maintenance":
                IchibaEmergencyInfoContent maintenanceContent = new IchibaEmergencyInfoContent();
                maintenanceContent.setMessage("9/13(日)メンテナンス実施のお知らせ");
                maintenanceContent.setUrl("http://www.shop.example/" + key + "/url.html");
                emergencyInfoContent.add(maintenanceContent);
                break;

            case "rakuten_message":
                for (int i = 0; i < count; i++) {
                    IchibaEmergencyInfoContent rakutenContent = new IchibaEmergencyInfoContent();
                    rakutenContent.setMessage("サンプルを偽装したメール、サイト等にご注意ください");
                    rakutenContent.setUrl("http://www.shop.example/" + key + "/url" + i + ".html");
                    emergencyInfoContent.add(rakutenContent);
                }
                break;
            // An unrecognised key returns an empty list, so callers that index the result must
            // pass one of the four known keys.
            default:
                break;
        }

        return emergencyInfoContent;
    }

}
