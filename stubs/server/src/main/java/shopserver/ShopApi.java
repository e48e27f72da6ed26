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
import java.util.function.Predicate;

/**
 * The shop pages' API of the stand-in shop server. A shop page asks shoptopscreen/get/v2 for the features of its tabs:
 * the shop (shops.json), its top sections (computed from its content pages of data/shop_pages.json, its coupons of
 * data/coupons.json that are valid now, its items by sales and by date, and its categories), its ranking, coupons,
 * content pages (topics), category tree and category items, and its reviews (its entries of data/reviews.json). A content page
 * (shopfreepage/get/v1) shows its text and the items of its category; the filtered item list
 * (filtereditemlist/get/v1) the shop's items under the conditions asked. The preview routes answer the same.
 */
public final class ShopApi {

    /** The host of the shop's web pages, whose addresses the app reads as shop, content page and item links. */
    static final String SHOP_SITE = "https://www.shop.example/";
    static final String ITEM_SITE = "https://item.shop.example/";
    /** The items of a top section's row and of a ranking. */
    static final int ROW = 10;
    static final int PAGE = 30;
    /** The coupons' validity times in coupons.json. */
    static final DateTimeFormatter COUPON_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private ShopApi() {
    }

    static void register(ShopServer server) {
        server.route("/mobile-bff/shoptopscreen/get/v2", ShopApi::shopTop);
        server.route("/mobile-bff/shoptoppreview/get/v2", ShopApi::shopTop);
        server.route("/mobile-bff/shopfreepage/get/v1", ShopApi::contentPage);
        server.route("/mobile-bff/shopfreepagepreview/get/v1", ShopApi::contentPage);
        server.route("/mobile-bff/filtereditemlist/get/v1", ShopApi::filteredItems);
        server.route("/mobile-bff/filtereditemlistpreview/get/v1", ShopApi::filteredItems);
    }

    // ---- the shop page

    /** shoptopscreen/get/v2: the features that the shop page's tab asks for, of the shop that the request names. */
    static Object shopTop(Call call) {
        JsonObject shop = shopOf(call);
        JsonObject body = new JsonObject();
        if (shop == null) {
            body.add("shopInfo", error(404, "no such shop"));
            return HomeApi.answer(body);
        }
        if (HomeApi.wants(call, "shopInfo")) {
            body.add("shopInfo", HomeApi.feature(shopInfo(call, shop)));
        }
        if (HomeApi.wants(call, "shopStatusInfo") || HomeApi.wants(call, "shopInfo")) {
            body.add("shopStatusInfo", HomeApi.feature(shopStatus()));
        }
        if (HomeApi.wants(call, "layoutsInfo")) {
            JsonObject data = new JsonObject();
            data.addProperty("layoutId", "top-" + code(shop));
            data.add("widgets", topSections(call, shop));
            body.add("layoutsInfo", HomeApi.feature(data));
        }
        if (HomeApi.wants(call, "inShopRankingInfo")) {
            body.add("inShopRankingInfo", HomeApi.feature(ranking(call, shop)));
        }
        if (HomeApi.wants(call, "shopCouponInfo")) {
            JsonObject data = new JsonObject();
            data.add("coupons", coupons(call, shop));
            body.add("shopCouponInfo", HomeApi.feature(data));
        }
        if (HomeApi.wants(call, "topicsInfo")) {
            JsonObject data = new JsonObject();
            data.add("topics", topics(call, shop));
            body.add("topicsInfo", HomeApi.feature(data));
        }
        if (HomeApi.wants(call, "categoryTopInfo")) {
            JsonObject data = new JsonObject();
            data.add("categoryTree", categoryTree(call, shop));
            data.add("medamaCategoryList", medamaCategories(call, shop));
            body.add("categoryTopInfo", HomeApi.feature(data));
        }
        if (HomeApi.wants(call, "categoryTreeInfo")) {
            JsonObject data = new JsonObject();
            data.add("categoryTree", categoryTree(call, shop));
            body.add("categoryTreeInfo", HomeApi.feature(data));
        }
        if (HomeApi.wants(call, "categoryItemInfo")) {
            body.add("categoryItemInfo", categoryItems(call, shop, call.feature("categoryItemInfo")));
        }
        if (HomeApi.wants(call, "shopReviewListInfo")) {
            body.add("shopReviewListInfo", HomeApi.feature(reviews(call, shop, call.feature("shopReviewListInfo"))));
        }
        return HomeApi.answer(body);
    }

