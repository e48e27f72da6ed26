package shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.function.Predicate;

/**
 * The search and browse API of the stand-in shop server: the item search (dynamic/search), the search suggestions,
 * the product search, the genre pages, the item ranking and the search tab's discovery and feed pages. Each answer is
 * computed from the request and the catalogue: a search filters the items by the request's keyword, genre, shop, price
 * range and filters, sorts them as asked and gives the page that the offset asks for.
 */
public final class SearchApi {

    /** The items of one search page. */
    static final int PAGE_SIZE = 30;

    private SearchApi() {
    }

    static void register(ShopServer server) {
        server.route("/mobile-bff/dynamic/search/v1", SearchApi::dynamicSearch);
    }

    // ---- the item search

    /** dynamic/search/v1: the items that the dynamicSearchInfo feature's params ask for, as the ichiba_search module. */
    static Object dynamicSearch(Call call) {
        JsonObject params = call.feature("dynamicSearchInfo");
        List<JsonObject> found = search(call.catalog(), params);
        int start = Math.max(0, intOf(params, "offset", 0));
        List<JsonObject> page = found.subList(Math.min(start, found.size()), Math.min(start + PAGE_SIZE, found.size()));

        JsonArray items = new JsonArray();
        for (JsonObject item : page) {
            items.add(searchItem(call, item));
        }
        JsonObject pagination = new JsonObject();
        pagination.addProperty("pageSize", PAGE_SIZE);
        pagination.addProperty("start", start);
        pagination.addProperty("numFound", found.size());
        JsonObject data = new JsonObject();
        data.add("items", items);
        data.add("pagination", pagination);

        JsonArray modules = new JsonArray();
        modules.add(module("ichiba_search", data));
        JsonObject question = new JsonObject();
        question.addProperty("offset", start);
        JsonObject result = new JsonObject();
        result.add("modules", modules);
        result.add("question", question);
        return feature("dynamicSearchInfo", result);
    }

    /** The catalogue's items that match the search params, in the order that the params' sort asks for. */
    static List<JsonObject> search(Catalog catalog, JsonObject params) {
        List<Predicate<JsonObject>> tests = new ArrayList<>();
        String query = text(params, "query");
        if (!query.isEmpty()) {
            tests.add(item -> matches(catalog, item, query));
        }
        String excluded = text(params, "excludedKeyword");
        if (!excluded.isEmpty()) {
            tests.add(item -> !matchesAny(catalog, item, excluded));
        }
        long genreId = longOf(params, "category", 0);
        if (genreId > 0) {
            tests.add(item -> catalog.inGenre(item, genreId));
        }
        long shopId = longOf(params, "shopId", 0);
        String shopCode = text(params, "shopCode");
        if (shopId > 0) {
            tests.add(item -> item.get("shopId").getAsLong() == shopId);
        } else if (!shopCode.isEmpty()) {
            JsonObject shop = catalog.shopByCode(shopCode);
            long id = shop == null ? -1 : shop.get("shopId").getAsLong();
            tests.add(item -> item.get("shopId").getAsLong() == id);
        }
        long priceMin = longOf(params, "priceMin", -1);
        long priceMax = longOf(params, "priceMax", -1);
        if (priceMin >= 0) {
            tests.add(item -> item.get("price").getAsLong() >= priceMin);
        }
        if (priceMax >= 0) {
            tests.add(item -> item.get("price").getAsLong() <= priceMax);
        }
        double review = doubleOf(params, "review", 0);
        if (review > 0) {
            tests.add(item -> item.get("reviewAverage").getAsDouble() >= review);
        }
        if (intOf(params, "delivery", 0) > 0) {
            tests.add(item -> item.get("sameDayDelivery").getAsBoolean());
        }
        List<String> filters = values(params, "filters");
        if (filters.contains("free_shipping")) {
            tests.add(item -> item.get("shippingFee").getAsInt() == 0);
        }
        if (filters.contains("out_of_stock")) {
            tests.add(item -> item.get("stock").getAsInt() > 0);
        }

        List<JsonObject> found = new ArrayList<>();
        for (JsonObject item : catalog.items()) {
            if (tests.stream().allMatch(test -> test.test(item))) {
                found.add(item);
            }
        }
        Comparator<JsonObject> order = order(text(params, "sort"));
        if (order != null) {
            found.sort(order);
        }
        return found;
    }

