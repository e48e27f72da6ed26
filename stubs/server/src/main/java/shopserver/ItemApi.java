package shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The item and cart API: the item screen (an item by its shop and item ids, with its variants, images, price, points,
 * shipping, stock, coupons and shop), a variant's details, the recommendations, the shipping details, the point
 * calculation, coupon acquisition, the affiliate link, the basket add and the cart count, the reviews (reviews.json),
 * the web cart page and the video host's catalogue lookup. What is added to a cart is kept in memory, per member or
 * per guest cart key.
 */
final class ItemApi {

    private static final String BFF = "/mobile-bff/";

    private final Catalog catalog;

    private ItemApi(Catalog catalog) {
        this.catalog = catalog;
    }

    static void register(ShopServer server) {
        ItemApi api = new ItemApi(server.catalog);
        server.route(BFF + "itemscreen/get/v16", api::itemScreen);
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
        body.add("shippingInfo", data(shippingMetadata(item, null)));
        body.add("cartInfo", data(cartInfo(call)));
        return answer(body);
    }

    /** The item that the request's common params name: shop and item ids, shop and manage number, item URL or code. */
    private JsonObject findItem(JsonObject params) {
        String shopId = text(params, "shopId");
        String itemId = text(params, "itemId");
        String manageNumber = text(params, "manageNumber");
        if (shopId != null && itemId != null) {
            return catalog.item(Long.parseLong(shopId), Long.parseLong(itemId));
        }
        if (shopId != null && manageNumber != null) {
            JsonObject shop = catalog.shop(Long.parseLong(shopId));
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
        return shopId == null ? null : catalog.shop(Long.parseLong(shopId));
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
        info.add("categoryList", categories);
        return info;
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
        JsonArray images = new JsonArray();
        images.add(call.imageUrl(item.getAsJsonArray("images").get(0).getAsString()));
        out.add("images", images);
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

    private JsonObject shippingMetadata(JsonObject item, JsonObject variant) {
        JsonObject shop = catalog.shop(item.get("shopId").getAsLong());
        double price = (variant != null ? variant : variants(item).get(0)).get("price").getAsDouble();
        int fee = shippingFee(item, shop, price);
        JsonObject standard = new JsonObject();
        standard.addProperty("fee", String.valueOf(fee));
        standard.addProperty("postageIncluded", fee == 0);
        standard.addProperty("isDCP", false);
        int stock = (variant != null ? variant.get("stock").getAsInt() : stock(item));
        standard.addProperty("deliveryCaption", stock > 0 ? "Ships in 1-2 days" : "Out of stock");
        JsonObject metadata = new JsonObject();
        metadata.add("standard", standard);
        return metadata;
    }

    JsonObject shopInfo(Call call, JsonObject shop) {
        JsonObject info = new JsonObject();
        info.add("shopId", shop.get("shopId"));
        info.add("shopCode", shop.get("shopCode"));
        info.add("shopName", shop.get("name"));
        info.addProperty("shopURL", "https://www.shop.example/" + shop.get("shopCode").getAsString() + "/");
        info.addProperty("status", 1);
        JsonObject review = new JsonObject();
        review.add("average", shop.get("rating"));
        review.addProperty("total", shopReviewCount(shop.get("shopId").getAsLong()));
        review.addProperty("didMeetDisplayRequirements", true);
        info.add("shopReview", review);
        return info;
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

    private JsonObject cartInfo(Call call) {
        JsonObject cart = new JsonObject();
        cart.addProperty("cartButtonType", 0);
        cart.addProperty("displayNormalCartButton", true);
        cart.addProperty("cartDomain", call.baseUrl());
        cart.addProperty("directCartDomain", call.baseUrl());
        return cart;
    }

    /** The item's page address, which the app reads as an item URL (item host, shop code, manage number). */
    String itemUrl(JsonObject item) {
        String code = catalog.itemCode(item);
        return "https://item.shop.example/" + code.replace(':', '/') + "/";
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

    static String text(JsonObject params, String name) {
        JsonElement value = params.get(name);
        return value == null || value.isJsonNull() || value.getAsString().isEmpty() ? null : value.getAsString();
    }
}