    /** The shop that the request names: by id, by code, or by the address of its page or of one of its content pages. */
    static JsonObject shopOf(Call call) {
        List<JsonObject> params = new ArrayList<>();
        params.add(call.common());
        for (String feature : call.features()) {
            params.add(call.feature(feature));
        }
        for (JsonObject param : params) {
            if (param.has("shopId") && call.catalog().shop(param.get("shopId").getAsLong()) != null) {
                return call.catalog().shop(param.get("shopId").getAsLong());
            }
            for (String key : new String[] {"shopCode", "shopUrl", "contentUrl"}) {
                if (param.has(key)) {
                    String value = param.get(key).getAsString().replaceFirst("^[a-z]+://[^/]+/", "");
                    JsonObject shop = call.catalog().shopByCode(value.split("[/?#]")[0]);
                    if (shop != null) {
                        return shop;
                    }
                }
            }
        }
        return null;
    }

    static JsonObject shopInfo(Call call, JsonObject shop) {
        List<JsonObject> reviews = shopReviews(call, shop);
        JsonObject review = new JsonObject();
        review.addProperty("average", average(reviews));
        review.addProperty("total", reviews.size());
        review.addProperty("didMeetDisplayRequirements", !reviews.isEmpty());
        JsonObject announcement = new JsonObject();
        announcement.add("title", shop.get("name"));
        announcement.add("message", shop.get("description"));
        JsonObject data = new JsonObject();
        data.add("shopName", shop.get("name"));
        data.add("shopId", shop.get("shopId"));
        data.add("shopCode", shop.get("shopCode"));
        data.addProperty("shopUrl", SHOP_SITE + code(shop) + "/");
        data.addProperty("signboardUrl", call.imageUrl(shop.get("logo").getAsString()));
        data.add("shopPoint", pointUps(call, shop));
        data.add("shopAnnouncement", announcement);
        data.add("shopReview", review);
        data.addProperty("shopTopDisplayCalendar", false);
        data.addProperty("showAgeVerification", false);
        return data;
    }

    static JsonObject shopStatus() {
        JsonObject status = new JsonObject();
        status.addProperty("isShopTopMigrated", true);
        status.addProperty("status", 1);
        return status;
    }

    /** The shop's point-up campaigns that run today (campaigns.json, placement shopPointUp): their rate per rank. */
    static JsonArray pointUps(Call call, JsonObject shop) {
        JsonArray points = new JsonArray();
        LocalDate today = LocalDate.now();
        for (JsonObject campaign : Catalog.objects(call.catalog().load("campaigns"))) {
            if ("shopPointUp".equals(campaign.get("placement").getAsString())
                    && campaign.get("shopId").equals(shop.get("shopId"))
                    && !today.isBefore(LocalDate.parse(campaign.get("from").getAsString()))
                    && !today.isAfter(LocalDate.parse(campaign.get("to").getAsString()))) {
                JsonObject point = campaign.getAsJsonObject("rates").deepCopy();
                point.add("type", campaign.get("type"));
                point.addProperty("campaignStartDate", campaign.get("from").getAsString() + "T00:00:00");
                point.addProperty("campaignEndDate", campaign.get("to").getAsString() + "T23:59:59");
                points.add(point);
            }
        }
        return points;
    }

    // ---- the top sections

