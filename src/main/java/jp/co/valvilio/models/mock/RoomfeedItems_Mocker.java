/*
 * Declares no instance fields, only a static String-keyed map of instances.
 */
package jp.co.valvilio.models.mock;

import java.util.HashMap;
import java.util.Map;

/**
 * RoomfeedItems API Mock
 *
 */
public class RoomfeedItems_Mocker {
    
    public static final Map<String, RoomfeedItems_Mocker> mocks = new HashMap<>();
    
}
