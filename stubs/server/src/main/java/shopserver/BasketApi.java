package shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The in-app basket's API (the oldest generation's cart and checkout steps, android/basket): one address that takes an
 * envelope of actions ({"cartSessionKey", "stepSessionKey", "actions": [{"service", "request"}]}) and answers each
 * action's response in "actionResults". The cart is the server's own (ItemApi's, ShopServer.carts): a member's, or a
 * guest's of the envelope's cart session key; its lines are keyed "itemId/skuId", the item key that the app sends back.
 * A step session holds the shop's lines that the cart's order began with.
 */
final class BasketApi {

    /** The basket API's path (the app's endpoint at this server). */
    static final String PATH = "/services/api/BasketApi/v1";

    private final Catalog catalog;
    private final Map<String, Map<String, Integer>> carts;
    /** The step sessions: a step key to its cart owner, shop and ordered lines. */
    private final Map<String, JsonObject> steps = new ConcurrentHashMap<>();

    private BasketApi(ShopServer server) {
        this.catalog = server.catalog;
        this.carts = server.carts;
    }

    static void register(ShopServer server) {
        BasketApi api = new BasketApi(server);
        server.route(PATH, api::envelope);
    }

    /** Each action of the envelope in turn, with the envelope's keys; "0" is a success, "1" a refused request. */
    private Object envelope(Call call) {
        JsonObject body = call.body();
        JsonObject member = call.member();
        String cartKey = member != null ? member.get("memberId").getAsString() : ItemApi.text(body, "cartSessionKey");
        JsonArray results = new JsonArray();
        for (JsonElement element : body.has("actions") ? body.getAsJsonArray("actions") : new JsonArray()) {
            JsonObject action = element.getAsJsonObject();
            String service = ItemApi.text(action, "service");
            JsonObject request = action.has("request") ? action.getAsJsonObject("request") : new JsonObject();
            JsonObject response;
            switch (String.valueOf(service)) {
                case "createCartSessionKey":
                    response = result("0");
                    response.addProperty("sessionKey", cartKey != null ? cartKey : "ck-" + UUID.randomUUID());
                    break;
                case "getCart":
                    response = cart(call, cartKey);
                    break;
                case "setCartUnits":
                    response = setUnits(cartKey, request);
                    break;
                case "delete":
                    response = delete(cartKey, request);
                    break;
                case "beginStep":
                    response = beginStep(cartKey, request);
                    break;
                default:
                    response = result("1");
                    response.addProperty("resultMessage", "no service " + service);
            }
            JsonObject result = new JsonObject();
            result.addProperty("service", service);
            result.add("response", response);
            results.add(result);
        }
        JsonObject answer = new JsonObject();
        answer.add("actionResults", results);
        return answer;
    }

    // ---- the cart

    /** getCart: the cart's lines by shop (in the order they were added), each with its item, variant, price and units. */
    private JsonObject cart(Call call, String cartKey) {
        Map<String, Integer> cart = cartKey == null ? null : carts.get(cartKey);
        JsonArray shops = new JsonArray();
        Map<Long, JsonObject> byShop = new java.util.LinkedHashMap<>();
        if (cart != null) {
            synchronized (cart) {
                for (Map.Entry<String, Integer> line : cart.entrySet()) {
                    JsonObject item = item(line.getKey());
                    long shopId = item.get("shopId").getAsLong();
                    JsonObject shopItems = byShop.computeIfAbsent(shopId, id -> shopItems(call, id));
                    shopItems.getAsJsonArray("itemList").add(line(call, line.getKey(), line.getValue()));
                }
            }
        }
        byShop.values().forEach(shops::add);
        JsonObject model = new JsonObject();
        model.add("shopItemList", shops);
        JsonObject response = result("0");
        response.add("cartModel", model);
        return response;
    }

    private JsonObject shopItems(Call call, long shopId) {
        JsonObject shop = catalog.shop(shopId);
        JsonObject model = new JsonObject();
        model.addProperty("shopId", shopId);
        model.add("shopName", shop.get("name"));
        model.add("shopUrl", shop.get("shopCode"));
        JsonObject shopItems = new JsonObject();
        shopItems.add("shop", model);
        shopItems.add("itemList", new JsonArray());
        return shopItems;
    }

    /** A cart line as the basket's ItemModel: the item's name, the variant's options, price and stock, the units. */
    private JsonObject line(Call call, String key, int units) {
        JsonObject item = item(key);
        JsonObject variant = variant(item, key);
        JsonObject line = new JsonObject();
        line.addProperty("itemKey", key);
        line.add("shopId", item.get("shopId"));
        line.add("itemId", item.get("itemId"));
        line.add("itemName", item.get("name"));
        line.add("manageNumber", item.get("manageNumber"));
        StringBuilder choice = new StringBuilder();
        for (Map.Entry<String, JsonElement> option : variant.getAsJsonObject("options").entrySet()) {
            choice.append(choice.length() > 0 ? "\n" : "").append(option.getKey()).append(':').append(option.getValue().getAsString());
        }
        line.addProperty("selectedChoice", choice.toString());
        line.add("price", variant.get("price"));
        line.add("postage", item.get("shippingFee"));
        line.addProperty("units", units);
        line.add("maxUnits", variant.get("stock"));
        line.add("inventory", variant.get("stock"));
        line.add("genreId", item.get("genreId"));
        JsonObject style = new JsonObject();
        style.addProperty("includedTax", true);
        line.add("itemStyle", style);
        JsonObject rate = new JsonObject();
        rate.add("pointRate", item.get("pointRate"));
        line.add("pointRate", rate);
        JsonArray images = new JsonArray();
        JsonObject image = new JsonObject();
        image.addProperty("imageUrl", call.imageUrl(item.getAsJsonArray("images").get(0).getAsString()));
        images.add(image);
        line.add("imageList", images);
        return line;
    }

    /** setCartUnits: each line's new units, refused past the variant's stock. */
    private JsonObject setUnits(String cartKey, JsonObject request) {
        Map<String, Integer> cart = cartKey == null ? null : carts.get(cartKey);
        if (cart == null || !request.has("itemUnitsDetailList")) {
            return result("1");
        }
        synchronized (cart) {
            for (JsonElement element : request.getAsJsonArray("itemUnitsDetailList")) {
                String key = ItemApi.text(element.getAsJsonObject(), "itemKey");
                int units = element.getAsJsonObject().get("units").getAsInt();
                if (!cart.containsKey(key) || units < 1 || units > variant(item(key), key).get("stock").getAsInt()) {
                    return result("1");
                }
                cart.put(key, units);
            }
        }
        return result("0");
    }

    /** delete: the lines of the request's item keys leave the cart. */
    private JsonObject delete(String cartKey, JsonObject request) {
        Map<String, Integer> cart = cartKey == null ? null : carts.get(cartKey);
        if (cart == null) {
            return result("1");
        }
        synchronized (cart) {
            for (String key : strings(request, "itemKeyList")) {
                cart.remove(key);
            }
        }
        return result("0");
    }

    // ---- the steps

    /** beginStep: a step session for the shop's lines of the request that stand in the cart; its key. */
    private JsonObject beginStep(String cartKey, JsonObject request) {
        Map<String, Integer> cart = cartKey == null ? null : carts.get(cartKey);
        List<String> keys = strings(request, "itemKeyList");
        long shopId = request.has("shopId") ? request.get("shopId").getAsLong() : 0;
        JsonArray lines = new JsonArray();
        if (cart != null) {
            synchronized (cart) {
                for (String key : keys) {
                    if (cart.containsKey(key) && item(key).get("shopId").getAsLong() == shopId) {
                        JsonObject line = new JsonObject();
                        line.addProperty("itemKey", key);
                        line.addProperty("units", cart.get(key));
                        lines.add(line);
                    }
                }
            }
        }
        if (lines.size() == 0) {
            return result("1");
        }
        JsonObject step = new JsonObject();
        step.addProperty("cartKey", cartKey);
        step.addProperty("shopId", shopId);
        step.add("lines", lines);
        String stepKey = "sk-" + UUID.randomUUID();
        steps.put(stepKey, step);
        JsonObject response = result("0");
        response.addProperty("sessionKey", stepKey);
        return response;
    }

    // ---- helpers

    private JsonObject item(String key) {
        return catalog.item(Long.parseLong(key.substring(0, key.indexOf('/'))));
    }

    private static JsonObject variant(JsonObject item, String key) {
        String skuId = key.substring(key.indexOf('/') + 1);
        for (JsonObject variant : ItemApi.variants(item)) {
            if (variant.get("skuId").getAsString().equals(skuId)) {
                return variant;
            }
        }
        throw new Call.BadRequest(404, "not_found", "no variant " + key);
    }

    private static List<String> strings(JsonObject request, String name) {
        List<String> values = new ArrayList<>();
        if (request.has(name)) {
            for (JsonElement value : request.getAsJsonArray(name)) {
                values.add(value.getAsString());
            }
        }
        return values;
    }

    private static JsonObject result(String code) {
        JsonObject response = new JsonObject();
        response.addProperty("resultCode", code);
        return response;
    }
}
