package jp.co.valvilio.api.ichiba.io;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import jp.co.valvilio.api.ichiba.model.IchibaTagGroup;
import jp.co.valvilio.api.ichiba.model.IchibaTagInformation;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * Reading of the tag groups that the Ichiba search APIs return.
 */
public class IchibaTagSearchRequest {

    private IchibaTagSearchRequest() {
    }

    /**
     * Maps each entry of a "tagGroups" array to an IchibaTagGroup; groups without tags are
     * dropped.
     */
    public static IchibaTagInformation toTagInformation(JSONArray tagGroups) throws JSONException {
        Gson gson = new Gson();
        List<IchibaTagGroup> groups = new ArrayList<IchibaTagGroup>();
        for (int i = 0; i < tagGroups.length(); i++) {
            IchibaTagGroup group = gson.fromJson(tagGroups.getJSONObject(i).toString(), IchibaTagGroup.class);
            if (group.getTags() != null && !group.getTags().isEmpty()) {
                groups.add(group);
            }
        }
        return new IchibaTagInformation(groups);
    }
}