    /**
     * The order of a sort value (the app's relevance sort options); null keeps the catalogue's order, which stands
     * for relevance.
     */
    static Comparator<JsonObject> order(String sort) {
        Comparator<JsonObject> price = Comparator.comparingLong(item -> item.get("price").getAsLong());
        Comparator<JsonObject> total = Comparator.comparingLong(
                item -> item.get("price").getAsLong() + item.get("shippingFee").getAsLong());
        switch (sort.replaceFirst("_all$", "")) {
            case "price_low_to_high":
                return price;
            case "price_high_to_low":
                return price.reversed();
            case "price_plus_shippingfee_low_to_high":
                return total;
            case "price_plus_shippingfee_high_to_low":
                return total.reversed();
            case "newest":
                return Comparator.comparing((JsonObject item) -> item.get("registered").getAsString()).reversed();
            case "review_score":
                return Comparator.comparingDouble((JsonObject item) -> item.get("reviewAverage").getAsDouble()).reversed();
            case "review_count":
                return Comparator.comparingInt((JsonObject item) -> item.get("reviewCount").getAsInt()).reversed();
            default:
                return null;
        }
    }

    /** Whether every word of the keyword is in the item's name, description, shop name or genre names. */
    static boolean matches(Catalog catalog, JsonObject item, String keyword) {
        String text = searchText(catalog, item);
        for (String word : words(keyword)) {
            if (!text.contains(word)) {
                return false;
            }
        }
        return true;
    }

    static boolean matchesAny(Catalog catalog, JsonObject item, String keyword) {
        String text = searchText(catalog, item);
        for (String word : words(keyword)) {
            if (text.contains(word)) {
                return true;
            }
        }
        return false;
    }

    private static String searchText(Catalog catalog, JsonObject item) {
        StringBuilder text = new StringBuilder(item.get("name").getAsString()).append(' ')
                .append(item.get("description").getAsString()).append(' ')
                .append(catalog.shop(item.get("shopId").getAsLong()).get("name").getAsString());
        for (JsonObject genre : catalog.path(item.get("genreId").getAsLong())) {
            text.append(' ').append(genre.get("name").getAsString());
        }
        return text.toString().toLowerCase(Locale.ROOT);
    }

    static List<String> words(String keyword) {
        List<String> words = new ArrayList<>();
        for (String word : keyword.toLowerCase(Locale.ROOT).trim().split("\\s+")) {
            if (!word.isEmpty()) {
                words.add(word);
            }
        }
        return words;
    }

    /** An item as a search result row (the search response's Item). */
    static JsonObject searchItem(Call call, JsonObject item) {
        Catalog catalog = call.catalog();
        JsonObject shop = catalog.shop(item.get("shopId").getAsLong());
        String code = catalog.itemCode(item);
        JsonObject row = new JsonObject();
        row.addProperty("name", item.get("name").getAsString());
        row.addProperty("price", item.get("price").getAsInt());
        row.addProperty("hasPriceRange", hasPriceRange(item));
        row.addProperty("code", code);
        row.addProperty("url", itemUrl(call, item));
        row.add("images", images(call, item, "url"));
        row.addProperty("genreIdList", genrePath(catalog, item));
        row.addProperty("isSoldOut", item.get("stock").getAsInt() == 0);
        JsonObject shopRow = new JsonObject();
        shopRow.addProperty("id", shop.get("shopId").getAsInt());
        shopRow.addProperty("name", shop.get("name").getAsString());
        shopRow.addProperty("urlCode", shop.get("shopCode").getAsString());
        shopRow.addProperty("url", call.baseUrl() + "/shop/" + shop.get("shopCode").getAsString() + "/");
        row.add("shop", shopRow);
        JsonObject shipping = new JsonObject();
        shipping.addProperty("price", item.get("shippingFee").getAsInt());
        row.add("shipping", shipping);
        JsonObject point = new JsonObject();
        point.addProperty("count", item.get("price").getAsInt() * item.get("pointRate").getAsInt() / 100);
        point.addProperty("baseMultiplier", 1.0);
        point.addProperty("pointUpMultiplier", item.get("pointRate").getAsInt());
        row.add("point", point);
        JsonObject review = new JsonObject();
        review.addProperty("score", item.get("reviewAverage").getAsDouble());
        review.addProperty("numReviews", item.get("reviewCount").getAsInt());
        row.add("review", review);
        JsonObject options = new JsonObject();
        options.addProperty("asuraku", item.get("sameDayDelivery").getAsBoolean());
        row.add("itemOptions", options);
        return row;
    }