    /**
     * The shop's top sections: the banners of its content pages, its coupons, its ranking, its newest items, its
     * categories as keywords, and a row of each category's items that opens the category's filtered list.
     */
    static JsonArray topSections(Call call, JsonObject shop) {
        JsonArray widgets = new JsonArray();
        JsonArray banners = new JsonArray();
        for (JsonObject page : pages(call, shop)) {
            JsonObject banner = new JsonObject();
            banner.addProperty("imageUrlR10s", call.imageUrl(page.get("image").getAsString()));
            banner.addProperty("linkUrl", contentUrl(shop, page));
            banners.add(banner);
        }
        widgets.add(widget("LARGE_COMMON_BANNERS", null, "banners", banners));
        widgets.add(widget("COUPON", "LANDSCAPE", "coupons", coupons(call, shop)));
        widgets.add(widget("IN_SHOP_RANKING", "LANDSCAPE", "rankingData", ranking(call, shop)));
        widgets.add(title("New arrivals"));
        List<JsonObject> newest = items(call, shop, item -> true);
        newest.sort(Comparator.comparing((JsonObject item) -> item.get("registered").getAsString()).reversed());
        widgets.add(widget("ITEM_LIST", "LANDSCAPE", "items", sectionItems(call, newest.subList(0, Math.min(ROW, newest.size())))));
        JsonArray keywords = new JsonArray();
        for (JsonObject category : categories(shop)) {
            JsonObject keyword = new JsonObject();
            keyword.add("displayText", category.get("name"));
            keyword.addProperty("categoryId", category.get("categoryId").getAsString());
            keywords.add(keyword);
        }
        widgets.add(widget("IN_SHOP_KEYWORDS", null, "keywords", keywords));
        for (JsonObject category : categories(shop)) {
            long categoryId = category.get("categoryId").getAsLong();
            List<JsonObject> items = bySales(items(call, shop, item -> item.get("categoryId").getAsLong() == categoryId));
            widgets.add(title(category.get("name").getAsString()));
            JsonObject list = widget("FILTERED_ITEM_LIST", "LANDSCAPE", "items",
                    sectionItems(call, items.subList(0, Math.min(ROW, items.size()))));
            JsonObject condition = new JsonObject();
            condition.addProperty("searchType", "IN_SHOP_CATEGORY");
            condition.addProperty("categoryId", String.valueOf(categoryId));
            JsonArray conditions = new JsonArray();
            conditions.add(condition);
            list.add("searchConditions", conditions);
            list.addProperty("showSeeMore", items.size() > 0);
            list.addProperty("sortBy", "standard");
            widgets.add(list);
        }
        for (int i = 0; i < widgets.size(); i++) {
            widgets.get(i).getAsJsonObject().addProperty("order", i + 1);
        }
        return widgets;
    }

    static JsonObject widget(String type, String displayFormat, String key, JsonElement value) {
        JsonObject widget = new JsonObject();
        widget.addProperty("type", type);
        if (displayFormat != null) {
            widget.addProperty("displayFormat", displayFormat);
        }
        widget.add(key, value);
        return widget;
    }

    static JsonObject title(String text) {
        JsonObject title = new JsonObject();
        title.addProperty("type", "TITLE");
        title.addProperty("displayType", "TEXT");
        title.addProperty("text", text);
        return title;
    }

    /** The shop's ranking: its items by sales, the best-selling first. */
    static JsonObject ranking(Call call, JsonObject shop) {
        List<JsonObject> items = bySales(items(call, shop, item -> true));
        JsonArray list = new JsonArray();
        for (int i = 0; i < Math.min(ROW, items.size()); i++) {
            JsonObject item = items.get(i);
            String image = call.imageUrl(item.get("images").getAsJsonArray().get(0).getAsString());
            JsonObject row = new JsonObject();
            row.add("itemId", item.get("itemId"));
            row.add("shopId", item.get("shopId"));
            row.add("name", item.get("name"));
            row.add("itemPrice", item.get("price"));
            row.add("itemPostage", item.get("shippingFee"));
            row.addProperty("itemImage64", image);
            row.addProperty("itemImage128", image);
            row.addProperty("link", itemUrl(call, item));
            row.addProperty("mobileUrl", itemUrl(call, item));
            row.addProperty("rank", i + 1);
            row.add("itemReviewAverage", item.get("reviewAverage"));
            row.add("itemReviewCount", item.get("reviewCount"));
            list.add(row);
        }
        LocalDate today = LocalDate.now();
        JsonObject data = new JsonObject();
        data.addProperty("rankingUpdateDate", today.toString());
        data.addProperty("rankingValidityStartDate", today.minusDays(7).toString());
        data.addProperty("rankingValidityEndDate", today.minusDays(1).toString());
        data.add("shopRankingList", list);
        return data;
    }

