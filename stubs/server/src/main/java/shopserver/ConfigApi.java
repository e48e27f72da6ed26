package shopserver;

import com.google.gson.JsonObject;

import java.time.LocalDate;

/**
 * The www configs of the stand-in shop server that the app's process-start observers read: the Rakuma campaign config
 * (the start of the Rakuma campaign of data/campaigns.json that runs today or comes next) and the Rakuma redisplay
 * config (that campaign's widget logo and the days before the widget shows again).
 */
public final class ConfigApi {

    private static final String WWW = "/com/inc/dist/smart/app/common/";

    private ConfigApi() {
    }

    static void register(ShopServer server) {
        server.route(WWW + "rakuma_campaign_config.json", call -> {
            JsonObject campaign = rakumaCampaign(call);
            JsonObject config = new JsonObject();
            config.addProperty("campaign_start_date_time", campaign.get("from").getAsString() + " 00:00:00");
            return config;
        });
        server.route(WWW + "rakuma_redisplay_config.json", call -> {
            JsonObject campaign = rakumaCampaign(call);
            JsonObject config = new JsonObject();
            config.addProperty("widget_rakuma_logo", call.imageUrl(campaign.get("image").getAsString()));
            config.addProperty("widget_redisplay_days_app", campaign.get("redisplayDays").getAsInt());
            return config;
        });
    }

    /** The Rakuma campaign that runs today, or else the next one to start. */
    private static JsonObject rakumaCampaign(Call call) {
        String today = LocalDate.now().toString();
        JsonObject chosen = null;
        for (JsonObject campaign : Catalog.objects(call.catalog().load("campaigns"))) {
            if (campaign.get("placement").getAsString().equals("rakuma") && campaign.get("to").getAsString().compareTo(today) >= 0
                    && (chosen == null || campaign.get("from").getAsString().compareTo(chosen.get("from").getAsString()) < 0)) {
                chosen = campaign;
            }
        }
        if (chosen == null) {
            throw new Call.BadRequest(404, "not_found", "no Rakuma campaign runs or comes");
        }
        return chosen;
    }
}
