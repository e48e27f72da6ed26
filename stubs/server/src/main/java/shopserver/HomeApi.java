package shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

/**
 * The home screen's API of the stand-in shop server: the top feed (homescreen/get/v5), whose sections are computed
 * from the campaigns of data/campaigns.json that run today (each placement's banners: event, festival, play,
 * recommend, time sale), the catalogue (the super deals: the in-stock items with the highest point rates) and the
 * group services of data/services.json, and for a signed-in member the recommendations from the member's browsing
 * history (MemberApi), and the benefits status of the member or guest (MemberApi); the campaign and service pages that those
 * banners link to; the notices of data/maintenance.json in force today; and the flea-market widget.
 */
public final class HomeApi {

    /** The lowest point rate of a super deal. */
    static final int SUPER_DEAL_POINT_RATE = 5;

    private static final DateTimeFormatter SERVER_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS");

    private HomeApi() {
    }

    static void register(ShopServer server) {
        server.route("/mobile-bff/homescreen/get/v5", HomeApi::homeScreen);
        server.route("/mobile-bff/maintenanceinfo/get/v1", HomeApi::maintenanceInfo);
        server.route("/mobile-bff/rakumawidgetinfo/get/v1", HomeApi::fleaMarketWidget);
        server.route("/pages/campaign/*", HomeApi::campaignPage);
        server.route("/pages/service/*", HomeApi::servicePage);
    }

    // ---- the top feed

    /** homescreen/get/v5: each feature that the request asks for, computed from today's campaigns and the catalogue. */
    static Object homeScreen(Call call) {
        JsonObject body = new JsonObject();
        for (String[] placement : new String[][] {{"jsInfo", "event"}, {"festivalInfo", "festival"},
                {"subFestivalAInfo", "subFestivalA"}, {"subFestivalBInfo", "subFestivalB"}}) {
            if (wants(call, placement[0])) {
                JsonObject data = new JsonObject();
                data.add("banners", banners(call, placement[1], null));
                body.add(placement[0], feature(data));
            }
        }
        if (wants(call, "bannerRecommendInfo")) {
            JsonObject data = new JsonObject();
            JsonElement gender = call.feature("bannerRecommendInfo").get("gender");
            data.add("banners", banners(call, "recommend", gender == null ? null : gender.getAsString()));
            body.add("bannerRecommendInfo", feature(data));
        }
        if (wants(call, "playInfo")) {
            JsonObject data = new JsonObject();
            data.addProperty("title", "Play and win points");
            JsonArray banners = new JsonArray();
            for (JsonObject campaign : current(call, "play")) {
                JsonObject banner = banner(call, campaign);
                banner.add("id", campaign.get("campaignId"));
                banners.add(banner);
            }
            data.add("banners", banners);
            body.add("playInfo", feature(data));
        }
        if (wants(call, "appSpecialCampaignInfo")) {
            body.add("appSpecialCampaignInfo", feature(timeSale(call)));
        }
        if (wants(call, "superDealContentsInfo")) {
            JsonObject data = new JsonObject();
            data.add("adList", superDeals(call));
            body.add("superDealContentsInfo", feature(data));
        }
        if (wants(call, "servicesWidget")) {
            JsonObject data = new JsonObject();
            data.addProperty("title", "Group services");
            JsonArray items = new JsonArray();
            for (JsonObject service : Catalog.objects(call.catalog().load("services"))) {
                JsonObject item = new JsonObject();
                item.add("name", service.get("name"));
                item.addProperty("image", call.imageUrl(service.get("image").getAsString()));
                item.addProperty("url", call.baseUrl() + "/pages/service/" + service.get("serviceId").getAsString());
                items.add(item);
            }
            data.add("items", items);
            body.add("servicesWidget", feature(data));
        }
        // The member's features: the buy-again items and the smart coupons (MemberApi).
        if (wants(call, "buyAgainRecommendInfo") && call.member() != null) {
            body.add("buyAgainRecommendInfo", MemberApi.buyAgainRecommendInfo(call));
        }
        if (wants(call, "smartCouponInfo") && call.member() != null) {
            body.add("smartCouponInfo", MemberApi.smartCouponInfo(call));
        }
        // The benefits status: the member's point rates, or for a guest the highest rate (MemberApi).
        if (wants(call, "benefitsStatusInfo")) {
            body.add("benefitsStatusInfo", MemberApi.benefitsStatusInfo(call));
        }
        // The recommendations from the member's history: a guest, or a member with none, gets the 404 of an empty row.
        if (wants(call, "recommendItemInfo")) {
            body.add("recommendItemInfo", itemRow(call, "Recommended for you", call.member() == null ? List.of() : recommendedFromHistory(call)));
        }
        return answer(body);
    }

