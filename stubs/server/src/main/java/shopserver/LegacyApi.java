package shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

/**
 * The older generations' www configs and RAE calls on the stand-in shop server, which their refresh services cache: the
 * event icons and search tabs of the event campaigns that run today (the oldest generation's ss_icon_v01.json, the
 * intermediate generation's search_strategy_tab.json), the special genres (IchibaSpecialGenre/List: the genres that
 * data/genres.json marks as liquor or medicine, with the genres below them) and the app info config (the XML of
 * data/appinfo.json).
 */
public final class LegacyApi {

    private static final String WWW = "/com/inc/dist/smart/app/";

    private LegacyApi() {
    }

    static void register(ShopServer server) {
        server.route(WWW + "common/ss_icon_v01.json", LegacyApi::eventIcons);
        server.route(WWW + "common/search_strategy_tab.json", LegacyApi::eventSettings);
        server.route(WWW + "android/info/android_shop_appinfo_2x.xml", LegacyApi::appInfo);
        server.route("/engine/api/IchibaSpecialGenre/List/20150319", LegacyApi::specialGenres);
    }

    /** The event campaigns (placement "event", with an event status) that run today, in the order of the data. */
    static List<JsonObject> runningEvents(Call call) {
        String today = LocalDate.now().toString();
        List<JsonObject> events = new ArrayList<>();
        for (JsonObject campaign : Catalog.objects(call.catalog().load("campaigns"))) {
            if (campaign.get("placement").getAsString().equals("event") && campaign.has("eventStatus")
                    && campaign.get("from").getAsString().compareTo(today) <= 0
                    && campaign.get("to").getAsString().compareTo(today) >= 0) {
                events.add(campaign);
            }
        }
        return events;
    }

    /** An event's first and last moments in Japan time, as the configs give them. */
    private static String start(JsonObject event) {
        return event.get("from").getAsString() + "T00:00:00.000+09:00";
    }

    private static String end(JsonObject event) {
        return event.get("to").getAsString() + "T23:59:59.999+09:00";
    }

    /** ss_icon_v01.json: an icon (large and small) and a search results tab per running event. */
    static JsonObject eventIcons(Call call) {
        JsonArray icons = new JsonArray();
        JsonArray tabs = new JsonArray();
        for (JsonObject event : runningEvents(call)) {
            int status = event.get("eventStatus").getAsInt();
            String title = event.get("title").getAsString();
            JsonObject icon = new JsonObject();
            icon.addProperty("event_status", status);
            icon.addProperty("start_time", start(event));
            icon.addProperty("end_time", end(event));
            JsonObject displayInfo = new JsonObject();
            displayInfo.add("large", iconContent(title));
            displayInfo.add("small", iconContent(title));
            icon.add("display_info", displayInfo);
            icons.add(icon);

            JsonObject tab = new JsonObject();
            JsonArray statuses = new JsonArray();
            statuses.add(status);
            tab.add("event_status", statuses);
            tab.addProperty("tab_show", true);
            JsonObject tabInfo = new JsonObject();
            tabInfo.addProperty("text", title);
            tabInfo.addProperty("text_color", "#FFFFFF");
            tabInfo.addProperty("text_color_not_select", "#BF0000");
            tabInfo.addProperty("background_color", "#BF0000");
            tabInfo.addProperty("border_color", "#BF0000");
            tab.add("display_info", tabInfo);
            tabs.add(tab);
        }
        JsonObject settings = new JsonObject();
        settings.add("contents", icons);
        settings.add("search_results_tab", tabs);
        return settings;
    }

    private static JsonObject iconContent(String title) {
        JsonObject single = new JsonObject();
        single.addProperty("text", title);
        single.addProperty("background_color", "#BF0000");
        single.addProperty("text_color", "#FFFFFF");
        JsonObject content = new JsonObject();
        content.add("single", single);
        content.addProperty("border_color", "#BF0000");
        return content;
    }