    /** Whether the item's variants have prices other than its own. */
    static boolean hasPriceRange(JsonObject item) {
        if (item.has("variants")) {
            for (JsonElement variant : item.getAsJsonArray("variants")) {
                if (variant.getAsJsonObject().get("price").getAsInt() != item.get("price").getAsInt()) {
                    return true;
                }
            }
        }
        return false;
    }

    /** The item page's address on the shop's site ("/item/shopCode/manageNumber/"). */
    static String itemUrl(Call call, JsonObject item) {
        return call.baseUrl() + "/item/" + call.catalog().itemCode(item).replace(':', '/') + "/";
    }

    /** The item's images as objects with their address under the key. */
    static JsonArray images(Call call, JsonObject item, String key) {
        JsonArray images = new JsonArray();
        for (JsonElement name : item.getAsJsonArray("images")) {
            JsonObject image = new JsonObject();
            image.addProperty(key, call.imageUrl(name.getAsString()));
            images.add(image);
        }
        return images;
    }

    /** The genre ids from the item's top genre down to its own, joined by "/". */
    static String genrePath(Catalog catalog, JsonObject item) {
        StringBuilder path = new StringBuilder();
        for (JsonObject genre : catalog.path(item.get("genreId").getAsLong())) {
            path.append(path.length() == 0 ? "" : "/").append(genre.get("genreId").getAsLong());
        }
        return path.toString();
    }

    // ---- the answers' shapes and the request's values

    static JsonObject module(String type, JsonObject data) {
        JsonObject module = new JsonObject();
        module.addProperty("type", type);
        module.addProperty("id", type);
        module.add("data", data);
        return module;
    }

    /** A BFF answer: {"body": {feature: {"data": data}}, "status": "OK"}. */
    static JsonObject feature(String name, JsonObject data) {
        JsonObject info = new JsonObject();
        info.add("data", data);
        JsonObject body = new JsonObject();
        body.add(name, info);
        JsonObject answer = new JsonObject();
        answer.add("body", body);
        answer.addProperty("status", "OK");
        return answer;
    }

    /** The values of a param: an array's elements, or a value's comma-separated parts. */
    static List<String> values(JsonObject params, String key) {
        List<String> values = new ArrayList<>();
        JsonElement value = params.get(key);
        if (value == null || value.isJsonNull()) {
            return values;
        }
        for (JsonElement element : value.isJsonArray() ? value.getAsJsonArray() : List.of(value)) {
            if (element.isJsonPrimitive()) {
                for (String part : element.getAsString().split(",")) {
                    if (!part.trim().isEmpty()) {
                        values.add(part.trim());
                    }
                }
            }
        }
        return values;
    }

    /** A param as text ("" when absent; an array's first element). */
    static String text(JsonObject params, String key) {
        JsonElement value = params.get(key);
        if (value != null && value.isJsonArray()) {
            value = value.getAsJsonArray().size() == 0 ? null : value.getAsJsonArray().get(0);
        }
        return value == null || !value.isJsonPrimitive() ? "" : value.getAsString().trim();
    }

    static long longOf(JsonObject params, String key, long otherwise) {
        try {
            return text(params, key).isEmpty() ? otherwise : (long) Double.parseDouble(text(params, key));
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }

    static int intOf(JsonObject params, String key, int otherwise) {
        return (int) longOf(params, key, otherwise);
    }

    static double doubleOf(JsonObject params, String key, double otherwise) {
        try {
            return text(params, key).isEmpty() ? otherwise : Double.parseDouble(text(params, key));
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }
}
