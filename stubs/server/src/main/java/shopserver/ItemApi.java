package shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The item and cart API: the item screen (an item by its shop and item ids, with its variants, images, price, points,
 * shipping, stock, coupons and shop), a variant's details, the recommendations, the shipping details, the point
 * calculation, coupon acquisition, the affiliate link, the basket add and the cart count, the reviews (reviews.json,
 * also as the oldest generation's XML), the oldest generation's recommendations,
 * the web cart page and the video host's catalogue lookup. What is added to a cart is kept in memory, per member or
 * per guest cart key.
 */
final class ItemApi {

    private static final String BFF = "/mobile-bff/";
    /** The basket API's add, under the BFF (the item's cart info gives it without its version, "v2"). */
    static final String CART_ADD = "basketwrapper/additem/v2";
    /** The web cart page that the Cart tab loads (its path; the app gives the address's host). */
    static final String CART_PAGE = "/rms/mall/bss/cartall";

    private final Catalog catalog;
    /** The carts: a member id, or a guest's cart key, to its lines (item id and variant to units), in order. */
    private final Map<String, Map<String, Integer>> carts;
    /** The coupon codes each member has acquired. */
    private final Map<String, Set<String>> acquired = new ConcurrentHashMap<>();

    private ItemApi(Catalog catalog, Map<String, Map<String, Integer>> carts) {
        this.catalog = catalog;
        this.carts = carts;
    }

    static void register(ShopServer server) {
        ItemApi api = new ItemApi(server.catalog, server.carts);
        server.route(BFF + "itemscreen/get/v16", api::itemScreen);
        server.route(BFF + "itemscreen/get/v6", api::itemScreen); // the older generation's item screen asks the same
        server.route("/engine/api/Ichiba/ItemScreen", api::legacyItemScreen);
        server.route(BFF + "variantdetails/get/v5", api::variantDetails);
        server.route(BFF + "itemrecommendation/get/v2", api::recommendations);
        server.route(BFF + "shippingdetails/get/v3", call -> api.shippingDetails(call, true));
        server.route(BFF + "shippingdetails/get/v2", call -> api.shippingDetails(call, false));
        server.route(BFF + "benefitscalculation/get/v2", api::benefits);
        server.route(BFF + "benefitscalculation/get/v1", api::benefits); // the older generation's points sheet asks the same
        server.route(BFF + "coupon/acquisition/v1", api::acquireCoupon);
        server.route(BFF + "affiliateshortlink/get/v1", api::affiliateLink);
        server.route(BFF + CART_ADD, api::addToCart);
        server.route(BFF + "refcart/get/v1", api::cartCount);
        server.route(BFF + "review/list/v3", api::reviews);
        server.route("/engine/api/Review/List/20120613", api::legacyReviews);
        server.route("/geap/v1/ichiba/rcmd/recommend_ichiba.json", api::legacyRecommendations);
        server.route(CART_PAGE, api::cartPage);
        server.route("/playback/v1/accounts/*", api::video);
        server.route("/video/*", api::videoFile);
    }

    // ---- the item screen

    private Object itemScreen(Call call) {
        JsonObject common = call.common();
        JsonObject item = findItem(common);
        JsonObject body = new JsonObject();
        if (item == null) {
            body.add("itemInfo", error(404, "no such item"));
            JsonObject shop = shopOf(common);
            body.add("shopInfo", shop == null ? error(404, "no such shop") : data(shopInfo(call, shop)));
            return answer(body);
        }
        JsonObject shop = catalog.shop(item.get("shopId").getAsLong());
        body.add("itemInfo", data(itemInfo(call, item)));
        body.add("shopInfo", data(shopInfo(call, shop)));
        body.add("shippingInfo", data(shippingMetadata(item, null, prefecture(call.feature("shippingInfo")))));
        body.add("cartInfo", data(cartInfo()));
        if (item.has("bundles") && includes(call, "bundleInfo")) {
            body.add("bundleInfo", data(bundleInfo(call, item)));
        }
        if (includes(call, "couponInfo")) {
            body.add("couponInfo", data(couponInfo(call, shop)));
        }
        if (includes(call, "itemRecommendInfo")) {
            body.add("itemRecommendInfo", data(recommendInfo(call, item, false)));
        }
        if (includes(call, "inShopRecommendInfo")) {
            body.add("inShopRecommendInfo", data(recommendInfo(call, item, true)));
        }
        return answer(body);
    }

    /** The item that the request's common params name: shop and item ids, shop and manage number, item URL or code. */
    private JsonObject findItem(JsonObject params) {
        String shopId = text(params, "shopId");
        String itemId = text(params, "itemId");
        String manageNumber = text(params, "manageNumber");
        if (shopId != null && itemId != null) {
            return catalog.item(Long.parseLong(number(shopId)), Long.parseLong(number(itemId)));
        }
        if (shopId != null && manageNumber != null) {
            JsonObject shop = catalog.shop(Long.parseLong(number(shopId)));
            return shop == null ? null : catalog.itemByCode(shop.get("shopCode").getAsString() + ":" + manageNumber);
        }
        String itemUrl = text(params, "itemUrl");
        if (itemUrl != null) {
            String[] segments = itemUrl.replaceFirst("^[a-z]+://[^/]+/", "").split("[/?#]");
            return segments.length >= 2 ? catalog.itemByCode(segments[0] + ":" + segments[1]) : null;
        }
        return catalog.itemByCode(text(params, "itemCode"));
    }

    private JsonObject shopOf(JsonObject params) {
        String shopId = text(params, "shopId");
        return shopId == null ? null : catalog.shop(Long.parseLong(number(shopId)));
    }

    JsonObject itemInfo(Call call, JsonObject item) {
        JsonObject shop = catalog.shop(item.get("shopId").getAsLong());
        JsonObject info = new JsonObject();
        info.addProperty("itemId", item.get("itemId").getAsInt());
        info.addProperty("itemCode", catalog.itemCode(item));
        info.addProperty("manageNumber", item.get("manageNumber").getAsString());
        info.addProperty("itemNumber", item.get("manageNumber").getAsString());
        info.addProperty("title", item.get("name").getAsString());
        info.addProperty("tagLine", item.get("name").getAsString());
        info.addProperty("productDescription", item.get("description").getAsString());
        info.addProperty("salesDescription", item.get("description").getAsString());
        info.addProperty("itemUrl", itemUrl(item));
        info.addProperty("itemType", "NORMAL");
        info.addProperty("specialGenre", "0");
        info.addProperty("inventoryType", item.has("variants") ? 2 : 1);
        int stock = stock(item);
        info.addProperty("availability", stock > 0 ? 1 : 2);
        info.addProperty("isAvailableForSale", stock > 0);
        info.addProperty("rCategoryId", item.get("genreId").getAsString());
        info.addProperty("taxRate", 0.1);
        info.addProperty("taxInclusiveLabel", "tax incl.");
        info.addProperty("pointRate", item.get("pointRate").getAsDouble());
        JsonArray images = new JsonArray();
        for (JsonElement image : item.getAsJsonArray("images")) {
            images.add(call.imageUrl(image.getAsString()));
        }
        info.add("images", images);
        JsonObject features = new JsonObject();
        features.addProperty("inventoryDisplay", "DISPLAY_ABSOLUTE_STOCK_COUNT");
        features.addProperty("lowStockThreshold", 5);
        features.addProperty("shopContact", true);
        info.add("features", features);
        JsonObject payment = new JsonObject();
        payment.addProperty("taxRate", 0.1);
        payment.addProperty("taxIncluded", true);
        info.add("payment", payment);
        JsonObject review = new JsonObject();
        review.addProperty("average", item.get("reviewAverage").getAsDouble());
        review.addProperty("count", item.get("reviewCount").getAsInt());
        info.add("review", review);

        List<JsonObject> variants = variants(item);
        JsonArray variantArray = new JsonArray();
        double min = Double.MAX_VALUE;
        double max = 0;
        for (JsonObject variant : variants) {
            variantArray.add(variantItem(call, item, variant));
            min = Math.min(min, variant.get("price").getAsDouble());
            max = Math.max(max, variant.get("price").getAsDouble());
        }
        info.add("variants", variantArray);
        if (item.has("variants")) {
            info.add("variantSelectors", variantSelectors(variants));
        }
        JsonObject standardRange = new JsonObject();
        standardRange.addProperty("minimumPrice", min);
        standardRange.addProperty("maximumPrice", max);
        JsonObject displayPrice = new JsonObject();
        displayPrice.add("standard", standardRange);
        info.add("displayPrice", displayPrice);

        JsonObject standardPoints = points(min, item.get("pointRate").getAsDouble());
        JsonObject pointsCalculation = new JsonObject();
        pointsCalculation.add("standard", standardPoints);
        info.add("pointsCalculation", pointsCalculation);
        JsonObject pointRange = new JsonObject();
        pointRange.add("minimumPointsCalculation", standardPoints);
        pointRange.add("maximumPointsCalculation", points(max, item.get("pointRate").getAsDouble()));
        JsonObject displayPoint = new JsonObject();
        displayPoint.add("standard", pointRange);
        info.add("displayPoint", displayPoint);

        JsonObject defaultShipping = new JsonObject();
        JsonObject standardShipping = new JsonObject();
        int fee = shippingFee(item, shop, min);
        standardShipping.addProperty("fee", String.valueOf(fee));
        standardShipping.addProperty("isFreeShipping", fee == 0);
        standardShipping.addProperty("isDCP", false);
        defaultShipping.add("standard", standardShipping);
        info.add("defaultShipping", defaultShipping);

        JsonArray categories = new JsonArray();
        for (JsonObject genre : catalog.path(item.get("genreId").getAsLong())) {
            JsonObject category = new JsonObject();
            category.addProperty("id", genre.get("genreId").getAsString());
            category.addProperty("name", genre.get("name").getAsString());
            category.addProperty("url", call.baseUrl() + "/search/genre/" + genre.get("genreId").getAsString());
            categories.add(category);
        }
        // then the shop's categories, the item's first, which the shop's pages list
        List<JsonObject> shopCategories = Catalog.objects(shop.getAsJsonArray("categories"));
        shopCategories.sort(Comparator.comparing(
                (JsonObject category) -> !category.get("categoryId").equals(item.get("categoryId"))));
        for (JsonObject shopCategory : shopCategories) {
            String code = shop.get("shopCode").getAsString();
            JsonObject category = new JsonObject();
            category.addProperty("id", code + "/" + shopCategory.get("categoryId").getAsString());
            category.add("name", shopCategory.get("name"));
            category.addProperty("url", ShopApi.SHOP_SITE + code + "/c/"
                    + String.format("%010d", shopCategory.get("categoryId").getAsInt()) + "/");
            categories.add(category);
        }
        info.add("categoryList", categories);
        info.add("identicalVariants", identicalVariants(variants, item, shop));

        JsonObject movie = movieOf(item);
        if (movie != null && !excluded(call, "itemInfo", "movieInfo")) {
            JsonObject movieInfo = new JsonObject();
            movieInfo.add("movieId", movie.get("movieId"));
            movieInfo.add("shopId", item.get("shopId"));
            movieInfo.add("vendorId", movie.get("vendorId"));
            movieInfo.add("vendorMovieId", movie.get("vendorMovieId"));
            movieInfo.add("duration", movie.get("duration"));
            movieInfo.addProperty("stillUrl", call.imageUrl(movie.get("still").getAsString()));
            info.add("movieInfo", movieInfo);
        }
        return info;
    }

    /** Which of the variants' values are the same for every variant (all are when there is one variant). */
    private static JsonObject identicalVariants(List<JsonObject> variants, JsonObject item, JsonObject shop) {
        boolean samePrice = true;
        boolean sameFee = true;
        boolean sameStock = true;
        JsonObject first = variants.get(0);
        for (JsonObject variant : variants) {
            samePrice &= variant.get("price").getAsDouble() == first.get("price").getAsDouble();
            sameFee &= shippingFee(item, shop, variant.get("price").getAsDouble())
                    == shippingFee(item, shop, first.get("price").getAsDouble());
            sameStock &= variant.get("stock").getAsInt() == first.get("stock").getAsInt();
        }
        JsonObject identical = new JsonObject();
        identical.add("standardPrice", identical(samePrice));
        identical.add("shipping", identical(sameFee));
        identical.add("quantity", identical(sameStock));
        identical.add("normalDeliveryTime", identical(true));
        identical.add("backOrderDeliveryTime", identical(true));
        identical.add("images", identical(true));
        identical.add("articleNumber", identical(true));
        return identical;
    }

    private static JsonObject identical(boolean identical) {
        JsonObject model = new JsonObject();
        model.addProperty("identical", identical);
        return model;
    }

    private JsonObject movieOf(JsonObject item) {
        for (JsonObject movie : Catalog.objects(catalog.load("movies"))) {
            if (movie.get("itemId").getAsLong() == item.get("itemId").getAsLong()) {
                return movie;
            }
        }
        return null;
    }

    /** The variants of an item; an item without variants sells as one variant, under its manage number. */
    static List<JsonObject> variants(JsonObject item) {
        List<JsonObject> variants = new ArrayList<>();
        if (item.has("variants")) {
            for (JsonElement variant : item.getAsJsonArray("variants")) {
                variants.add(variant.getAsJsonObject());
            }
        } else {
            JsonObject variant = new JsonObject();
            variant.addProperty("skuId", item.get("manageNumber").getAsString());
            variant.add("options", new JsonObject());
            variant.add("price", item.get("price"));
            variant.add("stock", item.get("stock"));
            variants.add(variant);
        }
        return variants;
    }

    /** The stock of an item: the sum of its variants'. */
    static int stock(JsonObject item) {
        int stock = 0;
        for (JsonObject variant : variants(item)) {
            stock += variant.get("stock").getAsInt();
        }
        return stock;
    }

    private JsonObject variantItem(Call call, JsonObject item, JsonObject variant) {
        JsonObject out = new JsonObject();
        out.add("skuId", variant.get("skuId"));
        out.add("merchantDefinedSkuId", variant.get("skuId"));
        out.addProperty("quantity", variant.get("stock").getAsInt());
        out.addProperty("taxIncludedStandardPrice", variant.get("price").getAsDouble());
        out.addProperty("orderQuantityLimit", Math.max(1, Math.min(10, variant.get("stock").getAsInt())));
        out.addProperty("isSubscriptionEligible", false);
        out.addProperty("deliveryCaption", variant.get("stock").getAsInt() > 0 ? "Ships in 1-2 days" : "Out of stock");
        JsonArray selectorValues = new JsonArray();
        for (Map.Entry<String, JsonElement> option : variant.getAsJsonObject("options").entrySet()) {
            JsonObject value = new JsonObject();
            value.addProperty("key", option.getKey());
            value.add("value", option.getValue());
            selectorValues.add(value);
        }
        out.add("selectorValues", selectorValues);
        JsonObject shipping = new JsonObject();
        shipping.addProperty("fee", String.valueOf(shippingFee(item, catalog.shop(item.get("shopId").getAsLong()),
                variant.get("price").getAsDouble())));
        shipping.addProperty("postageIncluded", false);
        out.add("shipping", shipping);
        return out;
    }

    private static JsonArray variantSelectors(List<JsonObject> variants) {
        Map<String, List<String>> values = new LinkedHashMap<>();
        for (JsonObject variant : variants) {
            for (Map.Entry<String, JsonElement> option : variant.getAsJsonObject("options").entrySet()) {
                List<String> list = values.computeIfAbsent(option.getKey(), key -> new ArrayList<>());
                if (!list.contains(option.getValue().getAsString())) {
                    list.add(option.getValue().getAsString());
                }
            }
        }
        JsonArray selectors = new JsonArray();
        for (Map.Entry<String, List<String>> selector : values.entrySet()) {
            JsonObject out = new JsonObject();
            out.addProperty("key", selector.getKey());
            out.addProperty("label", selector.getKey());
            JsonArray array = new JsonArray();
            for (String value : selector.getValue()) {
                JsonObject item = new JsonObject();
                item.addProperty("value", value);
                item.addProperty("label", value);
                array.add(item);
            }
            out.add("values", array);
            selectors.add(out);
        }
        return selectors;
    }

    /** The points of a price at a point rate (percent): one point per full hundred yen and percent. */
    static JsonObject points(double price, double rate) {
        JsonObject points = new JsonObject();
        points.addProperty("value", Math.floor(price * rate / 100));
        points.addProperty("rate", rate);
        return points;
    }

    /** The shipping fee of an item at a price: free from the shop's threshold on. */
    static int shippingFee(JsonObject item, JsonObject shop, double price) {
        return price >= shop.get("freeShippingFrom").getAsDouble() ? 0 : item.get("shippingFee").getAsInt();
    }

    /** The shipping of an item (or one of its variants) to a prefecture, with its delivery options. */
    private JsonObject shippingMetadata(JsonObject item, JsonObject variant, int prefectureId) {
        JsonObject shop = catalog.shop(item.get("shopId").getAsLong());
        double price = (variant != null ? variant : variants(item).get(0)).get("price").getAsDouble();
        int fee = shippingFee(item, shop, price);
        JsonObject standard = new JsonObject();
        standard.addProperty("fee", String.valueOf(fee));
        standard.addProperty("postageIncluded", fee == 0);
        standard.addProperty("isDCP", false);
        int stock = (variant != null ? variant.get("stock").getAsInt() : stock(item));
        standard.addProperty("deliveryCaption", stock > 0 ? "Ships in 1-2 days" : "Out of stock");
        standard.add("shippingDetails", shippingDetailsData(item, shop, price, prefectureId));
        JsonObject metadata = new JsonObject();
        metadata.add("standard", standard);
        return metadata;
    }

    /** Hokkaido (1) and Okinawa (47) take a remote-area surcharge on top of the shop's fee. */
    static final int REMOTE_SURCHARGE = 1000;

    /**
     * The delivery options of an item at a price to a prefecture: standard delivery (the shop's fee, free from its
     * threshold on) and express delivery (500 yen more, never free); remote prefectures add the surcharge to both.
     */
    private static JsonObject shippingDetailsData(JsonObject item, JsonObject shop, double price, int prefectureId) {
        int surcharge = prefectureId == 1 || prefectureId == 47 ? REMOTE_SURCHARGE : 0;
        int standardFee = shippingFee(item, shop, price) + surcharge;
        int expressFee = item.get("shippingFee").getAsInt() + 500 + surcharge;
        JsonArray results = new JsonArray();
        results.add(deliveryOption("Standard delivery", "STANDARD", standardFee, 3, true, surcharge > 0));
        results.add(deliveryOption("Express delivery", "EXPRESS", expressFee, 1, false, surcharge > 0));
        JsonObject details = new JsonObject();
        details.add("results", results);
        if (standardFee > 0 && surcharge == 0) {
            details.addProperty("freeShippingDescription", "Free shipping on orders from "
                    + String.format("%,d", shop.get("freeShippingFrom").getAsInt()) + " yen");
        }
        return details;
    }

    private static JsonObject deliveryOption(String name, String method, int fee, int days, boolean cheapest,
            boolean remote) {
        JsonObject result = new JsonObject();
        result.addProperty("methodName", name);
        result.addProperty("shippingMethod", method);
        result.addProperty("shippingCarrier", "SHOP");
        result.addProperty("carrierName", "Shop delivery");
        JsonObject fees = new JsonObject();
        fees.addProperty("finalFee", (double) fee);
        result.add("fees", fees);
        JsonArray tags = new JsonArray();
        if (cheapest) {
            tags.add("CHEAPEST");
        }
        if (remote) {
            tags.add("SHOP_REMOTE_AREA_SURCHARGES");
        }
        result.add("tags", tags);
        JsonObject expected = new JsonObject();
        expected.addProperty("end", days + " days");
        JsonObject deliveryDate = new JsonObject();
        deliveryDate.add("expectedDateTime", expected);
        JsonObject dates = new JsonObject();
        dates.add("deliveryDate", deliveryDate);
        result.add("dates", dates);
        return result;
    }

    /** The prefecture id of a feature's params (Tokyo, 13, when there is none). */
    private static int prefecture(JsonObject params) {
        String id = text(params, "prefectureId");
        return id == null ? 13 : (int) Double.parseDouble(id);
    }

    // ---- the variant details, shipping details and point calculation

    /** A variant's details: its shipping, points and delivery captions, for the features the request includes. */
    private Object variantDetails(Call call) {
        JsonObject common = call.common();
        JsonObject item = findItem(common);
        if (item == null) {
            throw new Call.BadRequest(404, "not_found", "no such item");
        }
        JsonObject variant = variant(item, text(common, "variantId"));
        JsonObject body = new JsonObject();
        if (includes(call, "shippingInfo")) {
            body.add("shippingInfo", data(shippingMetadata(item, variant, prefecture(call.feature("shippingInfo")))));
        }
        if (includes(call, "pointsDetailsInfo")) {
            double price = (variant != null ? variant : variants(item).get(0)).get("price").getAsDouble();
            JsonObject points = new JsonObject();
            points.add("standard", points(price, item.get("pointRate").getAsDouble()));
            body.add("pointsDetailsInfo", data(points));
        }
        if (includes(call, "makerContentInfo")) {
            body.add("makerContentInfo", data(new JsonObject()));
        }
        if (includes(call, "deliveryCaptionsInfo")) {
            JsonArray captions = new JsonArray();
            for (JsonObject each : variants(item)) {
                JsonObject caption = new JsonObject();
                caption.add("skuId", each.get("skuId"));
                caption.addProperty("deliveryCaption",
                        each.get("stock").getAsInt() > 0 ? "Ships in 1-2 days" : "Out of stock");
                captions.add(caption);
            }
            JsonObject list = new JsonObject();
            list.add("variants", captions);
            body.add("deliveryCaptionsInfo", data(list));
        }
        return answer(body);
    }

    static JsonObject variant(JsonObject item, String variantId) {
        for (JsonObject variant : variants(item)) {
            if (variant.get("skuId").getAsString().equals(variantId)) {
                return variant;
            }
        }
        return null;
    }

    /**
     * The shipping details page: the delivery options of the item (or variant) at the price asked ("standardPrice",
     * v2: "price") to a prefecture; v3 answers them as the standard purchase's, v2 as they are.
     */
    private Object shippingDetails(Call call, boolean byPurchase) {
        JsonObject params = call.feature("shippingDetailsInfo");
        JsonObject item = findItem(params);
        if (item == null) {
            throw new Call.BadRequest(404, "not_found", "no such item");
        }
        JsonObject shop = catalog.shop(item.get("shopId").getAsLong());
        String price = text(params, byPurchase ? "standardPrice" : "price");
        JsonObject options = shippingDetailsData(item, shop,
                price != null ? Double.parseDouble(price) : variants(item).get(0).get("price").getAsDouble(),
                prefecture(params));
        JsonObject details = options;
        if (byPurchase) {
            details = new JsonObject();
            details.add("standard", options);
        }
        JsonObject body = new JsonObject();
        body.add("shippingDetailsInfo", data(details));
        return answer(body);
    }

    /**
     * The point calculation of an item (or variant): the base point (1%) and the shop's extra rate on the price,
     * with their breakdown as one display section.
     */
    private Object benefits(Call call) {
        JsonObject params = call.feature("benefitsCalculationInfo");
        JsonObject request = null;
        JsonElement contexts = params.has("requestContexts")
                ? params.getAsJsonObject("requestContexts").get("myContext1") : null;
        if (contexts != null && contexts.isJsonArray() && contexts.getAsJsonArray().size() > 0) {
            request = contexts.getAsJsonArray().get(0).getAsJsonObject().getAsJsonObject("value");
        }
        JsonObject item = request == null ? null : findItem(request);
        if (item == null) {
            JsonObject body = new JsonObject();
            body.add("benefitsCalculationInfo", error(400, "no item to calculate"));
            return answer(body);
        }
        JsonObject variant = variant(item, text(request, "variantId"));
        JsonObject data = request.has("data") ? request.getAsJsonObject("data") : new JsonObject();
        double price = text(data, "price") != null ? Double.parseDouble(text(data, "price"))
                : (variant != null ? variant : variants(item).get(0)).get("price").getAsDouble();
        double rate = item.get("pointRate").getAsDouble();
        double basePoints = Math.floor(price / 100);
        double shopPoints = Math.floor(price * (rate - 1) / 100);

        JsonArray elements = new JsonArray();
        elements.add(pointElement(1, "Base points", 1, basePoints));
        if (rate > 1) {
            elements.add(pointElement(2, "Shop point up", rate - 1, shopPoints));
        }
        JsonObject section = new JsonObject();
        section.addProperty("id", "1");
        section.add("title", text("Points for this item"));
        section.add("elements", elements);
        JsonArray sections = new JsonArray();
        sections.add(section);
        JsonObject details = new JsonObject();
        details.add("displaySections", sections);
        JsonObject points = new JsonObject();
        points.addProperty("value", basePoints + shopPoints);
        points.addProperty("rate", rate);
        points.add("details", details);
        JsonObject benefits = new JsonObject();
        benefits.add("POINTS", points);
        JsonObject context = new JsonObject();
        context.add("benefits", benefits);
        JsonObject results = new JsonObject();
        results.add("myContext1", context);
        JsonObject out = new JsonObject();
        out.add("results", results);
        out.add("staticContent", new JsonObject());
        JsonObject body = new JsonObject();
        body.add("benefitsCalculationInfo", data(out));
        return answer(body);
    }

    private static JsonObject pointElement(int id, String title, double rate, double points) {
        JsonObject current = new JsonObject();
        current.addProperty("value", points);
        JsonObject value = new JsonObject();
        value.addProperty("id", id);
        value.add("title", text(title));
        value.addProperty("rate", rate);
        value.add("current", current);
        JsonObject element = new JsonObject();
        element.addProperty("type", "POINT_CAMPAIGN");
        element.add("value", value);
        return element;
    }

    private static JsonObject text(String value) {
        JsonObject text = new JsonObject();
        text.addProperty("value", value);
        text.addProperty("en-US", value);
        return text;
    }

    JsonObject shopInfo(Call call, JsonObject shop) {
        JsonObject info = new JsonObject();
        info.add("shopId", shop.get("shopId"));
        info.add("shopCode", shop.get("shopCode"));
        info.add("shopName", shop.get("name"));
        info.addProperty("shopURL", ShopApi.SHOP_SITE + shop.get("shopCode").getAsString() + "/");
        info.addProperty("status", 1);
        JsonObject review = new JsonObject();
        review.add("average", shop.get("rating"));
        review.addProperty("total", shopReviewCount(shop.get("shopId").getAsLong()));
        review.addProperty("didMeetDisplayRequirements", true);
        info.add("shopReview", review);
        info.add("inShopRanking", shopRanking(call, shop));
        return info;
    }

    /** The shop's ranking: its items, the best sellers first. */
    private JsonObject shopRanking(Call call, JsonObject shop) {
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject item : catalog.items()) {
            if (item.get("shopId").equals(shop.get("shopId"))) {
                items.add(item);
            }
        }
        ShopApi.bySales(items);
        JsonArray list = new JsonArray();
        for (int rank = 1; rank <= Math.min(ShopApi.ROW, items.size()); rank++) {
            JsonObject item = items.get(rank - 1);
            List<JsonObject> variants = variants(item);
            JsonObject out = new JsonObject();
            out.addProperty("rank", rank);
            out.add("itemId", item.get("itemId"));
            out.add("shopId", item.get("shopId"));
            out.add("name", item.get("name"));
            out.addProperty("itemPrice", variants.get(0).get("price").getAsInt());
            out.addProperty("hasPriceRange", variants.stream().map(v -> v.get("price")).distinct().count() > 1);
            out.addProperty("itemPostage", shippingFee(item, shop, variants.get(0).get("price").getAsDouble()) == 0 ? 0 : 1);
            out.addProperty("itemImage128", call.imageUrl(item.getAsJsonArray("images").get(0).getAsString()));
            out.addProperty("itemImage64", call.imageUrl(item.getAsJsonArray("images").get(0).getAsString()));
            out.addProperty("link", itemUrl(item));
            out.addProperty("mobileUrl", itemUrl(item));
            out.add("itemReviewAverage", item.get("reviewAverage"));
            out.add("itemReviewCount", item.get("reviewCount"));
            list.add(out);
        }
        JsonObject ranking = new JsonObject();
        ranking.addProperty("title", "Shop ranking");
        ranking.add("shopRankingList", list);
        return ranking;
    }

    /**
     * A build-to-order item: the item with its bundles, each a choice of the shop's other items that go with it
     * (the item's "bundles" of data/items.json).
     */
    private JsonObject bundleInfo(Call call, JsonObject item) {
        JsonArray bundles = new JsonArray();
        for (JsonElement group : item.getAsJsonArray("bundles")) {
            JsonArray children = new JsonArray();
            for (JsonElement childId : group.getAsJsonArray()) {
                children.add(bundleItem(call, catalog.item(childId.getAsLong())));
            }
            JsonObject bundle = new JsonObject();
            bundle.add("bundleItems", children);
            bundles.add(bundle);
        }
        JsonObject info = bundleItem(call, item);
        info.add("generId", item.get("genreId"));
        info.addProperty("isSaleButtonOn", stock(item) > 0);
        info.add("bundles", bundles);
        return info;
    }

    private JsonObject bundleItem(Call call, JsonObject item) {
        JsonObject shop = catalog.shop(item.get("shopId").getAsLong());
        double price = variants(item).get(0).get("price").getAsDouble();
        JsonObject image = new JsonObject();
        image.addProperty("imageUrl", call.imageUrl(item.getAsJsonArray("images").get(0).getAsString()));
        JsonArray images = new JsonArray();
        images.add(image);
        JsonObject out = new JsonObject();
        out.add("itemId", item.get("itemId"));
        out.add("shopId", item.get("shopId"));
        out.add("itemName", item.get("name"));
        out.addProperty("taxIncludedPrice", (int) price);
        out.addProperty("includedTax", true);
        out.addProperty("includedPostage", shippingFee(item, shop, price) == 0);
        out.addProperty("isSearchHidden", false);
        out.add("catalogImages", images);
        out.addProperty("itemUrl", itemUrl(item));
        out.add("smartItemCaption", item.get("description"));
        return out;
    }

    private int shopReviewCount(long shopId) {
        int count = 0;
        for (JsonObject item : catalog.items()) {
            if (item.get("shopId").getAsLong() == shopId) {
                count += item.get("reviewCount").getAsInt();
            }
        }
        return count;
    }

    /** The cart buttons of an item: added to the cart through the basket API at CART_ADD (its path without "v2"). */
    private static JsonObject cartInfo() {
        JsonObject cart = new JsonObject();
        cart.addProperty("cartButtonType", 0);
        cart.addProperty("displayNormalCartButton", true);
        cart.addProperty("cartAccessUrl", "/" + CART_ADD.substring(0, CART_ADD.length() - 2));
        return cart;
    }

    /**
     * The oldest generation's item screen (engine/api/Ichiba/ItemScreen, a form with the shop and item ids): the
     * item's sale details and its inventory (its variants by their first option as the horizontal choice, their second
     * as the vertical one, with their stock), under "itemRoot" as its IchibaItemDetail and ItemScreenRequest read them;
     * an unknown item answers with an error status.
     */
    private Object legacyItemScreen(Call call) {
        String shopId = call.form("shopId");
        String itemId = call.form("itemId");
        JsonObject item = shopId == null || itemId == null ? null
                : catalog.item(Long.parseLong(shopId), Long.parseLong(itemId));
        JsonObject answer = new JsonObject();
        if (item == null) {
            answer.addProperty("status", "not_found");
            return answer;
        }
        JsonObject root = new JsonObject();
        root.addProperty("itemId", item.get("itemId").getAsLong());
        root.addProperty("shopId", item.get("shopId").getAsLong());
        root.addProperty("manageNumber", item.get("manageNumber").getAsString());
        root.addProperty("type", 0);
        root.addProperty("detailSellType", 0);
        root.addProperty("availableForMobile", true);
        root.addProperty("isSaleButtonOn", true);
        root.addProperty("includedTax", true);
        root.addProperty("includedPostage", item.get("shippingFee").getAsInt() == 0);
        root.addProperty("maxUnits", Math.max(1, item.get("stock").getAsInt()));
        root.add("catalog", new JsonObject());
        List<String> axes = new ArrayList<>();
        JsonArray infos = new JsonArray();
        List<String> horizontal = new ArrayList<>();
        List<String> vertical = new ArrayList<>();
        int stock = 0;
        for (JsonElement element : item.has("variants") ? item.getAsJsonArray("variants") : new JsonArray()) {
            JsonObject variant = element.getAsJsonObject();
            JsonObject options = variant.getAsJsonObject("options");
            for (String axis : options.keySet()) {
                if (!axes.contains(axis)) {
                    axes.add(axis);
                }
            }
            String hor = axes.size() > 0 && options.has(axes.get(0)) ? options.get(axes.get(0)).getAsString() : null;
            String ver = axes.size() > 1 && options.has(axes.get(1)) ? options.get(axes.get(1)).getAsString() : null;
            if (hor != null && !horizontal.contains(hor)) {
                horizontal.add(hor);
            }
            if (ver != null && !vertical.contains(ver)) {
                vertical.add(ver);
            }
            // a choice's id, order and child number are its place among its axis's values, from 1
            int horChoice = hor == null ? -1 : horizontal.indexOf(hor) + 1;
            int verChoice = ver == null ? -1 : vertical.indexOf(ver) + 1;
            int variantStock = variant.get("stock").getAsInt();
            JsonObject info = new JsonObject();
            info.addProperty("inventoryId", infos.size() + 1);
            info.addProperty("choiceIdHor", horChoice);
            info.addProperty("choiceNameHor", hor == null ? "" : hor);
            info.addProperty("orderByHor", horChoice);
            info.addProperty("childNoHor", horChoice);
            info.addProperty("choiceIdVer", verChoice);
            info.addProperty("choiceNameVer", ver == null ? "" : ver);
            info.addProperty("orderByVer", verChoice);
            info.addProperty("childNoVer", verChoice);
            info.addProperty("inventory", variantStock);
            stock += variantStock;
            infos.add(info);
        }
        JsonObject inventory = new JsonObject();
        // inventory flag: 2 selectable by variant, 1 one stock, 0 none; axis: 2 horizontal only, 3 both
        inventory.addProperty("inventoryFlag", infos.size() > 0 ? 2 : item.get("stock").getAsInt() > 0 ? 1 : 0);
        inventory.addProperty("inventoryDisp", -1);
        inventory.addProperty("inventoryAxis", axes.size() > 1 ? 3 : axes.size() == 1 ? 2 : -1);
        inventory.addProperty("horizontalName", axes.size() > 0 ? axes.get(0) : "");
        inventory.addProperty("verticalName", axes.size() > 1 ? axes.get(1) : "");
        inventory.addProperty("nokori", infos.size() > 0 ? stock : item.get("stock").getAsInt());
        JsonObject list = new JsonObject();
        list.add("inventoryInfo", infos);
        inventory.add("inventoryList", list);
        root.add("itemInventory", inventory);
        answer.addProperty("status", "success");
        answer.addProperty("cartDomain", call.baseUrl().replaceFirst("^http://", ""));
        answer.add("itemRoot", root);
        return answer;
    }

    // ---- coupons and recommendations

    /** The shop's coupons, each marked acquired when the call's member has acquired it. */
    private JsonObject couponInfo(Call call, JsonObject shop) {
        JsonObject member = call.member();
        Set<String> mine = member == null ? Set.of() : acquired.getOrDefault(memberKey(member), Set.of());
        JsonArray coupons = new JsonArray();
        for (JsonObject coupon : Catalog.objects(catalog.load("coupons"))) {
            if (coupon.get("shopId").getAsLong() != shop.get("shopId").getAsLong()) {
                continue;
            }
            JsonObject out = new JsonObject();
            out.add("couponId", coupon.get("couponId"));
            out.add("couponCode", coupon.get("couponCode"));
            out.add("couponName", coupon.get("name"));
            out.add("discountTitle", coupon.get("discountTitle"));
            out.addProperty("acquired", mine.contains(coupon.get("couponCode").getAsString()));
            out.addProperty("couponStartDate", couponDate(call, coupon.get("start").getAsString()));
            out.addProperty("couponEndDate", couponDate(call, coupon.get("end").getAsString()));
            out.add("termsOfUse", coupon.get("terms"));
            coupons.add(out);
        }
        JsonObject info = new JsonObject();
        info.add("coupons", coupons);
        return info;
    }

    /**
     * A coupon's date ("yyyy-MM-dd HH:mm:ss", Japan time) in ISO 8601 with its zone, as each item screen's coupon
     * list parses it: yyyy-MM-dd'T'HH:mm:ss.SSSZ for v16, yyyy-MM-dd'T'HH:mm:ssZ for the older generation's v6.
     */
    private static String couponDate(Call call, String date) {
        return date.replace(' ', 'T') + (call.path().endsWith("/v6") ? "" : ".000") + "+0900";
    }

    /** A member acquires a coupon by its code: once; a guest must log in; an unknown code is refused. */
    private Object acquireCoupon(Call call) {
        JsonObject member = call.requireMember();
        String code = text(call.feature("couponAcquisitionInfo"), "couponCode");
        boolean known = false;
        for (JsonObject coupon : Catalog.objects(catalog.load("coupons"))) {
            known |= coupon.get("couponCode").getAsString().equals(code);
        }
        String result;
        if (!known) {
            result = "COUPON_E001-001";
        } else if (acquired.computeIfAbsent(memberKey(member), key -> ConcurrentHashMap.newKeySet()).add(code)) {
            result = "COUPON_N000-000";
        } else {
            result = "COUPON_E073-001";
        }
        JsonObject detail = new JsonObject();
        detail.addProperty("code", result);
        detail.addProperty("message", code);
        JsonArray details = new JsonArray();
        details.add(detail);
        JsonObject data = new JsonObject();
        data.addProperty("isAcquired", result.equals("COUPON_N000-000"));
        data.add("resultDetails", details);
        JsonObject body = new JsonObject();
        body.add("couponAcquisitionInfo", data(data));
        return answer(body);
    }

    /**
     * Recommendations for an item, best sellers first: the shop's other items (in-shop), or the other shops'
     * items of the same top genre.
     */
    private List<JsonObject> recommended(JsonObject item, boolean inShop) {
        long topGenre = catalog.path(item.get("genreId").getAsLong()).get(0).get("genreId").getAsLong();
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject other : catalog.items()) {
            boolean sameShop = other.get("shopId").equals(item.get("shopId"));
            if (other.get("itemId").equals(item.get("itemId")) || sameShop != inShop
                    || (!inShop && !catalog.inGenre(other, topGenre))) {
                continue;
            }
            items.add(other);
        }
        ShopApi.bySales(items);
        return items.subList(0, Math.min(10, items.size()));
    }

    private JsonObject recommendInfo(Call call, JsonObject item, boolean inShop) {
        JsonArray reco = new JsonArray();
        for (JsonObject other : recommended(item, inShop)) {
            reco.add(recommendItem(call, other));
        }
        JsonObject info = new JsonObject();
        info.addProperty("title", inShop ? "More from this shop" : "You may also like");
        info.addProperty("recoCount", reco.size());
        info.add("reco", reco);
        return info;
    }

    private JsonObject recommendItem(Call call, JsonObject item) {
        JsonObject shop = catalog.shop(item.get("shopId").getAsLong());
        List<JsonObject> variants = variants(item);
        JsonObject out = new JsonObject();
        out.addProperty("itemId", item.get("itemId").getAsString());
        out.addProperty("shopId", item.get("shopId").getAsString());
        out.add("itemName", item.get("name"));
        out.add("shopName", shop.get("name"));
        out.addProperty("itemPrice", variants.get(0).get("price").getAsLong());
        out.addProperty("hasPriceRange", variants.stream().map(v -> v.get("price")).distinct().count() > 1);
        out.addProperty("imageUrl", call.imageUrl(item.getAsJsonArray("images").get(0).getAsString()));
        out.addProperty("itemUrl", itemUrl(item));
        out.add("reviewAverage", item.get("reviewAverage"));
        out.add("reviewNum", item.get("reviewCount"));
        out.addProperty("postageFlg", shippingFee(item, shop, variants.get(0).get("price").getAsDouble()) == 0 ? 0 : 1);
        out.addProperty("shopLogoUrl", call.imageUrl(shop.get("logo").getAsString()));
        return out;
    }

    /** The recommendation list page of an item, whose id is "shopId_itemId". */
    private Object recommendations(Call call) {
        String id = text(call.feature("itemRecommendationInfo"), "id");
        int underscore = id == null ? -1 : id.indexOf('_');
        JsonObject item = underscore < 0 ? null
                : catalog.item(Long.parseLong(id.substring(0, underscore)), Long.parseLong(id.substring(underscore + 1)));
        JsonObject body = new JsonObject();
        if (item == null) {
            body.add("itemRecommendationInfo", error(404, "no such item"));
            return answer(body);
        }
        JsonObject info = recommendInfo(call, item, false);
        JsonArray sid = new JsonArray();
        sid.add(id);
        info.add("sid", sid);
        info.addProperty("status", "success");
        body.add("itemRecommendationInfo", data(info));
        return answer(body);
    }

    // ---- the affiliate link

    /**
     * A member's affiliate link to an item: the terms first (error 7) until the member accepts them
     * (agreementAccepted 1), then a short link that names the item and the member.
     */
    private Object affiliateLink(Call call) {
        JsonObject member = call.requireMember();
        JsonObject params = call.feature("affiliateShortLinkInfo");
        JsonObject item = findItem(params);
        JsonObject data = new JsonObject();
        if (item == null) {
            data.addProperty("status", "error");
            data.addProperty("errorCode", 1);
            data.addProperty("message", "no such item");
        } else if (!"1".equals(text(params, "agreementAccepted")) && !acceptedTerms.contains(memberKey(member))) {
            data.addProperty("status", "error");
            data.addProperty("errorCode", 7);
            JsonObject main = new JsonObject();
            main.addProperty("text", "Share this item and earn points when friends buy it.");
            JsonObject regulation = new JsonObject();
            regulation.addProperty("text", "By continuing you accept the affiliate terms.");
            JsonObject terms = new JsonObject();
            terms.add("mainArea", main);
            terms.add("regulationArea", regulation);
            data.add("termsAndConditions", terms);
        } else {
            acceptedTerms.add(memberKey(member));
            data.addProperty("status", "success");
            data.addProperty("link", "https://a.shop.example/" + catalog.itemCode(item).replace(':', '/')
                    + "?me=" + memberKey(member));
        }
        JsonObject info = new JsonObject();
        info.add("data", data);
        JsonObject body = new JsonObject();
        body.add("affiliateShortLinkInfo", info);
        return answer(body);
    }

    private final Set<String> acceptedTerms = ConcurrentHashMap.newKeySet();

    // ---- the cart

    /**
     * The basket API: each action of the request in turn (an item added to the cart, a new cart session key for a
     * guest). A member's cart is the member's; a guest's is the one of the request's cart session key.
     */
    private Object addToCart(Call call) {
        JsonObject params = call.feature("basketWrapperInfo");
        JsonObject member = call.member();
        String cartKey = member != null ? memberKey(member) : text(params, "cartSessionKey");
        JsonArray actions = params.has("actions") ? params.getAsJsonArray("actions") : new JsonArray();
        // a guest without a key gets a new one first, so that the add lands in it
        String newKey = null;
        for (JsonElement action : actions) {
            if ("createCartSessionKey".equals(text(action.getAsJsonObject(), "service")) && cartKey == null) {
                newKey = "ck-" + UUID.randomUUID();
                cartKey = newKey;
            }
        }
        JsonArray results = new JsonArray();
        for (JsonElement element : actions) {
            JsonObject action = element.getAsJsonObject();
            String service = text(action, "service");
            JsonObject response = new JsonObject();
            if ("addItem".equals(service)) {
                response.addProperty("resultCode", add(cartKey, action.getAsJsonObject("request")));
            } else if ("createCartSessionKey".equals(service)) {
                response.addProperty("sessionKey", newKey != null ? newKey : cartKey);
            } else {
                continue;
            }
            JsonObject result = new JsonObject();
            result.addProperty("service", service);
            result.add("response", response);
            results.add(result);
        }
        JsonObject data = new JsonObject();
        data.add("actionResults", results);
        JsonObject body = new JsonObject();
        body.add("basketWrapperInfo", data(data));
        return answer(body);
    }

    /** Adds units of an item's variant to a cart: "0", or "1" for an unknown item or variant, "2" past the stock. */
    private String add(String cartKey, JsonObject request) {
        JsonObject item = request == null ? null : findItem(request);
        if (item == null || cartKey == null) {
            return "1";
        }
        String variantId = text(request, "variantId");
        JsonObject variant = variantId == null ? variants(item).get(0) : variant(item, variantId);
        if (variant == null) {
            return "1";
        }
        int units = request.has("units") ? request.get("units").getAsInt() : 1;
        String line = item.get("itemId").getAsString() + "/" + variant.get("skuId").getAsString();
        Map<String, Integer> cart = carts.computeIfAbsent(cartKey, key -> new LinkedHashMap<>());
        synchronized (cart) {
            int total = cart.getOrDefault(line, 0) + units;
            if (units <= 0 || total > variant.get("stock").getAsInt()) {
                return "2";
            }
            cart.put(line, total);
        }
        return "0";
    }

    /** The cart of a call: its member's, or the guest cart of its cart key cookie. */
    private Map<String, Integer> cartOf(Call call) {
        JsonObject member = call.member();
        if (member != null) {
            return carts.getOrDefault(memberKey(member), Map.of());
        }
        String cookie = call.header("Cookie");
        if (cookie != null) {
            for (String part : cookie.split(";")) {
                String value = part.contains("=") ? part.substring(part.indexOf('=') + 1).trim() : part.trim();
                if (carts.containsKey(value)) {
                    return carts.get(value);
                }
            }
        }
        return Map.of();
    }

    /** The cart badge: the number of units in the call's cart. */
    private Object cartCount(Call call) {
        Map<String, Integer> cart = cartOf(call);
        int count;
        synchronized (cart) {
            count = cart.values().stream().mapToInt(Integer::intValue).sum();
        }
        JsonObject data = new JsonObject();
        data.addProperty("status", "success");
        data.addProperty("count", String.valueOf(count));
        JsonObject info = new JsonObject();
        info.add("data", data);
        JsonObject body = new JsonObject();
        body.add("refCartInfo", info);
        return answer(body);
    }

    /** The web cart page: a line per item and variant with its units and sum, and the total. */
    private Object cartPage(Call call) {
        Map<String, Integer> cart = cartOf(call);
        StringBuilder html = new StringBuilder("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>Cart</title>"
                + "</head><body><h1>Cart</h1>");
        long total = 0;
        synchronized (cart) {
            if (cart.isEmpty()) {
                html.append("<p class=\"empty\">Your cart is empty.</p>");
            }
            html.append("<ul>");
            for (Map.Entry<String, Integer> line : cart.entrySet()) {
                String[] ids = line.getKey().split("/", 2);
                JsonObject item = catalog.item(Long.parseLong(ids[0]));
                JsonObject variant = variant(item, ids[1]);
                long sum = variant.get("price").getAsLong() * line.getValue();
                total += sum;
                StringBuilder options = new StringBuilder();
                for (Map.Entry<String, JsonElement> option : variant.getAsJsonObject("options").entrySet()) {
                    options.append(" ").append(option.getKey()).append(": ").append(option.getValue().getAsString());
                }
                html.append("<li class=\"line\">").append(escape(item.get("name").getAsString()))
                        .append(escape(options.toString())).append(" &times; ").append(line.getValue())
                        .append(" <span class=\"sum\">").append(String.format("%,d", sum)).append(" yen</span></li>");
            }
        }
        html.append("</ul><p class=\"total\">Total ").append(String.format("%,d", total)).append(" yen</p></body></html>");
        return html.toString();
    }

    private static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    private static String memberKey(JsonObject member) {
        return member.get("memberId").getAsString();
    }

    // ---- reviews

    /**
     * An item's reviews (itemId given) or a shop's (shopId alone), filtered by the request's rating, age and sex
     * bounds, sorted as asked ("-regtime" newest, "-evaluation" best rated, "-judgment" most helpful first) and
     * paged; the summary counts each rating over the filtered reviews.
     */
    private Object reviews(Call call) {
        JsonObject common = call.common();
        String itemId = text(common, "itemId");
        String shopId = text(common, "shopId");
        List<JsonObject> reviews = reviewsOf(common);

        JsonObject body = new JsonObject();
        if (includes(call, "reviewListInfo")) {
            body.add("reviewListInfo", data(reviewPage(call, reviews, call.feature("reviewListInfo"), itemId, shopId)));
        }
        if (includes(call, "mediaReviewsInfo")) {
            // no review carries images or videos
            body.add("mediaReviewsInfo", data(reviewPage(call, List.of(), call.feature("mediaReviewsInfo"), itemId, shopId)));
        }
        return answer(body);
    }

    /** The reviews that the params name (the item's, or the shop's), within their bounds, in their order. */
    private List<JsonObject> reviewsOf(JsonObject common) {
        String itemId = text(common, "itemId");
        String shopId = text(common, "shopId");
        List<JsonObject> reviews = new ArrayList<>();
        for (JsonObject review : Catalog.objects(catalog.load("reviews"))) {
            boolean matches = itemId != null
                    ? review.has("itemId") && review.get("itemId").getAsString().equals(number(itemId))
                    : !review.has("itemId") && shopId != null && review.get("shopId").getAsString().equals(number(shopId));
            if (matches && within(review, "rating", common, "minEvaluation", "maxEvaluation")
                    && within(review, "age", common, "minAge", "maxAge")
                    && (text(common, "sex") == null || review.get("sex").getAsString().equals(number(text(common, "sex"))))) {
                reviews.add(review);
            }
        }
        String sort = text(common, "sort");
        Comparator<JsonObject> order = "-evaluation".equals(sort)
                ? Comparator.comparingInt((JsonObject review) -> review.get("rating").getAsInt()).reversed()
                : "-judgment".equals(sort)
                ? Comparator.comparingInt((JsonObject review) -> review.get("helpful").getAsInt()).reversed()
                : Comparator.comparing((JsonObject review) -> review.get("date").getAsString()).reversed();
        reviews.sort(order.thenComparing(Comparator.comparing(
                (JsonObject review) -> review.get("date").getAsString()).reversed()));
        return reviews;
    }

    /**
     * The oldest generation's item reviews (engine/api/Review/List/20120613, a form, answered as the XML that its
     * ReviewTask reads): the reviews of the item that "shopid" (the shop's id) and "itemid" (the part of its item code
     * after the colon) name, within the form's rating, age and sex bounds (sex 0 for men, 1 for women, the data's
     * less one), in its order, the page that "page" and "hits" ask for, with the count of each rating.
     */
    private Object legacyReviews(Call call) {
        JsonObject shop = catalog.shop(Long.parseLong(call.form("shopid")));
        JsonObject item = shop == null ? null : catalog.itemByCode(shop.get("shopCode").getAsString() + ":" + call.form("itemid"));
        JsonObject params = new JsonObject();
        params.addProperty("itemId", item == null ? "0" : item.get("itemId").getAsString());
        String[][] names = {{"min_evaluation", "minEvaluation"}, {"max_evaluation", "maxEvaluation"},
                {"min_age", "minAge"}, {"max_age", "maxAge"}, {"sort", "sort"}};
        for (String[] name : names) {
            params.addProperty(name[1], call.form(name[0]));
        }
        if (call.form("sex") != null) {
            params.addProperty("sex", String.valueOf(Integer.parseInt(call.form("sex")) + 1));
        }
        // no review carries images
        List<JsonObject> reviews = "1".equals(call.form("imageflag")) ? List.of() : reviewsOf(params);
        int hits = call.form("hits") == null ? 30 : Integer.parseInt(call.form("hits"));
        int page = call.form("page") == null ? 1 : Integer.parseInt(call.form("page"));
        StringBuilder xml = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?><root>");
        xml.append("<total>").append(reviews.size()).append("</total><page>").append(page)
                .append("</page><page_count>").append((reviews.size() + hits - 1) / hits).append("</page_count>");
        for (int rating = 5; rating >= 1; rating--) {
            int count = 0;
            for (JsonObject review : reviews) {
                count += review.get("rating").getAsInt() == rating ? 1 : 0;
            }
            xml.append("<evaluation><evaluation_number>").append(rating).append("</evaluation_number><count>")
                    .append(count).append("</count></evaluation>");
        }
        xml.append("<reviews>");
        for (JsonObject review : reviews.subList(Math.min(reviews.size(), (page - 1) * hits), Math.min(reviews.size(), page * hits))) {
            xml.append("<review><nickname>").append(escape(review.get("nickname").getAsString()))
                    .append("</nickname><age>").append(review.get("age").getAsInt())
                    .append("</age><sex>").append(review.get("sex").getAsInt() - 1)
                    .append("</sex><user_evaluation>").append(review.get("rating").getAsInt())
                    .append("</user_evaluation><theme>").append(escape(review.get("title").getAsString()))
                    .append("</theme><body>").append(escape(review.get("body").getAsString()))
                    .append("</body><regtime>").append(review.get("date").getAsString())
                    .append("</regtime><judgement_score>").append(review.get("helpful").getAsInt())
                    .append("</judgement_score><buyflag>1</buyflag></review>");
        }
        return xml.append("</reviews></root>").toString();
    }

    /**
     * The oldest generation's recommendations (geap/v1/ichiba/rcmd/recommend_ichiba.json): for the item that
     * "item_id" names as its shop id and item id joined by an underscore, the other shops' best sellers of its top
     * genre, as its RecommendedItem reads them; an unknown item answers NotFound with no items.
     */
    private Object legacyRecommendations(Call call) {
        String[] ids = call.query("item_id").split("_");
        JsonObject item = ids.length < 2 ? null : catalog.item(Long.parseLong(ids[0]), Long.parseLong(ids[1]));
        JsonArray items = new JsonArray();
        for (JsonObject other : item == null ? List.<JsonObject>of() : recommended(item, false)) {
            JsonObject shop = catalog.shop(other.get("shopId").getAsLong());
            JsonObject row = new JsonObject();
            row.add("shop_id", other.get("shopId"));
            row.add("item_id", other.get("itemId"));
            row.add("item_name", other.get("name"));
            row.add("shop_name", shop.get("name"));
            row.addProperty("item_price", variants(other).get(0).get("price").getAsInt());
            row.addProperty("postage_flg", other.get("shippingFee").getAsInt() == 0 ? 0 : 1);
            row.add("review_average", other.get("reviewAverage"));
            row.add("review_num", other.get("reviewCount"));
            row.addProperty("medium_image_url", call.imageUrl(other.getAsJsonArray("images").get(0).getAsString()));
            row.addProperty("item_url", itemUrl(other));
            items.add(row);
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("status", item == null ? "NotFound" : "Success");
        answer.add("item", items);
        return answer;
    }

    private static String number(String value) {
        return String.valueOf((long) Double.parseDouble(value));
    }

    private static boolean within(JsonObject review, String field, JsonObject params, String min, String max) {
        int value = review.get(field).getAsInt();
        return (text(params, min) == null || value >= Double.parseDouble(text(params, min)))
                && (text(params, max) == null || value <= Double.parseDouble(text(params, max)));
    }

    private JsonObject reviewPage(Call call, List<JsonObject> reviews, JsonObject params, String itemId, String shopId) {
        int hits = text(params, "hits") == null ? 30 : (int) Double.parseDouble(text(params, "hits"));
        int page = text(params, "page") == null ? 1 : (int) Double.parseDouble(text(params, "page"));
        int from = Math.min(reviews.size(), (page - 1) * hits);
        List<JsonObject> shown = reviews.subList(from, Math.min(reviews.size(), from + hits));

        JsonObject summary = new JsonObject();
        summary.addProperty("total", reviews.size());
        summary.addProperty("hits", shown.size());
        summary.addProperty("page", page);
        summary.addProperty("pageCount", (reviews.size() + hits - 1) / hits);
        summary.addProperty("didMeetDisplayRequirements", true);
        JsonArray totals = new JsonArray();
        for (int rating = 5; rating >= 1; rating--) {
            int count = 0;
            for (JsonObject review : reviews) {
                count += review.get("rating").getAsInt() == rating ? 1 : 0;
            }
            JsonObject total = new JsonObject();
            total.addProperty("evaluationNumber", rating);
            total.addProperty("count", count);
            totals.add(total);
        }
        summary.add("evaluationTotals", totals);
        JsonObject item = itemId == null ? null : catalog.item(Long.parseLong(number(itemId)));
        if (item != null) {
            summary.add("itemId", item.get("itemId"));
            summary.add("shopId", item.get("shopId"));
            summary.add("itemName", item.get("name"));
            summary.addProperty("itemPrice", variants(item).get(0).get("price").getAsDouble());
            summary.addProperty("imageUrl", call.imageUrl(item.getAsJsonArray("images").get(0).getAsString()));
        } else if (shopId != null) {
            summary.addProperty("shopId", Long.parseLong(number(shopId)));
        }

        JsonArray list = new JsonArray();
        for (JsonObject review : shown) {
            JsonObject out = new JsonObject();
            out.add("nickname", review.get("nickname"));
            out.addProperty("age", review.get("age").getAsString());
            out.addProperty("sex", review.get("sex").getAsString());
            out.addProperty("userEvaluation", review.get("rating").getAsString());
            out.add("theme", review.get("title"));
            out.add("body", review.get("body"));
            out.add("regTime", review.get("date"));
            out.addProperty("judgementOkCount", review.get("helpful").getAsLong());
            if (review.has("variant") && !review.get("variant").getAsString().isEmpty()) {
                out.add("variantInfo", review.get("variant"));
            }
            list.add(out);
        }
        JsonObject data = new JsonObject();
        data.add("summary", summary);
        data.add("reviews", list);
        return data;
    }

    // ---- the video host's catalogue

    /**
     * A lookup of the video host's catalogue (/playback/v1/accounts/ACCOUNT/videos/ID): the movie whose vendor id
     * is ID, with the address of its video file; an unknown id gets 404.
     */
    private Object video(Call call) {
        String[] segments = call.path().split("/");
        String videoId = segments[segments.length - 1];
        for (JsonObject movie : Catalog.objects(catalog.load("movies"))) {
            if (movie.get("vendorMovieId").getAsString().equals(videoId)) {
                JsonObject source = new JsonObject();
                source.addProperty("src", call.baseUrl() + "/video/" + movie.get("video").getAsString());
                source.addProperty("type", "video/mp4");
                JsonArray sources = new JsonArray();
                sources.add(source);
                JsonObject video = new JsonObject();
                video.addProperty("id", videoId);
                video.add("duration", movie.get("duration"));
                video.addProperty("poster", call.imageUrl(movie.get("still").getAsString()));
                video.add("sources", sources);
                return video;
            }
        }
        return ShopServer.Reply.json(404, Call.error("VIDEO_NOT_FOUND", "no video " + videoId));
    }

    /** A video file of data/videos. */
    private Object videoFile(Call call) throws IOException {
        String name = call.path().substring("/video/".length());
        try (InputStream in = ItemApi.class.getResourceAsStream("/data/videos/" + name)) {
            return in == null || name.contains("..") ? ShopServer.Reply.json(404, Call.error("not_found", call.path()))
                    : new ShopServer.Reply(200, "video/mp4", in.readAllBytes());
        }
    }

    /** The item's page address, which the app reads as an item URL (item host, shop code, manage number). */
    String itemUrl(JsonObject item) {
        return ShopApi.ITEM_SITE + catalog.itemCode(item).replace(':', '/') + "/";
    }

    // ---- helpers

    private static JsonObject answer(JsonObject body) {
        JsonObject answer = new JsonObject();
        answer.addProperty("status", "success");
        answer.add("body", body);
        return answer;
    }

    static JsonObject data(JsonElement data) {
        JsonObject feature = new JsonObject();
        feature.add("data", data);
        return feature;
    }

    static JsonObject error(int code, String message) {
        JsonObject error = new JsonObject();
        error.addProperty("code", code);
        error.addProperty("message", message);
        JsonObject feature = new JsonObject();
        feature.add("error", error);
        return feature;
    }

    /**
     * Whether the request asks for a feature: not in its common "exclude" list, and in its common "include" list
     * when it has one (a request without one asks for every feature).
     */
    private static boolean includes(Call call, String feature) {
        JsonElement common = call.body().get("common");
        JsonObject properties = common != null && common.isJsonObject() ? common.getAsJsonObject() : new JsonObject();
        if (contains(properties.get("exclude"), feature)) {
            return false;
        }
        JsonElement include = properties.get("include");
        return include != null && include.isJsonArray() && include.getAsJsonArray().size() > 0
                ? contains(include, feature) : true;
    }

    private static boolean contains(JsonElement list, String value) {
        if (list != null && list.isJsonArray()) {
            for (JsonElement element : list.getAsJsonArray()) {
                if (element.isJsonPrimitive() && element.getAsString().equals(value)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Whether the request leaves a field of a feature out (the feature's "exclude" list). */
    private static boolean excluded(Call call, String feature, String field) {
        JsonElement features = call.body().get("features");
        JsonElement properties = features != null && features.isJsonObject() ? features.getAsJsonObject().get(feature) : null;
        return properties != null && properties.isJsonObject() && contains(properties.getAsJsonObject().get("exclude"), field);
    }

    static String text(JsonObject params, String name) {
        JsonElement value = params.get(name);
        return value == null || value.isJsonNull() || value.getAsString().isEmpty() ? null : value.getAsString();
    }
}
