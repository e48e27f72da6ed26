package shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.Function;
import java.util.function.Predicate;

import javax.imageio.ImageIO;

/**
 * The search and browse API of the stand-in shop server: the item search (dynamic/search), the search suggestions,
 * the product search, the genre pages, the item ranking and the search tab's discovery and feed pages. Each answer is
 * computed from the request and the catalogue: a search filters the items by the request's keyword, genre, shop, price
 * range and filters, sorts them as asked and gives the page that the offset asks for.
 */
public final class SearchApi {

    /** The items of one search page. */
    static final int PAGE_SIZE = 30;
    /** The entries of one page of the feed gallery and of a feed. */
    static final int GALLERY_PAGE = 12;
    /** The farthest colour (as an RGB distance) that an image search still takes as similar. */
    static final double SIMILAR_COLOUR = 60;
    /** The genre suggestions that follow the keyword suggestions. */
    static final int GENRE_SUGGESTIONS = 2;

    private SearchApi() {
    }

    static void register(ShopServer server) {
        server.route("/mobile-bff/dynamic/search/v1", SearchApi::dynamicSearch);
        server.route("/SUI/autocomplete/app", SearchApi::suggestions);
        server.route("/mobile-bff/genre/search/v1", SearchApi::genreSearch);
        server.route("/mobile-bff/genretop/get/v1", SearchApi::genreTop);
        server.route("/mobile-bff/itemranking/get/v3", SearchApi::itemRanking);
        server.route("/mobile-bff/product/search/v1", SearchApi::productSearch);
        server.route("/engine/api/Product/Search/20140226", SearchApi::legacyProductSearch);
        server.route("/mobile-bff/discovery/get/v1", SearchApi::discovery);
        server.route("/mobile-bff/gallery/get/v1", SearchApi::gallery);
        server.route("/mobile-bff/feed/get/v1", SearchApi::feed);
        server.route("/mobile-bff/room/feed/v1", SearchApi::roomFeed);
        server.route("/search/image/multipart", SearchApi::imageSearch);
        server.route("/engine/api/IchibaItem/Search/20160112", SearchApi::legacyItemSearch);
        server.route("/engine/api/Ichiba/SearchScreen", SearchApi::legacySearchScreen);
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
        if (values(params, "modules").contains("genre_tree")) {
            modules.add(module("genre_tree", genreTree(call.catalog(), longOf(params, "category", 0), found)));
        }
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
        for (JsonObject item : pool(catalog, params)) {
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
     * The genre_tree module: the search's genre (0: the root) with the genres right under it that hold found items,
     * each with their count.
     */
    static JsonObject genreTree(Catalog catalog, long genreId, List<JsonObject> found) {
        JsonArray children = new JsonArray();
        for (JsonObject genre : catalog.children(genreId)) {
            long childId = genre.get("genreId").getAsLong();
            long count = found.stream().filter(item -> catalog.inGenre(item, childId)).count();
            if (count > 0) {
                JsonObject child = new JsonObject();
                child.addProperty("id", childId);
                child.addProperty("name", genre.get("name").getAsString());
                child.addProperty("count", count);
                child.addProperty("leaf", catalog.children(childId).isEmpty());
                children.add(child);
            }
        }
        JsonObject parent = new JsonObject();
        parent.addProperty("id", genreId);
        if (catalog.genre(genreId) != null) {
            parent.addProperty("name", catalog.genre(genreId).get("name").getAsString());
        }
        parent.addProperty("count", found.size());
        parent.add("children", children);
        JsonObject data = new JsonObject();
        data.add("parentCategory", parent);
        return data;
    }

    /**
     * The items that a search starts from: those of an image search's result (imageSearchItems, "shopId/itemId"
     * each) in its order, those that offer a product (ran: its ranCode), those whose image is like an item's
     * (similarImageSearchItem), closest first, or else the whole catalogue.
     */
    static List<JsonObject> pool(Catalog catalog, JsonObject params) {
        List<JsonObject> pool = new ArrayList<>();
        for (String id : values(params, "imageSearchItems")) {
            JsonObject item = catalog.item(Long.parseLong(id.substring(id.indexOf('/') + 1)));
            if (item != null) {
                pool.add(item);
            }
        }
        String ranCode = text(params, "ran");
        if (!ranCode.isEmpty()) {
            for (JsonObject product : Catalog.objects(catalog.load("products"))) {
                if (ranCode.equals(product.get("ranCode").getAsString())) {
                    for (JsonElement id : product.getAsJsonArray("itemIds")) {
                        pool.add(catalog.item(id.getAsLong()));
                    }
                }
            }
            return pool;
        }
        String similarTo = text(params, "similarImageSearchItem");
        if (!similarTo.isEmpty()) {
            JsonObject item = catalog.item(Long.parseLong(similarTo.substring(similarTo.indexOf('/') + 1)));
            int[] colour = item == null ? null : imageColour(catalog, item.getAsJsonArray("images").get(0).getAsString());
            return colour == null ? pool : similar(catalog, colour, item);
        }
        return pool.isEmpty() && values(params, "imageSearchItems").isEmpty() ? catalog.items() : pool;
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
        options.addProperty("similarImage", true);
        row.add("itemOptions", options);
        return row;
    }

    /**
     * The oldest generation's item search (engine/api/IchibaItem/Search, a form): the items of the catalogue with the
     * item codes ("shopCode:manageNumber", joined by commas), keyword, shop and genre asked for, the page that "page"
     * and "hits" ask for, each as an "Item" with the fields that its IchibaSearchItem reads (postageFlag 0: shipping
     * included).
     */
    static Object legacyItemSearch(Call call) {
        return legacyItemSearch(call, call::form);
    }

    /**
     * The oldest generation's search screen (engine/api/Ichiba/SearchScreen, its params in the query): the item search
     * of engine/api/IchibaItem/Search under "search" (the catalogue has no tags: its TagInformation is empty), with the
     * member's smart coupons under "couponList": none, as the call, made with the client's credentials, names no member.
     */
    static Object legacySearchScreen(Call call) {
        JsonObject coupons = new JsonObject();
        coupons.addProperty("status", "success");
        coupons.add("items", new JsonArray());
        JsonObject answer = new JsonObject();
        answer.addProperty("status", "success");
        answer.add("search", legacyItemSearch(call, call::query));
        answer.add("couponList", coupons);
        return answer;
    }

    private static JsonObject legacyItemSearch(Call call, Function<String, String> param) {
        Catalog catalog = call.catalog();
        String codes = param.apply("itemCode");
        String keyword = param.apply("keyword");
        String shopId = param.apply("shopId");
        String shopCode = param.apply("shopCode");
        String genreId = param.apply("genreId");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject item : catalog.items()) {
            if ((codes == null || Arrays.asList(codes.split(",")).contains(catalog.itemCode(item)))
                    && (keyword == null || matches(catalog, item, keyword))
                    && (shopId == null || item.get("shopId").getAsString().equals(shopId))
                    && (shopCode == null || catalog.itemCode(item).startsWith(shopCode + ":"))
                    && (genreId == null || catalog.inGenre(item, Long.parseLong(genreId)))) {
                found.add(item);
            }
        }
        int hits = param.apply("hits") == null ? PAGE_SIZE : Integer.parseInt(param.apply("hits"));
        int page = param.apply("page") == null ? 1 : Integer.parseInt(param.apply("page"));
        JsonArray items = new JsonArray();
        for (JsonObject item : found.subList(Math.min(found.size(), (page - 1) * hits), Math.min(found.size(), page * hits))) {
            JsonObject shop = catalog.shop(item.get("shopId").getAsLong());
            JsonObject row = new JsonObject();
            row.addProperty("itemCode", catalog.itemCode(item));
            row.addProperty("itemName", item.get("name").getAsString());
            row.addProperty("itemPrice", item.get("price").getAsInt());
            row.addProperty("itemCaption", item.get("description").getAsString());
            row.addProperty("itemUrl", itemUrl(call, item));
            row.addProperty("availability", item.get("stock").getAsInt() > 0 ? 1 : 0);
            row.addProperty("postageFlag", item.get("shippingFee").getAsInt() == 0 ? 0 : 1);
            row.addProperty("pointRate", item.get("pointRate").getAsInt());
            row.addProperty("reviewAverage", item.get("reviewAverage").getAsDouble());
            row.addProperty("reviewCount", item.get("reviewCount").getAsInt());
            row.addProperty("genreId", item.get("genreId").getAsLong());
            row.addProperty("shopId", shop.get("shopId").getAsLong());
            row.addProperty("shopCode", shop.get("shopCode").getAsString());
            row.addProperty("shopName", shop.get("name").getAsString());
            row.addProperty("shopUrl", call.baseUrl() + "/shop/" + shop.get("shopCode").getAsString() + "/");
            row.addProperty("itemId", item.get("itemId").getAsLong());
            row.add("mediumImageUrls", images(call, item, "imageUrl"));
            JsonObject entry = new JsonObject();
            entry.add("Item", row);
            items.add(entry);
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("count", found.size());
        answer.addProperty("page", page);
        answer.addProperty("hits", hits);
        answer.addProperty("pageCount", (found.size() + hits - 1) / hits);
        answer.addProperty("hybrid", 0);
        answer.add("Items", items);
        answer.add("TagInformation", new JsonArray());
        answer.add("GenreInformation", new JsonArray());
        return answer;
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

    // ---- the genres

    /**
     * genre/search/v1: a genre (0: the root) with its parents, and, as the flags ask, its children and brothers; an
     * unknown genre is the feature's 404 error.
     */
    static Object genreSearch(Call call) {
        Catalog catalog = call.catalog();
        JsonObject params = call.feature("genreSearchInfo");
        long genreId = longOf(params, "genreId", 0);
        JsonObject genre = catalog.genre(genreId);
        if (genreId != 0 && genre == null) {
            return featureError("genreSearchInfo", 404, "no genre " + genreId);
        }
        JsonObject data = new JsonObject();
        JsonArray parents = new JsonArray();
        List<JsonObject> path = catalog.path(genreId);
        for (JsonObject parent : path.subList(0, Math.max(0, path.size() - 1))) {
            parents.add(genreItem(catalog, parent));
        }
        if (genre == null) {
            JsonObject root = new JsonObject();
            root.addProperty("genreId", 0);
            root.addProperty("genreLevel", 0);
            root.addProperty("lowestFlg", 0);
            data.add("current", root);
        } else {
            data.add("current", genreItem(catalog, genre));
        }
        data.add("parents", parents);
        if ("1".equals(text(params, "includeChildFlg"))) {
            data.add("children", genreItems(catalog, catalog.children(genreId)));
        }
        if ("1".equals(text(params, "includeBrotherFlg")) && genre != null) {
            data.add("brothers", genreItems(catalog, catalog.children(genre.get("parentId").getAsLong())));
        }
        return feature("genreSearchInfo", data);
    }

    static JsonArray genreItems(Catalog catalog, List<JsonObject> genres) {
        JsonArray items = new JsonArray();
        for (JsonObject genre : genres) {
            items.add(genreItem(catalog, genre));
        }
        return items;
    }

    /** A genre as the genre search gives it: its level is its depth (1: a top genre); a ranking is offered for each. */
    static JsonObject genreItem(Catalog catalog, JsonObject genre) {
        long genreId = genre.get("genreId").getAsLong();
        JsonObject item = new JsonObject();
        item.addProperty("genreId", genreId);
        item.addProperty("genreName", genre.get("name").getAsString());
        item.addProperty("genreLevel", catalog.path(genreId).size());
        item.addProperty("lowestFlg", catalog.children(genreId).isEmpty() ? 1 : 0);
        item.addProperty("conditionFlagList", "01000000");
        return item;
    }

    /**
     * genretop/get/v1: the genre top page's groups, one for each top genre, whose services are the genres under it,
     * each with the image of its best-selling item and the address of its search.
     */
    static Object genreTop(Call call) {
        Catalog catalog = call.catalog();
        JsonArray groups = new JsonArray();
        for (JsonObject top : catalog.children(0)) {
            JsonArray services = new JsonArray();
            for (JsonObject genre : catalog.children(top.get("genreId").getAsLong())) {
                JsonObject service = new JsonObject();
                service.addProperty("name", genre.get("name").getAsString());
                JsonObject best = bestSeller(catalog, genre.get("genreId").getAsLong());
                if (best != null) {
                    service.addProperty("icon", call.imageUrl(best.getAsJsonArray("images").get(0).getAsString()));
                }
                service.addProperty("url", searchUrl(call, genre.get("genreId").getAsLong()));
                services.add(service);
            }
            JsonObject group = new JsonObject();
            group.addProperty("groupName", top.get("name").getAsString());
            group.add("services", services);
            groups.add(group);
        }
        JsonObject parts = new JsonObject();
        parts.add("genreList", groups);
        JsonObject data = new JsonObject();
        data.add("navigationParts", parts);
        return feature("genreConfig", data);
    }

    /** The best-selling item of a genre and those under it, or null. */
    static JsonObject bestSeller(Catalog catalog, long genreId) {
        JsonObject best = null;
        for (JsonObject item : catalog.items()) {
            if (catalog.inGenre(item, genreId) && (best == null || item.get("sales").getAsLong() > best.get("sales").getAsLong())) {
                best = item;
            }
        }
        return best;
    }

    /** The shop site's search page of a genre. */
    static String searchUrl(Call call, long genreId) {
        return call.baseUrl() + "/search/mall/-/" + genreId + "/";
    }

    // ---- the item ranking

    /**
     * itemranking/get/v3: the items of the genre (all without one) ranked by their sales in the period asked
     * (data/sales.json: realtime, daily, weekly, monthly), PAGE_SIZE a page.
     */
    static Object itemRanking(Call call) {
        Catalog catalog = call.catalog();
        JsonObject params = call.feature("itemRankingInfo");
        long genreId = longOf(params, "genreId", 0);
        String period = text(params, "period").isEmpty() ? "daily" : text(params, "period");
        JsonObject genre = genreId == 0 ? null : catalog.genre(genreId);
        if (genreId != 0 && genre == null) {
            return featureError("itemRankingInfo", 404, "no genre " + genreId);
        }
        Map<Long, Long> sales = new HashMap<>();
        for (JsonObject figures : Catalog.objects(catalog.load("sales"))) {
            if (figures.has(period)) {
                sales.put(figures.get("itemId").getAsLong(), figures.get(period).getAsLong());
            }
        }
        List<JsonObject> ranked = new ArrayList<>();
        for (JsonObject item : catalog.items()) {
            if (catalog.inGenre(item, genreId) && sales.getOrDefault(item.get("itemId").getAsLong(), 0L) > 0) {
                ranked.add(item);
            }
        }
        ranked.sort(Comparator.comparing((JsonObject item) -> -sales.get(item.get("itemId").getAsLong())));
        int page = Math.max(1, intOf(params, "page", 1));
        int start = (page - 1) * PAGE_SIZE;
        JsonArray items = new JsonArray();
        for (int i = start; i < Math.min(start + PAGE_SIZE, ranked.size()); i++) {
            items.add(rankingItem(call, ranked.get(i), i + 1));
        }
        JsonObject data = new JsonObject();
        data.addProperty("title", (genre == null ? "All genres" : genre.get("name").getAsString()) + ", " + period);
        data.addProperty("lastBuildDate", java.time.format.DateTimeFormatter.ofPattern("EEE, dd MMM yyyy HH:mm:ss Z", Locale.ENGLISH)
                .format(java.time.ZonedDateTime.now()));
        data.add("items", items);
        return feature("itemRankingInfo", data);
    }

    /** An item as a ranking row, at its rank. */
    static JsonObject rankingItem(Call call, JsonObject item, int rank) {
        Catalog catalog = call.catalog();
        JsonObject shop = catalog.shop(item.get("shopId").getAsLong());
        JsonObject row = new JsonObject();
        row.addProperty("rank", rank);
        row.addProperty("itemId", item.get("itemId").getAsLong());
        row.addProperty("itemCode", catalog.itemCode(item));
        row.addProperty("itemName", item.get("name").getAsString());
        row.addProperty("itemPrice", item.get("price").getAsString());
        row.addProperty("hasPriceRange", hasPriceRange(item));
        row.addProperty("itemUrl", itemUrl(call, item));
        row.addProperty("genreId", item.get("genreId").getAsString());
        row.addProperty("genreName", catalog.genre(item.get("genreId").getAsLong()).get("name").getAsString());
        row.addProperty("shopId", shop.get("shopId").getAsInt());
        row.addProperty("shopCode", shop.get("shopCode").getAsString());
        row.addProperty("shopName", shop.get("name").getAsString());
        row.addProperty("shopUrl", call.baseUrl() + "/shop/" + shop.get("shopCode").getAsString() + "/");
        row.addProperty("reviewCount", item.get("reviewCount").getAsInt());
        row.addProperty("reviewAverage", item.get("reviewAverage").getAsString());
        row.addProperty("pointRate", item.get("pointRate").getAsString());
        row.addProperty("postageFlag", item.get("shippingFee").getAsInt() == 0 ? 0 : 1);
        row.addProperty("availability", item.get("stock").getAsInt() > 0 ? 1 : 0);
        row.addProperty("asurakuFlag", item.get("sameDayDelivery").getAsBoolean() ? 1 : 0);
        row.add("mediumImageUrls", images(call, item, "imageUrl"));
        row.add("smallImageUrls", images(call, item, "imageUrl"));
        return row;
    }

    // ---- the product search

    /**
     * product/search/v1: the products of data/products.json (a product and the catalogue's items that offer it) that
     * the product id, the product (JAN) code, or the keyword (every word, or any with orFlag 1), genre and price range
     * ask for; each with the lowest, highest and average price, the count and the review figures of its items.
     */
    static Object productSearch(Call call) {
        return feature("productSearchInfo", productPage(call, call.feature("productSearchInfo")));
    }

    /**
     * Product/Search/20140226: the older generation's product search. Its form fields are the params of the product
     * search (a price of 0 is none); each product comes wrapped as "Product", with its "ProductDetails".
     */
    static Object legacyProductSearch(Call call) {
        JsonObject params = new JsonObject();
        for (String key : new String[] {"productId", "productCode", "keyword", "orFlag", "genreId", "minPrice", "maxPrice",
                "hits", "page"}) {
            String value = call.form(key);
            if (value != null && !(key.endsWith("Price") && value.equals("0"))) {
                params.addProperty(key, value);
            }
        }
        JsonObject data = productPage(call, params);
        JsonArray products = new JsonArray();
        for (JsonElement row : data.remove("products").getAsJsonArray()) {
            JsonObject product = row.getAsJsonObject();
            product.add("ProductDetails", new JsonArray());
            JsonObject wrapped = new JsonObject();
            wrapped.add("Product", product);
            products.add(wrapped);
        }
        data.add("Products", products);
        return data;
    }

    /** A page of the products that the params ask for. */
    static JsonObject productPage(Call call, JsonObject params) {
        Catalog catalog = call.catalog();
        String productId = text(params, "productId");
        String productCode = text(params, "productCode");
        String keyword = text(params, "keyword");
        boolean any = intOf(params, "orFlag", 0) == 1;
        long genreId = longOf(params, "genreId", 0);
        long minPrice = longOf(params, "minPrice", -1);
        long maxPrice = longOf(params, "maxPrice", -1);
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject product : Catalog.objects(catalog.load("products"))) {
            JsonObject row = product(call, product);
            double lowest = row.get("minPrice").getAsDouble();
            String text = (product.get("productName").getAsString() + " " + product.get("brandName").getAsString() + " "
                    + product.get("makerName").getAsString()).toLowerCase(Locale.ROOT);
            boolean wanted;
            if (!productId.isEmpty()) {
                wanted = productId.equals(product.get("productId").getAsString());
            } else if (!productCode.isEmpty()) {
                wanted = productCode.equals(product.get("productCode").getAsString());
            } else {
                List<String> words = words(keyword);
                wanted = (words.isEmpty() || (any ? words.stream().anyMatch(text::contains) : words.stream().allMatch(text::contains)))
                        && (genreId <= 0 || inGenrePath(catalog, product.get("genreId").getAsLong(), genreId))
                        && (minPrice < 0 || lowest >= minPrice) && (maxPrice < 0 || lowest <= maxPrice);
            }
            if (wanted) {
                found.add(row);
            }
        }
        int hits = Math.max(1, intOf(params, "hits", PAGE_SIZE));
        int page = Math.max(1, intOf(params, "page", 1));
        int first = (page - 1) * hits;
        JsonArray products = new JsonArray();
        for (JsonObject row : found.subList(Math.min(first, found.size()), Math.min(first + hits, found.size()))) {
            products.add(row);
        }
        JsonObject data = new JsonObject();
        data.addProperty("count", found.size());
        data.addProperty("page", page);
        data.addProperty("hits", products.size());
        data.addProperty("first", found.isEmpty() ? 0 : first + 1);
        data.addProperty("last", first + products.size());
        data.addProperty("pageCount", (found.size() + hits - 1) / hits);
        data.add("products", products);
        return data;
    }

    /** A product with the figures of the items that offer it. */
    static JsonObject product(Call call, JsonObject product) {
        Catalog catalog = call.catalog();
        JsonObject row = product.deepCopy();
        row.remove("itemIds");
        long lowest = Long.MAX_VALUE;
        long highest = 0;
        long total = 0;
        long reviews = 0;
        double scores = 0;
        JsonObject first = null;
        for (JsonElement id : product.getAsJsonArray("itemIds")) {
            JsonObject item = catalog.item(id.getAsLong());
            long price = item.get("price").getAsLong();
            lowest = Math.min(lowest, price);
            highest = Math.max(highest, price);
            total += price;
            reviews += item.get("reviewCount").getAsLong();
            scores += item.get("reviewAverage").getAsDouble() * item.get("reviewCount").getAsLong();
            first = first == null ? item : first;
        }
        int count = product.getAsJsonArray("itemIds").size();
        row.addProperty("itemCount", count);
        row.addProperty("minPrice", (double) lowest);
        row.addProperty("maxPrice", (double) highest);
        row.addProperty("averagePrice", (double) (total / Math.max(1, count)));
        row.addProperty("reviewCount", reviews);
        row.addProperty("reviewAverage", reviews == 0 ? 0 : Math.round(scores / reviews * 100) / 100.0);
        row.addProperty("genreName", catalog.genre(product.get("genreId").getAsLong()).get("name").getAsString());
        if (first != null) {
            String image = call.imageUrl(first.getAsJsonArray("images").get(0).getAsString());
            row.addProperty("mediumImageUrl", image);
            row.addProperty("smallImageUrl", image);
        }
        row.addProperty("productUrlMobile", call.baseUrl() + "/product/" + product.get("productId").getAsString() + "/");
        return row;
    }

    /** Whether a genre is the genre or under it. */
    static boolean inGenrePath(Catalog catalog, long genreId, long ancestorId) {
        for (JsonObject genre : catalog.path(genreId)) {
            if (genre.get("genreId").getAsLong() == ancestorId) {
                return true;
            }
        }
        return false;
    }

    // ---- the search tab's pages

    /**
     * discovery/get/v1: the search tab's sections: the best sellers, the top genres (each with its best seller's
     * image and its search) and the newest items.
     */
    static Object discovery(Call call) {
        Catalog catalog = call.catalog();
        List<JsonObject> bySales = ShopApi.bySales(new ArrayList<>(catalog.items()));
        List<JsonObject> newest = new ArrayList<>(catalog.items());
        newest.sort(Comparator.comparing((JsonObject item) -> item.get("registered").getAsString()).reversed());
        JsonArray genres = new JsonArray();
        for (JsonObject genre : catalog.children(0)) {
            JsonObject best = bestSeller(catalog, genre.get("genreId").getAsLong());
            if (best != null) {
                genres.add(discoveryItem(call, best.getAsJsonArray("images").get(0).getAsString(),
                        genre.get("name").getAsString(), searchUrl(call, genre.get("genreId").getAsLong())));
            }
        }
        JsonArray sections = new JsonArray();
        sections.add(section("popularContent", "Popular now", discoveryItems(call, bySales.subList(0, 6)), 0));
        sections.add(section("genreTop", "Genres", genres, 0));
        sections.add(section("imageList", "New arrivals", discoveryItems(call, newest.subList(0, 4)), 2));
        JsonObject data = new JsonObject();
        data.add("sections", sections);
        return feature("discoveryContentInfo", data);
    }

    static JsonObject section(String layout, String title, JsonArray items, int rowCount) {
        JsonObject section = new JsonObject();
        section.addProperty("layout", layout);
        section.addProperty("title", title);
        section.add("items", items);
        if (rowCount > 0) {
            section.addProperty("rowCount", rowCount);
        }
        return section;
    }

    static JsonArray discoveryItems(Call call, List<JsonObject> items) {
        JsonArray rows = new JsonArray();
        for (JsonObject item : items) {
            JsonObject row = discoveryItem(call, item.getAsJsonArray("images").get(0).getAsString(),
                    item.get("name").getAsString(), itemUrl(call, item));
            row.addProperty("subtitle", item.get("price").getAsInt() + " yen");
            rows.add(row);
        }
        return rows;
    }

    static JsonObject discoveryItem(Call call, String image, String title, String url) {
        JsonObject row = new JsonObject();
        row.addProperty("imageUrl", call.imageUrl(image));
        row.addProperty("title", title);
        row.addProperty("url", url);
        return row;
    }

    /**
     * gallery/get/v1: the feed gallery's item feed, the catalogue's items from the best-selling down, a page of
     * GALLERY_PAGE from the offset of the feature's nextPageUrl, with the next page's address while items remain;
     * the content feed gives each shop's page once; there are no movies.
     */
    static Object gallery(Call call) {
        Catalog catalog = call.catalog();
        JsonObject body = new JsonObject();
        if (call.features().contains("itemFeedInfo")) {
            List<JsonObject> bySales = ShopApi.bySales(new ArrayList<>(catalog.items()));
            body.add("itemFeedInfo", feedPage(call, "itemFeedData", bySales, text(call.feature("itemFeedInfo"), "nextPageUrl")));
        }
        if (call.features().contains("contentFeedInfo")) {
            JsonArray contents = new JsonArray();
            if (text(call.feature("contentFeedInfo"), "nextPageUrl").isEmpty()) {
                for (JsonObject shop : catalog.shops()) {
                    JsonObject layout = new JsonObject();
                    layout.addProperty("layoutId", "shop");
                    layout.addProperty("title", shop.get("name").getAsString());
                    layout.addProperty("thumbnailImage", call.imageUrl(shop.get("logo").getAsString()));
                    layout.addProperty("contentUrl", call.baseUrl() + "/shop/" + shop.get("shopCode").getAsString() + "/");
                    layout.addProperty("description", shop.get("description").getAsString());
                    JsonObject content = new JsonObject();
                    content.addProperty("contentType", "content");
                    content.addProperty("id", "shop-" + shop.get("shopId").getAsString());
                    content.add("shop", feedShop(call, shop));
                    content.add("layout", layout);
                    contents.add(content);
                }
            }
            JsonObject data = new JsonObject();
            data.add("contentData", contents);
            data.addProperty("count", contents.size());
            JsonObject info = new JsonObject();
            info.add("data", data);
            body.add("contentFeedInfo", info);
        }
        if (call.features().contains("movieFeedInfo")) {
            JsonObject data = new JsonObject();
            data.add("movieFeedData", new JsonArray());
            JsonObject info = new JsonObject();
            info.add("data", data);
            body.add("movieFeedInfo", info);
        }
        JsonObject answer = new JsonObject();
        answer.add("body", body);
        answer.addProperty("status", "OK");
        return answer;
    }

    /**
     * feed/get/v1: the feed that opens from a gallery item (pid: its id): that item, then the other items of its
     * genre, then the rest from the best-selling down, a page of GALLERY_PAGE from the nextPageUrl's offset.
     */
    static Object feed(Call call) {
        Catalog catalog = call.catalog();
        JsonObject params = call.feature("feedInfo");
        JsonObject first = catalog.item(longOf(params, "pid", 0));
        List<JsonObject> items = new ArrayList<>(catalog.items());
        items.sort(Comparator.comparing((JsonObject item) -> item != first)
                .thenComparing(item -> first == null || item.get("genreId").getAsLong() != first.get("genreId").getAsLong())
                .thenComparing(item -> -item.get("sales").getAsLong()));
        JsonObject info = feedPage(call, "feedData", items, text(params, "nextPageUrl"));
        info.getAsJsonObject("data").addProperty("pid", text(params, "pid"));
        JsonObject body = new JsonObject();
        body.add("feedInfo", info);
        JsonObject answer = new JsonObject();
        answer.add("body", body);
        answer.addProperty("status", "OK");
        return answer;
    }

    /**
     * room/feed/v1: the items that the shoppers rate best (review average, then review count, which stands for the
     * likes), as many as numberOfItems asks.
     */
    static Object roomFeed(Call call) {
        Catalog catalog = call.catalog();
        List<JsonObject> items = new ArrayList<>(catalog.items());
        items.sort(Comparator.comparing((JsonObject item) -> -item.get("reviewAverage").getAsDouble())
                .thenComparing(item -> -item.get("reviewCount").getAsInt()));
        int count = Math.min(items.size(), Math.max(0, intOf(call.feature("roomFeedInfo"), "numberOfItems", items.size())));
        JsonArray rows = new JsonArray();
        for (JsonObject item : items.subList(0, count)) {
            JsonObject shop = catalog.shop(item.get("shopId").getAsLong());
            JsonObject row = new JsonObject();
            row.addProperty("itemId", item.get("itemId").getAsString());
            row.addProperty("itemCode", catalog.itemCode(item));
            row.addProperty("itemName", item.get("name").getAsString());
            row.addProperty("itemPrice", item.get("price").getAsInt());
            row.addProperty("itemUrl", itemUrl(call, item));
            row.addProperty("ichibaItemImg", call.imageUrl(item.getAsJsonArray("images").get(0).getAsString()));
            row.addProperty("roomItemImg", call.imageUrl(item.getAsJsonArray("images").get(0).getAsString()));
            row.addProperty("shopId", shop.get("shopId").getAsString());
            row.addProperty("shopCode", shop.get("shopCode").getAsString());
            row.addProperty("shopName", shop.get("name").getAsString());
            row.addProperty("cntLikes", item.get("reviewCount").getAsInt());
            rows.add(row);
        }
        JsonObject contents = new JsonObject();
        contents.add("items", rows);
        contents.addProperty("page", 1);
        contents.addProperty("pages", 1);
        contents.addProperty("perPage", count);
        contents.addProperty("total", count);
        JsonObject data = new JsonObject();
        data.add("contents", contents);
        return feature("roomFeedInfo", data);
    }

    /** One page of an item feed (its data under the key), from the offset of the next page's address. */
    static JsonObject feedPage(Call call, String key, List<JsonObject> items, String nextPageUrl) {
        java.util.regex.Matcher offset = java.util.regex.Pattern.compile("[?&]offset=(\\d+)").matcher(nextPageUrl);
        int start = offset.find() ? Integer.parseInt(offset.group(1)) : 0;
        int end = Math.min(start + GALLERY_PAGE, items.size());
        JsonArray rows = new JsonArray();
        for (JsonObject item : items.subList(Math.min(start, end), end)) {
            rows.add(feedItem(call, item));
        }
        JsonObject data = new JsonObject();
        data.add(key, rows);
        data.addProperty("count", rows.size());
        if (end < items.size()) {
            data.addProperty("nextUrl", call.baseUrl() + call.path() + "?offset=" + end + "&limit=" + GALLERY_PAGE);
        }
        JsonObject info = new JsonObject();
        info.add("data", data);
        return info;
    }

    /** An item as a feed entry. */
    static JsonObject feedItem(Call call, JsonObject item) {
        JsonObject row = new JsonObject();
        row.addProperty("itemId", item.get("itemId").getAsLong());
        row.addProperty("itemName", item.get("name").getAsString());
        row.addProperty("itemUrl", itemUrl(call, item));
        row.addProperty("itemPrice", item.get("price").getAsDouble());
        row.addProperty("hasPriceRange", hasPriceRange(item));
        row.addProperty("reviewCount", item.get("reviewCount").getAsInt());
        row.addProperty("reviewRating", item.get("reviewAverage").getAsDouble());
        JsonArray images = new JsonArray();
        for (JsonElement image : item.getAsJsonArray("images")) {
            images.add(call.imageUrl(image.getAsString()));
        }
        row.add("images", images);
        JsonObject entry = new JsonObject();
        entry.addProperty("contentType", "item");
        entry.addProperty("id", item.get("itemId").getAsString());
        entry.add("shop", feedShop(call, call.catalog().shop(item.get("shopId").getAsLong())));
        entry.add("item", row);
        return entry;
    }

    static JsonObject feedShop(Call call, JsonObject shop) {
        JsonObject row = new JsonObject();
        row.addProperty("shopId", shop.get("shopId").getAsString());
        row.addProperty("shopName", shop.get("name").getAsString());
        row.addProperty("shopCode", shop.get("shopCode").getAsString());
        row.addProperty("shopUrl", call.baseUrl() + "/shop/" + shop.get("shopCode").getAsString() + "/");
        return row;
    }

    // ---- the image search

    /**
     * The image search (a multipart upload of the picked image; n the most to give): the items whose first image has
     * the colour of the picked one, the closest first, as "shopId/itemId".
     */
    static Object imageSearch(Call call) throws java.io.IOException {
        int[] colour = colour(ImageIO.read(new java.io.ByteArrayInputStream(part(call))));
        if (colour == null) {
            throw new Call.BadRequest(400, "invalid_image", "the upload holds no image");
        }
        int most = call.query("n") == null ? 45 : Integer.parseInt(call.query("n"));
        JsonArray ids = new JsonArray();
        for (JsonObject item : similar(call.catalog(), colour, null)) {
            if (ids.size() < most) {
                ids.add(item.get("shopId").getAsString() + "/" + item.get("itemId").getAsString());
            }
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("status", "OK");
        answer.addProperty("tenant", call.query("tenant"));
        answer.add("response", ids);
        return answer;
    }

    /**
     * The items (but the one left out) whose first image is of a colour near the given one, the closest first (in the
     * catalogue's order among equals).
     */
    static List<JsonObject> similar(Catalog catalog, int[] colour, JsonObject leftOut) {
        Map<JsonObject, Double> distances = new java.util.LinkedHashMap<>();
        for (JsonObject item : catalog.items()) {
            int[] other = imageColour(catalog, item.getAsJsonArray("images").get(0).getAsString());
            double distance = other == null ? Double.MAX_VALUE : Math.sqrt(Math.pow(colour[0] - other[0], 2)
                    + Math.pow(colour[1] - other[1], 2) + Math.pow(colour[2] - other[2], 2));
            if (item != leftOut && distance <= SIMILAR_COLOUR) {
                distances.put(item, distance);
            }
        }
        List<JsonObject> similar = new ArrayList<>(distances.keySet());
        similar.sort(Comparator.comparing(distances::get));
        return similar;
    }

    private static final Map<String, int[]> COLOURS = new java.util.concurrent.ConcurrentHashMap<>();

    /** The colour of an image of data/images. */
    static int[] imageColour(Catalog catalog, String name) {
        return COLOURS.computeIfAbsent(name, key -> {
            try {
                byte[] image = catalog.image(key);
                return image == null ? null : colour(ImageIO.read(new java.io.ByteArrayInputStream(image)));
            } catch (java.io.IOException e) {
                throw new java.io.UncheckedIOException(e);
            }
        });
    }

    /** The mean colour of an image's pixels that are not near white (its shape), or null for no image. */
    static int[] colour(java.awt.image.BufferedImage image) {
        if (image == null) {
            return null;
        }
        long[] sum = new long[3];
        long count = 0;
        for (int y = 0; y < image.getHeight(); y++) {
            for (int x = 0; x < image.getWidth(); x++) {
                int rgb = image.getRGB(x, y);
                int r = (rgb >> 16) & 0xff;
                int g = (rgb >> 8) & 0xff;
                int b = rgb & 0xff;
                if (r + g + b < 3 * 235) {
                    sum[0] += r;
                    sum[1] += g;
                    sum[2] += b;
                    count++;
                }
            }
        }
        return count == 0 ? new int[] {255, 255, 255}
                : new int[] {(int) (sum[0] / count), (int) (sum[1] / count), (int) (sum[2] / count)};
    }

    /** The content of the first part of a multipart body. */
    static byte[] part(Call call) {
        String type = call.header("Content-Type");
        int at = type == null ? -1 : type.indexOf("boundary=");
        if (at < 0) {
            throw new Call.BadRequest(400, "invalid_request", "no multipart body");
        }
        byte[] body = call.bodyBytes();
        byte[] start = "\r\n\r\n".getBytes(java.nio.charset.StandardCharsets.ISO_8859_1);
        byte[] end = ("\r\n--" + type.substring(at + "boundary=".length()).replace("\"", ""))
                .getBytes(java.nio.charset.StandardCharsets.ISO_8859_1);
        int from = indexOf(body, start, 0) + start.length;
        int to = indexOf(body, end, from);
        if (from < start.length || to < 0) {
            throw new Call.BadRequest(400, "invalid_request", "no part in the multipart body");
        }
        return java.util.Arrays.copyOfRange(body, from, to);
    }

    static int indexOf(byte[] bytes, byte[] wanted, int from) {
        for (int i = from; i <= bytes.length - wanted.length; i++) {
            if (java.util.Arrays.equals(bytes, i, i + wanted.length, wanted, 0, wanted.length)) {
                return i;
            }
        }
        return -1;
    }

    // ---- the search suggestions

    /**
     * The search suggestion API (the query's q, and h the most to give): the phrases of one or two words of the
     * items' names that begin with what was typed, the ones whose items sell most first, each as a keyword; then the
     * first phrase again in the genres where its items sell most, as genre suggestions.
     */
    static Object suggestions(Call call) {
        Catalog catalog = call.catalog();
        String typed = call.query("q") == null ? "" : call.query("q").toLowerCase(Locale.ROOT).trim();
        int most = call.query("h") == null ? 10 : Integer.parseInt(call.query("h"));
        Map<String, Long> sales = new HashMap<>();
        if (!typed.isEmpty()) {
            for (JsonObject item : catalog.items()) {
                List<String> words = words(item.get("name").getAsString().replaceAll("[^\\p{L}\\p{N} -]", " "));
                for (int i = 0; i < words.size(); i++) {
                    String one = words.get(i);
                    String two = i + 1 < words.size() ? one + " " + words.get(i + 1) : null;
                    for (String phrase : two == null ? List.of(one) : List.of(one, two)) {
                        if (phrase.startsWith(typed) && !phrase.matches(".*\\d.*") && !sales.containsKey(phrase)) {
                            sales.put(phrase, salesOf(catalog, phrase));
                        }
                    }
                }
            }
        }
        List<String> phrases = new ArrayList<>(sales.keySet());
        phrases.sort(Comparator.comparing((String phrase) -> -sales.get(phrase)).thenComparing(phrase -> phrase));
        JsonArray suggestions = new JsonArray();
        for (String phrase : phrases.subList(0, Math.min(most, phrases.size()))) {
            suggestions.add(suggestion(phrase, "keyword", new JsonObject()));
        }
        if (!phrases.isEmpty()) {
            Map<Long, Long> genreSales = new HashMap<>();
            for (JsonObject item : catalog.items()) {
                if (matches(catalog, item, phrases.get(0))) {
                    genreSales.merge(item.get("genreId").getAsLong(), item.get("sales").getAsLong(), Long::sum);
                }
            }
            List<Long> genres = new ArrayList<>(genreSales.keySet());
            genres.sort(Comparator.comparing((Long genreId) -> -genreSales.get(genreId)));
            for (long genreId : genres.subList(0, Math.min(GENRE_SUGGESTIONS, genres.size()))) {
                JsonObject genre = new JsonObject();
                genre.addProperty("genre", genreId);
                genre.addProperty("genreName", catalog.genre(genreId).get("name").getAsString());
                suggestions.add(suggestion(phrases.get(0), "genre", genre));
            }
        }
        JsonObject question = new JsonObject();
        question.addProperty("q", typed);
        JsonObject answer = new JsonObject();
        answer.add("suggestions", suggestions);
        answer.add("question", question);
        return answer;
    }

    /** The sales of the items that a keyword finds. */
    static long salesOf(Catalog catalog, String keyword) {
        long sales = 0;
        for (JsonObject item : catalog.items()) {
            if (matches(catalog, item, keyword)) {
                sales += item.get("sales").getAsLong();
            }
        }
        return sales;
    }

    /** A suggestion of a type ("keyword", "genre") with its data under the type's name. */
    static JsonObject suggestion(String name, String type, JsonObject value) {
        JsonObject data = new JsonObject();
        data.add(type, value);
        JsonObject suggestion = new JsonObject();
        suggestion.addProperty("name", name);
        suggestion.addProperty("type", type);
        suggestion.add("data", data);
        return suggestion;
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

    /** A BFF answer whose feature failed: {"body": {feature: {"error": {"code", "message"}}}}. */
    static JsonObject featureError(String name, int code, String message) {
        JsonObject error = new JsonObject();
        error.addProperty("code", code);
        error.addProperty("message", message);
        JsonObject info = new JsonObject();
        info.add("error", error);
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