    /** The shop's coupons of coupons.json that are valid now. */
    static JsonArray coupons(Call call, JsonObject shop) {
        String now = LocalDateTime.now().format(COUPON_TIME);
        JsonArray coupons = new JsonArray();
        for (JsonObject coupon : Catalog.objects(call.catalog().load("coupons"))) {
            if (coupon.get("shopId").equals(shop.get("shopId"))
                    && coupon.get("start").getAsString().compareTo(now) <= 0 && coupon.get("end").getAsString().compareTo(now) >= 0) {
                JsonObject item = new JsonObject();
                item.add("couponId", coupon.get("couponId"));
                item.add("couponCode", coupon.get("couponCode"));
                item.add("couponName", coupon.get("name"));
                item.add("discountTitle", coupon.get("discountTitle"));
                item.add("termsOfUse", coupon.get("terms"));
                item.addProperty("couponStartDate", coupon.get("start").getAsString().replace(' ', 'T') + ".000+0900");
                item.addProperty("couponEndDate", coupon.get("end").getAsString().replace(' ', 'T') + ".000+0900");
                item.addProperty("acquired", false);
                coupons.add(item);
            }
        }
        return coupons;
    }

    // ---- content pages (the shop's topics)

    static List<JsonObject> pages(Call call, JsonObject shop) {
        List<JsonObject> pages = new ArrayList<>();
        for (JsonObject page : Catalog.objects(call.catalog().load("shop_pages"))) {
            if (page.get("shopId").equals(shop.get("shopId"))) {
                pages.add(page);
            }
        }
        pages.sort(Comparator.comparing((JsonObject page) -> page.get("published").getAsString()).reversed());
        return pages;
    }

    static String contentUrl(JsonObject shop, JsonObject page) {
        return SHOP_SITE + code(shop) + "/contents/" + page.get("layoutId").getAsString() + "/";
    }

    /** The shop's content pages, the newest first. */
    static JsonArray topics(Call call, JsonObject shop) {
        JsonArray topics = new JsonArray();
        for (JsonObject page : pages(call, shop)) {
            topics.add(topic(call, shop, page));
        }
        return topics;
    }

    static JsonObject topic(Call call, JsonObject shop, JsonObject page) {
        JsonObject topic = new JsonObject();
        topic.add("layoutId", page.get("layoutId"));
        topic.add("title", page.get("title"));
        topic.addProperty("thumbnailImage", call.imageUrl(page.get("image").getAsString()));
        topic.addProperty("contentUrl", contentUrl(shop, page));
        topic.addProperty("publishedTime", page.get("published").getAsString() + "T00:00:00");
        return topic;
    }

