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
                case "login":
                    response = login(call, body);
                    break;
                case "getStep":
                    response = step(call, body);
                    break;
                case "checkAsurakuArea":
                    response = asuraku(body);
                    break;
                case "getShopDetail":
                    response = step(call, body);
                    if (response.has("stepModel")) {
                        response.add("shopDetail", response.getAsJsonObject("stepModel").get("shopDetail"));
                        response.remove("stepModel");
                    }
                    break;
                case "getInfo":
                    response = info(body);
                    break;
                case "getVNews":
                    response = result("0");
                    response.add("vnewsList", new JsonArray());
                    break;
                case "checkCommitOrder":
                    response = checkOrder(body);
                    break;
                case "commitOrder":
                    response = commit(call, body);
                    break;
                case "setInfo":
                case "useAsuraku":
                case "setNote":
                case "setUsePoint":
                case "setPayment":
                case "setDelivery":
                case "setVNews":
                case "setProfile":
                    response = set(body, service, request);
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

    /**
     * login: the member of the call's token takes the step (the order will be the member's); its key stays. A guest's
     * call or an unknown step is refused.
     */
    private JsonObject login(Call call, JsonObject body) {
        JsonObject step = steps.get(String.valueOf(ItemApi.text(body, "stepSessionKey")));
        JsonObject member = call.member();
        if (step == null || member == null) {
            return result("1");
        }
        step.add("memberId", member.get("memberId"));
        JsonObject response = result("0");
        response.addProperty("sessionKey", ItemApi.text(body, "stepSessionKey"));
        return response;
    }

    /**
     * getStep: the member's step: the orderer (the member's name, mail, phone and address), the member's points, the
     * shop with the payments and deliveries it takes, the step's lines, what the step has chosen so far and its price
     * (the lines' sum and the largest of their shipping fees, free from the shop's threshold on).
     */
    private JsonObject step(Call call, JsonObject body) {
        JsonObject step = steps.get(String.valueOf(ItemApi.text(body, "stepSessionKey")));
        JsonObject member = call.member();
        if (step == null || member == null || !member.get("memberId").equals(step.get("memberId"))) {
            return result("1");
        }
        JsonObject model = new JsonObject();
        JsonObject orderer = new JsonObject();
        orderer.add("firstName", member.get("firstName"));
        orderer.add("lastName", member.get("lastName"));
        orderer.add("emailAddress", member.get("email"));
        orderer.add("phoneNumber", member.get("tel"));
        if (member.has("address")) {
            JsonObject address = member.getAsJsonObject("address");
            for (String field : new String[] {"zip", "prefecture", "city", "street"}) {
                orderer.add(field, address.get(field));
            }
        }
        model.add("ordererAddress", orderer);
        JsonObject point = new JsonObject();
        point.add("fixedStdPoint", member.get("points"));
        JsonObject memberModel = new JsonObject();
        memberModel.add("point", point);
        model.add("member", memberModel);
        long shopId = step.get("shopId").getAsLong();
        JsonObject shopItems = shopItems(call, shopId);
        long sum = 0;
        long fee = 0;
        for (JsonElement element : step.getAsJsonArray("lines")) {
            JsonObject line = line(call, element.getAsJsonObject().get("itemKey").getAsString(),
                    element.getAsJsonObject().get("units").getAsInt());
            sum += line.get("price").getAsLong() * line.get("units").getAsInt();
            fee = Math.max(fee, line.get("postage").getAsLong());
            shopItems.getAsJsonArray("itemList").add(line);
        }
        model.add("shopItem", shopItems);
        JsonObject detail = new JsonObject();
        detail.add("shop", shopItems.get("shop"));
        detail.add("shopPaymentList", methods("pymntId", "pymntName", PAYMENTS));
        JsonArray deliveries = methods("dlvId", "dlvName", DELIVERIES);
        for (JsonElement delivery : deliveries) {
            // each delivery takes every payment (limittedList: the payments it may be combined with)
            JsonArray payments = new JsonArray();
            for (Object[] payment : PAYMENTS) {
                JsonObject id = new JsonObject();
                id.addProperty("id", (Integer) payment[0]);
                payments.add(id);
            }
            delivery.getAsJsonObject().add("limittedList", payments);
        }
        detail.add("shopDeliveryList", deliveries);
        detail.add("noteList", new JsonArray());
        model.add("shopDetail", detail);
        JsonObject choices = step.has("choices") ? step.getAsJsonObject("choices") : new JsonObject();
        model.add("payment", chosen(detail.getAsJsonArray("shopPaymentList"), "pymntId", choices, "setPayment", "paymentId"));
        model.add("delivery", chosen(detail.getAsJsonArray("shopDeliveryList"), "dlvId", choices, "setDelivery", "deliveryId"));
        if (step.has("commitOrder")) {
            model.add("commitOrder", step.get("commitOrder"));
        }
        JsonObject shop = catalog.shop(shopId);
        long postage = sum >= shop.get("freeShippingFrom").getAsLong() ? 0 : fee;
        JsonObject price = new JsonObject();
        price.addProperty("goodsPrice", sum);
        price.addProperty("postage", postage);
        price.addProperty("totalPrice", sum + postage);
        model.add("price", price);
        JsonObject response = result("0");
        response.add("stepModel", model);
        return response;
    }

    /** checkAsurakuArea: whether next-day delivery can be used (every line's item ships the same day). */
    private JsonObject asuraku(JsonObject body) {
        JsonObject step = steps.get(String.valueOf(ItemApi.text(body, "stepSessionKey")));
        if (step == null) {
            return result("1");
        }
        boolean canUse = true;
        for (JsonElement element : step.getAsJsonArray("lines")) {
            JsonObject item = item(element.getAsJsonObject().get("itemKey").getAsString());
            canUse &= item.has("sameDayDelivery") && item.get("sameDayDelivery").getAsBoolean();
        }
        JsonObject response = result("0");
        response.addProperty("canUse", canUse);
        return response;
    }

    /** The step's choices (payment, delivery, points, info, notes): each kept on the step as the request gives it. */
    private JsonObject set(JsonObject body, String service, JsonObject request) {
        JsonObject step = steps.get(String.valueOf(ItemApi.text(body, "stepSessionKey")));
        if (step == null) {
            return result("1");
        }
        if (("setPayment".equals(service) && !known(PAYMENTS, request, "paymentId"))
                || ("setDelivery".equals(service) && !known(DELIVERIES, request, "deliveryId"))) {
            return result("1");
        }
        JsonObject choices = step.has("choices") ? step.getAsJsonObject("choices") : new JsonObject();
        choices.add(service, request);
        step.add("choices", choices);
        return result("0");
    }

    /** getInfo: the step's info map as setInfo last set it. */
    private JsonObject info(JsonObject body) {
        JsonObject step = steps.get(String.valueOf(ItemApi.text(body, "stepSessionKey")));
        if (step == null) {
            return result("1");
        }
        JsonObject choices = step.has("choices") ? step.getAsJsonObject("choices") : new JsonObject();
        JsonObject set = choices.has("setInfo") ? choices.getAsJsonObject("setInfo") : new JsonObject();
        JsonObject infoMap = new JsonObject();
        JsonArray entries = new JsonArray();
        if (set.has("infoMap")) {
            for (Map.Entry<String, JsonElement> value : set.getAsJsonObject("infoMap").entrySet()) {
                JsonObject entry = new JsonObject();
                entry.addProperty("key", value.getKey());
                entry.add("value", value.getValue());
                entries.add(entry);
            }
        }
        infoMap.add("entry", entries);
        JsonObject response = result("0");
        response.add("infoMap", infoMap);
        return response;
    }

    /** checkCommitOrder: the step can be ordered once a payment and a delivery are chosen and its lines are in stock. */
    private JsonObject checkOrder(JsonObject body) {
        JsonObject step = steps.get(String.valueOf(ItemApi.text(body, "stepSessionKey")));
        JsonObject choices = step == null || !step.has("choices") ? new JsonObject() : step.getAsJsonObject("choices");
        if (step == null || !step.has("memberId") || !choices.has("setPayment") || !choices.has("setDelivery")
                || step.has("commitOrder")) {
            return result("1");
        }
        for (JsonElement element : step.getAsJsonArray("lines")) {
            String key = element.getAsJsonObject().get("itemKey").getAsString();
            if (element.getAsJsonObject().get("units").getAsInt() > variant(item(key), key).get("stock").getAsInt()) {
                return result("1");
            }
        }
        return result("0");
    }

    /**
     * commitOrder: the step becomes the member's order: it stands in the member's purchase history (orders.json's
     * orders, which MemberApi's purchasehistory lists) as ordered, to be delivered in two days by the chosen delivery,
     * and its lines leave the cart.
     */
    private JsonObject commit(Call call, JsonObject body) {
        JsonObject check = checkOrder(body);
        if (!"0".equals(check.get("resultCode").getAsString())) {
            return check;
        }
        JsonObject step = steps.get(ItemApi.text(body, "stepSessionKey"));
        JsonObject delivery = chosen(methods("dlvId", "dlvName", DELIVERIES), "dlvId", step.getAsJsonObject("choices"),
                "setDelivery", "deliveryId").getAsJsonObject();
        java.time.LocalDateTime now = java.time.LocalDateTime.now().withNano(0);
        JsonArray orders = catalog.load("orders");
        JsonObject order = new JsonObject();
        JsonArray items = new JsonArray();
        Map<String, Integer> cart = carts.get(step.get("cartKey").getAsString());
        for (JsonElement element : step.getAsJsonArray("lines")) {
            String key = element.getAsJsonObject().get("itemKey").getAsString();
            JsonObject line = new JsonObject();
            line.add("itemId", item(key).get("itemId"));
            line.add("units", element.getAsJsonObject().get("units"));
            line.add("price", variant(item(key), key).get("price"));
            items.add(line);
            if (cart != null) {
                synchronized (cart) {
                    cart.remove(key);
                }
            }
        }
        synchronized (orders) {
            String number = step.get("shopId").getAsString() + "-" + now.toLocalDate().toString().replace("-", "")
                    + "-" + String.format("%04d", orders.size() + 1);
            order.addProperty("orderNumber", number);
            order.add("memberId", step.get("memberId"));
            order.add("shopId", step.get("shopId"));
            order.addProperty("orderDate", now.toString().replace('T', ' '));
            order.add("items", items);
            JsonObject shipment = new JsonObject();
            shipment.addProperty("status", "ordered");
            shipment.add("carrier", delivery.get("dlvName"));
            shipment.addProperty("trackingNumber", "");
            shipment.addProperty("date", now.toLocalDate().plusDays(2).toString());
            order.add("delivery", shipment);
            orders.add(order);
        }
        JsonObject committed = new JsonObject();
        committed.add("orderNumber", order.get("orderNumber"));
        committed.add("orderTime", order.get("orderDate"));
        committed.addProperty("inserted", true);
        step.add("commitOrder", committed);
        return result("0");
    }

    /** The payments and the deliveries that the shops take, by their ids. */
    private static final Object[][] PAYMENTS = {{10000, "Credit card"}, {30400, "Cash on delivery"}, {50100, "Bank transfer"}};
    private static final Object[][] DELIVERIES = {{1, "Standard delivery"}, {2, "Express delivery"}};

    private static boolean known(Object[][] methods, JsonObject request, String field) {
        for (Object[] method : methods) {
            if (request.has(field) && request.get(field).getAsInt() == (Integer) method[0]) {
                return true;
            }
        }
        return false;
    }

    /** The method of the list that the step's choice (its request's id) names, or null. */
    private static JsonElement chosen(JsonArray list, String idField, JsonObject choices, String service, String field) {
        JsonObject request = choices.has(service) ? choices.getAsJsonObject(service) : null;
        for (JsonElement method : list) {
            if (request != null && request.has(field) && method.getAsJsonObject().get(idField).equals(request.get(field))) {
                return method;
            }
        }
        return null;
    }

    private static JsonArray methods(String idField, String nameField, Object[][] methods) {
        JsonArray list = new JsonArray();
        for (int i = 0; i < methods.length; i++) {
            JsonObject method = new JsonObject();
            method.addProperty(idField, (Integer) methods[i][0]);
            method.addProperty(nameField, (String) methods[i][1]);
            method.addProperty("dispOrder", i + 1);
            list.add(method);
        }
        return list;
    }

    // ---- helpers

    private JsonObject item(String key) {
        return catalog.item(Long.parseLong(key.substring(0, key.indexOf('/'))));
    }

    private static JsonObject variant(JsonObject item, String key) {
        JsonObject variant = ItemApi.variant(item, key.substring(key.indexOf('/') + 1));
        if (variant == null) {
            throw new Call.BadRequest(404, "not_found", "no variant " + key);
        }
        return variant;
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
