/*
 * A single cpName string, null by default, with a static String-keyed map of instances.
 */
package jp.co.valvilio.models.mock;

import java.util.HashMap;
import java.util.Map;

/**
 * RoomfeedItemsInnerCp API Mock
 *
 */
public class RoomfeedItemsInnerCp_Mocker {
    
    public static final Map<String, RoomfeedItemsInnerCp_Mocker> mocks = new HashMap<>();
    
    public String cpName = null;
    
}
