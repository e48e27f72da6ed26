/*
 * Holds a content item's id, title, body, link, two Image fields, a tag list and a limit, with a
 * static map for keyed instances.
 */
package jp.co.valvilio.models.mock;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jp.co.valvilio.models.Image;

public class Content_Mocker {
    public static final Map<String, Content_Mocker> instances = new HashMap<>();

    public String contentId = null;

    public String title = null;

    /**
     * limit is the only field with a non-null default, 5. Every other field starts null.
     */
    public Integer limit = 5;

    public String body = null;

    public String link = null;

    public Image image = null;

    public Image thumbnail = null;

    public List<String> tags = null;

}