    /**
     * shopfreepage/get/v1: the content page that the request names (by its layout id or address) of its shop: its
     * title, its text and the items of its category by sales, with the shop's other pages as topics.
     */
    static Object contentPage(Call call) {
        JsonObject shop = shopOf(call);
        JsonObject page = null;
        String layoutId = call.common().has("layoutId") ? call.common().get("layoutId").getAsString() : null;
        if (layoutId == null && call.common().has("contentUrl")) {
            String[] path = call.common().get("contentUrl").getAsString().replaceFirst("^[a-z]+://[^/]+/", "").split("[/?#]");
            layoutId = path.length > 2 ? path[2] : null;
        }
        for (JsonObject candidate : shop == null ? List.<JsonObject>of() : pages(call, shop)) {
            if (candidate.get("layoutId").getAsString().equals(layoutId)) {
                page = candidate;
            }
        }
        JsonObject body = new JsonObject();
        if (page == null) {
            body.add("contentPageInfo", error(404, "no such content page"));
            return HomeApi.answer(body);
        }
        JsonObject info = topic(call, shop, page);
        info.remove("publishedTime");
        info.addProperty("createTime", page.get("published").getAsString() + "T00:00:00");
        info.addProperty("updateTime", page.get("published").getAsString() + "T00:00:00");
        body.add("contentPageInfo", HomeApi.feature(info));
        JsonObject shopData = new JsonObject();
        shopData.add("shopCode", shop.get("shopCode"));
        shopData.add("shopName", shop.get("name"));
        shopData.add("shopId", shop.get("shopId"));
        shopData.addProperty("shopUrl", SHOP_SITE + code(shop) + "/");
        shopData.add("shopIntroduction", shop.get("description"));
        body.add("shopInfo", HomeApi.feature(shopData));
        body.add("shopStatusInfo", HomeApi.feature(shopStatus()));

        long categoryId = page.get("categoryId").getAsLong();
        JsonArray widgets = new JsonArray();
        widgets.add(title(page.get("title").getAsString()));
        JsonObject text = new JsonObject();
        text.addProperty("type", "TEXT");
        text.add("text", page.get("text"));
        widgets.add(text);
        List<JsonObject> items = bySales(items(call, shop, item -> item.get("categoryId").getAsLong() == categoryId));
        widgets.add(widget("ITEM_LIST", "PORTRAIT", "items", sectionItems(call, items)));
        for (int i = 0; i < widgets.size(); i++) {
            widgets.get(i).getAsJsonObject().addProperty("order", i + 1);
        }
        JsonObject layouts = new JsonObject();
        layouts.add("layoutId", page.get("layoutId"));
        layouts.add("widgets", widgets);
        body.add("layoutsInfo", HomeApi.feature(layouts));
        if (HomeApi.wants(call, "topicsInfo")) {
            JsonObject topics = new JsonObject();
            topics.add("topics", topics(call, shop));
            body.add("topicsInfo", HomeApi.feature(topics));
        }
        return HomeApi.answer(body);
    }

    // ---- the filtered item list

    /**
     * filtereditemlist/get/v1: the shop's items under the search conditions asked (a category, a price range, free
     * shipping, a point rate of HomeApi.SUPER_DEAL_POINT_RATE or more for a super deal), in the order asked.
     */
    static Object filteredItems(Call call) {
        JsonObject shop = shopOf(call);
        JsonObject params = call.feature("itemListInfo");
        List<Predicate<JsonObject>> tests = new ArrayList<>();
        JsonElement conditions = params.get("searchConditions");
        for (JsonElement element : conditions != null && conditions.isJsonArray() ? conditions.getAsJsonArray() : new JsonArray()) {
            JsonObject condition = element.getAsJsonObject();
            String type = condition.has("searchType") ? condition.get("searchType").getAsString() : "ALL";
            if (condition.has("categoryId") && !condition.get("categoryId").getAsString().isEmpty()) {
                long categoryId = condition.get("categoryId").getAsLong();
                tests.add(item -> item.get("categoryId").getAsLong() == categoryId);
            }
            if (condition.has("minPrice")) {
                int min = condition.get("minPrice").getAsInt();
                tests.add(item -> item.get("price").getAsInt() >= min);
            }
            if (condition.has("maxPrice")) {
                int max = condition.get("maxPrice").getAsInt();
                tests.add(item -> item.get("price").getAsInt() <= max);
            }
            if ("FREE_SHIPPING".equals(type)) {
                tests.add(item -> item.get("shippingFee").getAsInt() == 0
                        || item.get("price").getAsInt() >= shop.get("freeShippingFrom").getAsInt());
            }
            if ("SUPER_DEAL".equals(type)) {
                tests.add(item -> item.get("pointRate").getAsInt() >= HomeApi.SUPER_DEAL_POINT_RATE);
            }
        }
        List<JsonObject> items = shop == null ? new ArrayList<>() : items(call, shop, item -> tests.stream().allMatch(test -> test.test(item)));
        sort(items, params.has("sortBy") ? params.get("sortBy").getAsString() : "standard");
        JsonObject data = new JsonObject();
        data.add("items", sectionItems(call, items.subList(0, Math.min(PAGE, items.size()))));
        JsonObject body = new JsonObject();
        body.add("itemListInfo", HomeApi.feature(data));
        return HomeApi.answer(body);
    }

    // ---- the category tab

