/*
 * Wraps one list of Content, null until assigned. A static map can keep instances by String key.
 */
package jp.co.valvilio.models.mock;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jp.co.valvilio.models.Content;

public class Contents_Mocker {
    public static final Map<String, Contents_Mocker> instances = new HashMap<>();

    public List<Content> contents = null;

}
