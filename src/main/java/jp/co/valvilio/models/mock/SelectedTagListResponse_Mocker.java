/*
 * Wraps one TagsModel field, null until set, and keeps instances in a static String-keyed map.
 */
package jp.co.valvilio.models.mock;

import java.util.HashMap;
import java.util.Map;

import jp.co.valvilio.models.TagsModel;

/**
 * SelectedTagListResponse API Mock
 *
 */
public class SelectedTagListResponse_Mocker {
    
    public static final Map<String, SelectedTagListResponse_Mocker> mocks = new HashMap<>();
    
    public TagsModel tags = null;
    
}