    /**
     * The items of the genres that the member has viewed (MemberApi's history), those not viewed yet, the
     * best-selling first.
     */
    static List<JsonObject> recommendedFromHistory(Call call) {
        List<JsonObject> viewed = MemberApi.viewedItems(call);
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject item : call.catalog().items()) {
            if (!viewed.contains(item) && viewed.stream().anyMatch(seen -> seen.get("genreId").equals(item.get("genreId")))) {
                items.add(item);
            }
        }
        ShopApi.bySales(items);
        return items;
    }

    /** A row of items as the member's recommendations list them (an empty row: its 404). */
    static JsonObject itemRow(Call call, String title, List<JsonObject> items) {
        JsonArray rows = new JsonArray();
        for (JsonObject item : items) {
            JsonObject shop = call.catalog().shop(item.get("shopId").getAsLong());
            JsonObject row = new JsonObject();
            row.addProperty("id", call.catalog().itemCode(item));
            row.addProperty("itemId", item.get("itemId").getAsString());
            row.add("itemName", item.get("name"));
            row.add("itemPrice", item.get("price"));
            row.addProperty("hasPriceRange", item.has("variants"));
            row.addProperty("imageUrl", call.imageUrl(item.get("images").getAsJsonArray().get(0).getAsString()));
            row.addProperty("itemUrl", ShopApi.itemUrl(call, item));
            row.addProperty("shopId", item.get("shopId").getAsString());
            row.add("shopName", shop.get("name"));
            row.add("reviewAverage", item.get("reviewAverage"));
            row.add("reviewNum", item.get("reviewCount"));
            row.addProperty("postageFlg", item.get("shippingFee").getAsInt() == 0 ? 0 : 1);
            JsonArray genres = new JsonArray();
            for (JsonObject genre : call.catalog().path(item.get("genreId").getAsLong())) {
                genres.add(genre.get("genreId"));
            }
            row.add("genreList", genres);
            rows.add(row);
        }
        if (items.isEmpty()) {
            return ShopApi.error(404, "no items");
        }
        JsonObject data = new JsonObject();
        data.addProperty("title", title);
        data.addProperty("itemCount", items.size());
        data.add("item", rows);
        return feature(data);
    }

    /** The campaigns of a placement that run today, in the order of their start. */
    static List<JsonObject> current(Call call, String placement) {
        LocalDate today = LocalDate.now();
        List<JsonObject> campaigns = new ArrayList<>();
        for (JsonObject campaign : Catalog.objects(call.catalog().load("campaigns"))) {
            if (campaign.get("placement").getAsString().equals(placement)
                    && !today.isBefore(LocalDate.parse(campaign.get("from").getAsString()))
                    && !today.isAfter(LocalDate.parse(campaign.get("to").getAsString()))) {
                campaigns.add(campaign);
            }
        }
        campaigns.sort(Comparator.comparing(campaign -> campaign.get("from").getAsString()));
        return campaigns;
    }

    /** The banners of a placement's current campaigns (for a gender: those of that gender or of none). */
    static JsonArray banners(Call call, String placement, String gender) {
        JsonArray banners = new JsonArray();
        for (JsonObject campaign : current(call, placement)) {
            if (gender == null || !campaign.has("gender") || campaign.get("gender").getAsString().equals(gender)) {
                banners.add(banner(call, campaign));
            }
        }
        return banners;
    }

    /** A campaign's banner: its image, title and page. */
    static JsonObject banner(Call call, JsonObject campaign) {
        JsonObject banner = new JsonObject();
        banner.addProperty("img", call.imageUrl(campaign.get("image").getAsString()));
        banner.add("alt", campaign.get("title"));
        banner.addProperty("url", call.baseUrl() + "/pages/campaign/" + campaign.get("campaignId").getAsString());
        return banner;
    }

    /** The time sale: its item at the sale price until the campaign's end, with its banner; none runs: no data. */
    static JsonObject timeSale(Call call) {
        List<JsonObject> sales = current(call, "timeSale");
        if (sales.isEmpty()) {
            return null;
        }
        JsonObject campaign = sales.get(0);
        JsonObject item = call.catalog().item(campaign.get("itemId").getAsLong());
        JsonObject sale = new JsonObject();
        sale.add("itemName", item.get("name"));
        sale.addProperty("img", call.imageUrl(item.get("images").getAsJsonArray().get(0).getAsString()));
        sale.addProperty("itemPrice", yen(campaign.get("salePrice").getAsInt()));
        sale.addProperty("itemDoublePrice", yen(item.get("price").getAsInt()));
        sale.addProperty("doublePriceText", "Regular price");
        sale.addProperty("serverTime", LocalDateTime.now().format(SERVER_TIME));
        sale.addProperty("endTime", LocalDate.parse(campaign.get("to").getAsString()).atTime(23, 59, 59).format(SERVER_TIME));
        sale.addProperty("url", ShopApi.itemUrl(call, item));
        JsonObject data = new JsonObject();
        data.add("item", sale);
        data.add("banner", banner(call, campaign));
        return data;
    }

    /** The super deals: the in-stock items with a point rate of SUPER_DEAL_POINT_RATE or more, the best-selling first. */
    static JsonArray superDeals(Call call) {
        List<JsonObject> deals = new ArrayList<>();
        for (JsonObject item : call.catalog().items()) {
            if (item.get("pointRate").getAsInt() >= SUPER_DEAL_POINT_RATE && item.get("stock").getAsInt() > 0) {
                deals.add(item);
            }
        }
        ShopApi.bySales(deals);
        JsonArray ads = new JsonArray();
        for (JsonObject item : deals) {
            JsonObject shop = call.catalog().shop(item.get("shopId").getAsLong());
            String url = ShopApi.itemUrl(call, item);
            JsonArray images = new JsonArray();
            images.add(value(call.imageUrl(shop.get("logo").getAsString()), null));
            images.add(value(call.imageUrl(item.get("images").getAsJsonArray().get(0).getAsString()), null));
            JsonObject code = new JsonObject();
            code.addProperty("itemCode", call.catalog().itemCode(item));
            code.addProperty("url", url);
            JsonArray shops = new JsonArray();
            shops.add(value(shop.get("name").getAsString(), call.baseUrl() + "/" + shop.get("shopCode").getAsString() + "/"));
            JsonArray texts = new JsonArray();
            texts.add(values(url, item.get("name").getAsString()));
            texts.add(values(null, String.valueOf(item.get("price").getAsInt())));
            texts.add(values(null, String.valueOf(item.get("pointRate").getAsInt())));
            JsonObject ad = new JsonObject();
            ad.add("image", images);
            ad.add("item", code);
            ad.add("shop", shops);
            ad.add("text", texts);
            ads.add(ad);
        }
        return ads;
    }

    // ---- notices and widgets

    /**
     * maintenanceinfo/get/v1: the notices of data/maintenance.json in force today, in their lists (the app's
     * emergency banner, the information messages, the footer's emergency line).
     */
    static Object maintenanceInfo(Call call) {
        LocalDate today = LocalDate.now();
        JsonObject data = new JsonObject();
        for (String list : new String[] {"appEmergency", "infoMessages", "footerEmergency"}) {
            data.add(list, new JsonArray());
        }
        for (JsonObject notice : Catalog.objects(call.catalog().load("maintenance"))) {
            if (!today.isBefore(LocalDate.parse(notice.get("from").getAsString()))
                    && !today.isAfter(LocalDate.parse(notice.get("to").getAsString()))) {
                JsonObject item = new JsonObject();
                item.add("alertType", notice.get("alertType"));
                item.add("mainText", notice.get("mainText"));
                data.getAsJsonArray(notice.get("list").getAsString()).add(item);
            }
        }
        JsonObject body = new JsonObject();
        body.add("maintenanceInfo", feature(data));
        return answer(body);
    }

    /**
     * rakumawidgetinfo/get/v1: the flea-market widget of the campaign that runs today (placement fleaMarket): its
     * title and link, its border price and how many in-stock items of the catalogue cost less than it.
     */
    static Object fleaMarketWidget(Call call) {
        JsonObject body = new JsonObject();
        List<JsonObject> campaigns = current(call, "fleaMarket");
        if (campaigns.isEmpty()) {
            body.add("rakumaWidgetInfo", ShopApi.error(404, "no flea-market campaign runs today"));
            return answer(body);
        }
        JsonObject campaign = campaigns.get(0);
        int border = campaign.get("borderPrice").getAsInt();
        long count = call.catalog().items().stream()
                .filter(item -> item.get("stock").getAsInt() > 0 && item.get("price").getAsInt() < border).count();
        JsonObject data = new JsonObject();
        data.add("title", campaign.get("title"));
        data.addProperty("link", call.baseUrl() + "/pages/campaign/" + campaign.get("campaignId").getAsString());
        data.addProperty("statusCode", 200);
        data.addProperty("widgetPattern", 1);
        data.addProperty("borderPrice", border);
        data.addProperty("productCount", count);
        body.add("rakumaWidgetInfo", feature(data));
        return answer(body);
    }

    // ---- the pages that the top feed's banners and services link to

    /** pages/campaign/ID: the campaign's page, listing the items of its genre, the best-selling first. */
    static Object campaignPage(Call call) {
        String id = call.path().substring(call.path().lastIndexOf('/') + 1);
        for (JsonObject campaign : Catalog.objects(call.catalog().load("campaigns"))) {
            if (campaign.get("campaignId").getAsString().equals(id)) {
                List<JsonObject> items = new ArrayList<>();
                for (JsonObject item : call.catalog().items()) {
                    if (call.catalog().inGenre(item, campaign.get("genreId").getAsLong())) {
                        items.add(item);
                    }
                }
                ShopApi.bySales(items);
                StringBuilder list = new StringBuilder();
                for (JsonObject item : items) {
                    list.append("<li><a href=\"").append(ShopApi.itemUrl(call, item)).append("\">").append(item.get("name").getAsString())
                            .append("</a> ").append(yen(item.get("price").getAsInt())).append("</li>");
                }
                return page(campaign.get("title").getAsString(), "<ul>" + list + "</ul>");
            }
        }
        return ShopServer.Reply.json(404, Call.error("not_found", "no campaign " + id));
    }

    /** pages/service/ID: the group service's page. */
    static Object servicePage(Call call) {
        String id = call.path().substring(call.path().lastIndexOf('/') + 1);
        for (JsonObject service : Catalog.objects(call.catalog().load("services"))) {
            if (service.get("serviceId").getAsString().equals(id)) {
                return page(service.get("name").getAsString(), "<p>" + service.get("name").getAsString() + "</p>");
            }
        }
        return ShopServer.Reply.json(404, Call.error("not_found", "no service " + id));
    }

    static String page(String title, String content) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h1>"
                + title + "</h1>" + content + "</body></html>";
    }

    // ---- shared

    static String yen(int price) {
        return String.format(Locale.US, "%,d", price) + "\u5186";
    }

    private static JsonObject value(String value, String url) {
        JsonObject object = new JsonObject();
        object.addProperty("value", value);
        if (url != null) {
            object.addProperty("url", url);
        }
        return object;
    }

    private static JsonObject values(String url, String value) {
        JsonObject object = new JsonObject();
        JsonArray values = new JsonArray();
        values.add(value);
        object.add("value", values);
        if (url != null) {
            object.addProperty("url", url);
        }
        return object;
    }

    /** Whether the BFF request asks for a feature: in its common include list or with params of its own. */
    static boolean wants(Call call, String feature) {
        JsonElement common = call.body().get("common");
        JsonElement include = common != null && common.isJsonObject() ? common.getAsJsonObject().get("include") : null;
        if (include != null && include.isJsonArray()) {
            for (JsonElement name : include.getAsJsonArray()) {
                if (feature.equals(name.getAsString())) {
                    return true;
                }
            }
        }
        return call.features().contains(feature);
    }

    /** One feature of a BFF answer: its data. */
    static JsonObject feature(JsonElement data) {
        JsonObject feature = new JsonObject();
        feature.add("data", data);
        return feature;
    }

    /** A BFF answer: the features under "body". */
    static JsonObject answer(JsonObject body) {
        JsonObject answer = new JsonObject();
        answer.add("body", body);
        answer.addProperty("status", "SUCCESS");
        return answer;
    }
}