    /** The shop's categories as one tree of root categories, each with its item images. */
    static JsonObject categoryTree(Call call, JsonObject shop) {
        JsonArray roots = new JsonArray();
        for (JsonObject category : categories(shop)) {
            long categoryId = category.get("categoryId").getAsLong();
            JsonObject key = new JsonObject();
            key.addProperty("shopId", shop.get("shopId").getAsString());
            key.addProperty("categoryId", String.valueOf(categoryId));
            JsonObject features = new JsonObject();
            features.addProperty("display", true);
            JsonArray images = new JsonArray();
            for (JsonObject item : bySales(items(call, shop, item -> item.get("categoryId").getAsLong() == categoryId))) {
                images.add(call.imageUrl(item.get("images").getAsJsonArray().get(0).getAsString()));
            }
            JsonObject root = new JsonObject();
            root.add("categoryKey", key);
            root.add("title", category.get("name"));
            root.add("categoryFeatures", features);
            root.add("children", subCategories(call, shop, categoryId));
            root.add("images", images);
            roots.add(root);
        }
        JsonObject tree = new JsonObject();
        tree.add("rootCategories", roots);
        tree.addProperty("shopId", shop.get("shopId").getAsString());
        tree.add("title", shop.get("name"));
        return tree;
    }

    /**
     * A category's sub-categories: the genres of its items, when they are more than one (id "category-genre"),
     * which narrow the category down.
     */
    static JsonArray subCategories(Call call, JsonObject shop, long categoryId) {
        List<Long> genres = new ArrayList<>();
        for (JsonObject item : items(call, shop, item -> item.get("categoryId").getAsLong() == categoryId)) {
            if (!genres.contains(item.get("genreId").getAsLong())) {
                genres.add(item.get("genreId").getAsLong());
            }
        }
        JsonArray children = new JsonArray();
        for (long genreId : genres.size() > 1 ? genres : List.<Long>of()) {
            JsonObject key = new JsonObject();
            key.addProperty("shopId", shop.get("shopId").getAsString());
            key.addProperty("categoryId", categoryId + "-" + genreId);
            JsonObject features = new JsonObject();
            features.addProperty("display", true);
            JsonObject child = new JsonObject();
            child.add("categoryKey", key);
            child.add("title", call.catalog().genre(genreId).get("name"));
            child.add("categoryFeatures", features);
            child.add("children", new JsonArray());
            children.add(child);
        }
        return children;
    }

    /** The featured ("medama") categories: each category with its best-selling item's image. */
    static JsonArray medamaCategories(Call call, JsonObject shop) {
        JsonArray medama = new JsonArray();
        for (JsonObject category : categories(shop)) {
            long categoryId = category.get("categoryId").getAsLong();
            List<JsonObject> items = bySales(items(call, shop, item -> item.get("categoryId").getAsLong() == categoryId));
            if (!items.isEmpty()) {
                JsonObject entry = new JsonObject();
                entry.addProperty("id", String.valueOf(categoryId));
                entry.add("name", category.get("name"));
                entry.addProperty("image", call.imageUrl(items.get(0).get("images").getAsJsonArray().get(0).getAsString()));
                entry.addProperty("url", SHOP_SITE + code(shop) + "/c/" + categoryId + "/");
                medama.add(entry);
            }
        }
        return medama;
    }