    /**
     * search_strategy_tab.json: the sale's duration (from the first running event's start to the last one's end), a
     * label and a sale tab per running event.
     */
    static JsonObject eventSettings(Call call) {
        List<JsonObject> events = runningEvents(call);
        JsonObject settings = new JsonObject();
        JsonArray labels = new JsonArray();
        JsonArray saleTabs = new JsonArray();
        String first = null;
        String last = null;
        for (JsonObject event : events) {
            int status = event.get("eventStatus").getAsInt();
            String title = event.get("title").getAsString();
            if (first == null || start(event).compareTo(first) < 0) {
                first = start(event);
            }
            if (last == null || end(event).compareTo(last) > 0) {
                last = end(event);
            }
            JsonObject payload = new JsonObject();
            payload.addProperty("eventStatus", status);
            JsonObject text = new JsonObject();
            text.addProperty("text", title);
            text.addProperty("backgroundColor", "#BF0000");
            text.addProperty("textColor", "#FFFFFF");
            text.addProperty("borderColor", "#BF0000");
            JsonObject displayInfo = new JsonObject();
            displayInfo.add("long", text);
            displayInfo.add("short", text);
            JsonObject label = new JsonObject();
            label.add("payload", payload);
            label.add("displayInfo", displayInfo);
            labels.add(label);

            JsonObject tabPayload = new JsonObject();
            JsonArray statuses = new JsonArray();
            statuses.add(status);
            tabPayload.add("eventStatus", statuses);
            JsonObject tabInfo = new JsonObject();
            tabInfo.addProperty("text", title);
            tabInfo.addProperty("backgroundColor", "#BF0000");
            tabInfo.addProperty("textColor", "#FFFFFF");
            tabInfo.addProperty("textColorNotSelect", "#BF0000");
            tabInfo.addProperty("borderColor", "#BF0000");
            JsonObject tab = new JsonObject();
            tab.add("payload", tabPayload);
            tab.addProperty("tabShow", true);
            tab.add("displayInfo", tabInfo);
            saleTabs.add(tab);
        }
        if (first != null) {
            JsonObject duration = new JsonObject();
            duration.addProperty("startTime", first);
            duration.addProperty("endTime", last);
            settings.add("saleDuration", duration);
        }
        settings.add("saleLabels", labels);
        JsonObject strategyTabs = new JsonObject();
        strategyTabs.add("saleTabs", saleTabs);
        strategyTabs.add("defaultTabs", new JsonArray());
        settings.add("strategyTabs", strategyTabs);
        return settings;
    }

    /** IchibaSpecialGenre/List: the liquor and medicine genres of data/genres.json, each with the genres below it. */
    static JsonObject specialGenres(Call call) {
        JsonObject genres = new JsonObject();
        genres.add("liquorGenres", genresMarked(call, "liquor"));
        genres.add("medicineGenres", genresMarked(call, "medicine"));
        return genres;
    }

    private static JsonArray genresMarked(Call call, String special) {
        JsonArray ids = new JsonArray();
        for (JsonObject genre : call.catalog().genres()) {
            for (JsonObject step : call.catalog().path(genre.get("genreId").getAsLong())) {
                if (step.has("special") && step.get("special").getAsString().equals(special)) {
                    ids.add(genre.get("genreId").getAsLong());
                    break;
                }
            }
        }
        return ids;
    }

    /** android_shop_appinfo_2x.xml: data/appinfo.json as the app info config's XML. */
    static String appInfo(Call call) {
        JsonObject info = Catalog.objects(call.catalog().load("appinfo")).get(0);
        JsonObject dialog = info.getAsJsonObject("updateDialog");
        return "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n"
                + "<app_info app=\"" + info.get("app").getAsString() + "\" update=\""
                + info.get("update").getAsString().replace("-", "") + "\">"
                + "<android_app_settings><update><version>" + info.get("androidVersion").getAsString() + "</version>"
                + "<dialog><notice>" + dialog.get("notice").getAsInt() + "</notice><repeat>" + dialog.get("repeat").getAsInt()
                + "</repeat><interval>" + dialog.get("interval").getAsInt() + "</interval></dialog></update>"
                // the in-app basket's books shops (none here; left out, every shop would count as one)
                + "<basket_rakuten_books></basket_rakuten_books>"
                + "</android_app_settings></app_info>";
    }
}
