package jp.co.valvilio.api.recipe.io;

import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

import jp.co.valvilio.api.BaseRequest;
import jp.co.valvilio.api.recipe.model.RecipeDetail;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Request a list of rank info in JSON format which is parsed as {@link RecipeDetail} object.
 */
public class RecipeRankRequest extends BaseRequest {

    @Override
    protected Object parseResponse(String response) throws JsonSyntaxException, JSONException, VolleyError {
        return parseRecipeDetails(response);
    }

    /**
     * Parse response string in JSON format into list of {@link RecipeDetail}
     *
     * @param response raw response string
     * @return list of {@link RecipeDetail}
     * @throws JsonSyntaxException
     * @throws JSONException
     * @throws VolleyError
     */
    private List<RecipeDetail> parseRecipeDetails(String response) throws JsonSyntaxException, JSONException, VolleyError {
        JSONObject responseJSON = new JSONObject(response);
        // The header is optional. When it is present, only status "0" continues; any other status
        // throws with its message. A missing message throws JSONException instead.
        if (responseJSON.has("header")) {
            JSONObject header = responseJSON.getJSONObject("header");
            if (!"0".equals(header.getString("status"))) {
                throw new VolleyError("Error Response: " + header.getString("status") + " - " + header.getString("message"));
            }
        }

        // "result" must be a JSON array; a missing or non-array value throws JSONException.
        JSONArray result = responseJSON.getJSONArray("result");
        String json = result.toString();
        GsonBuilder builder = new GsonBuilder();
        // This pattern is applied to Date fields such as recipe_publishday.
        builder.setDateFormat("yyyy/MM/dd HH:mm:ss");
        Gson gson = builder.create();
        // The anonymous subclass keeps the generic element type, so Gson builds RecipeDetail
        // objects rather than maps.
        Type type = new TypeToken<List<RecipeDetail>>() {
        }.getType();
        List<RecipeDetail> recipeDetailList = gson.fromJson(json, type);
        return recipeDetailList;
    }

    protected RecipeRankRequest() {
        super(Request.Method.GET, null, null, null);
    }

    /**
     * Sort option
     */
    public enum Order {
        /**
         * Each id is stored separately from ordinal(), so reordering constants keeps ids
         * unchanged.
         */
        NEWEST(0),
        TOTAL(1),
        COOKING_TIME(2),
        PRICE(3),
        RECENT(4);

        public final int id;

        Order(int id) {
            this.id = id;
        }
    }

    public static class Builder {
    }
}