    /** The items of a category (all the shop's items for none), in stock only if asked, sorted and paged as asked. */
    static JsonObject categoryItems(Call call, JsonObject shop, JsonObject params) {
        // A sub-category's id is its category's and its genre's ("3-130").
        String[] ids = (params.has("categoryId") ? params.get("categoryId").getAsString() : "").split("-");
        String categoryId = ids[0];
        JsonObject genre = ids.length > 1 ? call.catalog().genre(Long.parseLong(ids[1])) : null;
        JsonObject category = null;
        for (JsonObject candidate : categories(shop)) {
            if (candidate.get("categoryId").getAsString().equals(categoryId)) {
                category = candidate;
            }
        }
        if (!categoryId.isEmpty() && category == null || ids.length > 1 && genre == null) {
            return error(404, "no such category");
        }
        boolean inStockOnly = params.has("inStockOnly") && !params.get("inStockOnly").isJsonNull() && params.get("inStockOnly").getAsBoolean();
        List<JsonObject> items = items(call, shop, item -> (categoryId.isEmpty() || item.get("categoryId").getAsString().equals(categoryId))
                && (genre == null || item.get("genreId").equals(genre.get("genreId")))
                && (!inStockOnly || item.get("stock").getAsInt() > 0));
        sort(items, params.has("sort") && !params.get("sort").isJsonNull() ? params.get("sort").getAsString() : "standard");
        int page = params.has("page") && !params.get("page").isJsonNull() ? Math.max(1, params.get("page").getAsInt()) : 1;
        int hits = params.has("hits") && !params.get("hits").isJsonNull() ? Math.max(1, params.get("hits").getAsInt()) : PAGE;
        JsonArray rows = new JsonArray();
        for (JsonObject item : items.subList(Math.min(items.size(), (page - 1) * hits), Math.min(items.size(), page * hits))) {
            JsonObject row = new JsonObject();
            row.add("itemId", item.get("itemId"));
            row.addProperty("itemCode", call.catalog().itemCode(item));
            row.add("name", item.get("name"));
            row.add("itemPrice", item.get("price"));
            row.addProperty("imageUrl", call.imageUrl(item.get("images").getAsJsonArray().get(0).getAsString()));
            row.addProperty("itemUrl", itemUrl(call, item));
            row.add("reviewCount", item.get("reviewCount"));
            row.add("reviewRating", item.get("reviewAverage"));
            row.addProperty("isOutOfStock", item.get("stock").getAsInt() == 0);
            row.addProperty("isFreeShipping", item.get("price").getAsInt() >= shop.get("freeShippingFrom").getAsInt());
            rows.add(row);
        }
        JsonObject data = new JsonObject();
        data.addProperty("title", genre != null ? genre.get("name").getAsString()
                : category == null ? shop.get("name").getAsString() : category.get("name").getAsString());
        data.add("categoryItems", rows);
        data.addProperty("totalItemCount", items.size());
        data.addProperty("page", page);
        data.add("categoryTree", categoryTree(call, shop));
        return HomeApi.feature(data);
    }

    // ---- the review tab

    /**
     * The shop's reviews (the shop's entries of data/reviews.json, those of no item), narrowed to the sex and ages
     * asked, in the order asked (newest first, or by rating), a page of the hits asked.
     */
    static JsonObject reviews(Call call, JsonObject shop, JsonObject params) {
        List<JsonObject> reviews = shopReviews(call, shop);
        // The data's sex is 1 for men and 2 for women; the shop review API's is 0 and 1.
        if (params.has("sex")) {
            int sex = params.get("sex").getAsInt();
            reviews.removeIf(review -> review.get("sex").getAsInt() - 1 != sex);
        }
        if (params.has("minAge")) {
            int min = params.get("minAge").getAsInt();
            reviews.removeIf(review -> review.get("age").getAsInt() < min);
        }
        if (params.has("maxAge")) {
            int max = params.get("maxAge").getAsInt();
            reviews.removeIf(review -> review.get("age").getAsInt() > max);
        }
        Comparator<JsonObject> newest = Comparator.comparing((JsonObject review) -> review.get("date").getAsString()).reversed();
        reviews.sort(params.has("sort") && params.get("sort").getAsString().contains("evaluation")
                ? Comparator.comparingInt((JsonObject review) -> review.get("rating").getAsInt()).reversed().thenComparing(newest) : newest);
        int page = params.has("page") ? Math.max(1, params.get("page").getAsInt()) : 1;
        int hits = params.has("hits") ? Math.max(1, params.get("hits").getAsInt()) : PAGE;
        JsonArray list = new JsonArray();
        for (JsonObject review : reviews.subList(Math.min(reviews.size(), (page - 1) * hits), Math.min(reviews.size(), page * hits))) {
            JsonObject entry = new JsonObject();
            entry.add("nickname", review.get("nickname"));
            entry.addProperty("userEvaluation", review.get("rating").getAsString());
            entry.addProperty("age", review.get("age").getAsString());
            entry.addProperty("ageDisplay", review.get("age").getAsString() + "s");
            entry.addProperty("sex", String.valueOf(review.get("sex").getAsInt() - 1));
            entry.addProperty("regTime", review.get("date").getAsString().replace(' ', 'T'));
            entry.add("body", review.get("body"));
            entry.addProperty("buyFlag", 1);
            list.add(entry);
        }
        JsonObject summary = new JsonObject();
        summary.addProperty("total", reviews.size());
        summary.addProperty("page", page);
        summary.addProperty("hits", hits);
        summary.addProperty("pageCount", (reviews.size() + hits - 1) / hits);
        summary.addProperty("average", average(reviews));
        summary.addProperty("didMeetDisplayRequirements", !reviews.isEmpty());
        JsonObject data = new JsonObject();
        data.add("summary", summary);
        data.add("reviews", list);
        return data;
    }

    static List<JsonObject> shopReviews(Call call, JsonObject shop) {
        List<JsonObject> reviews = new ArrayList<>();
        for (JsonObject review : Catalog.objects(call.catalog().load("reviews"))) {
            if (!review.has("itemId") && review.get("shopId").equals(shop.get("shopId"))) {
                reviews.add(review);
            }
        }
        return reviews;
    }

    static double average(List<JsonObject> reviews) {
        return Math.round(reviews.stream().mapToInt(review -> review.get("rating").getAsInt()).average().orElse(0) * 100) / 100.0;
    }

    // ---- shared

    static String code(JsonObject shop) {
        return shop.get("shopCode").getAsString();
    }

    static List<JsonObject> categories(JsonObject shop) {
        return Catalog.objects(shop.getAsJsonArray("categories"));
    }

    static List<JsonObject> items(Call call, JsonObject shop, Predicate<JsonObject> test) {
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject item : call.catalog().items()) {
            if (item.get("shopId").equals(shop.get("shopId")) && test.test(item)) {
                items.add(item);
            }
        }
        return items;
    }

    static List<JsonObject> bySales(List<JsonObject> items) {
        items.sort(Comparator.comparingInt((JsonObject item) -> item.get("sales").getAsInt()).reversed());
        return items;
    }

    /** Sorts items by a sort of the category tab or the filtered list ("standard": by sales). */
    static void sort(List<JsonObject> items, String sort) {
        switch (sort) {
            case "item_price_asc":
                items.sort(Comparator.comparingInt(item -> item.get("price").getAsInt()));
                break;
            case "item_price_desc":
                items.sort(Comparator.comparingInt((JsonObject item) -> item.get("price").getAsInt()).reversed());
                break;
            case "newest":
                items.sort(Comparator.comparing((JsonObject item) -> item.get("registered").getAsString()).reversed());
                break;
            case "review_count":
                items.sort(Comparator.comparingInt((JsonObject item) -> item.get("reviewCount").getAsInt()).reversed());
                break;
            case "review_score":
                items.sort(Comparator.comparingDouble((JsonObject item) -> item.get("reviewAverage").getAsDouble()).reversed());
                break;
            default:
                bySales(items);
        }
    }

    /** Items as a top section lists them. */
    static JsonArray sectionItems(Call call, List<JsonObject> items) {
        JsonArray rows = new JsonArray();
        for (JsonObject item : items) {
            JsonObject row = new JsonObject();
            row.add("itemId", item.get("itemId"));
            row.add("itemName", item.get("name"));
            row.addProperty("imageUrl", call.imageUrl(item.get("images").getAsJsonArray().get(0).getAsString()));
            row.add("itemPrice", item.get("price"));
            row.addProperty("isOutOfStock", item.get("stock").getAsInt() == 0);
            row.addProperty("hasPriceRange", item.has("variants"));
            row.addProperty("itemUrl", itemUrl(call, item));
            rows.add(row);
        }
        return rows;
    }

    /** The item page's address as the app reads it ("item.shop.example/shopCode/manageNumber/"). */
    static String itemUrl(Call call, JsonObject item) {
        return ITEM_SITE + call.catalog().itemCode(item).replace(':', '/') + "/";
    }

    static JsonObject error(int code, String message) {
        JsonObject error = new JsonObject();
        error.addProperty("code", code);
        error.addProperty("message", message);
        JsonObject feature = new JsonObject();
        feature.add("error", error);
        return feature;
    }
}
