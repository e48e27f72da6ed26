/*
 * Pairs a RoomfeedHeaders and a RoomfeedContents field, both null until assigned, with a static
 * map that keeps instances by String key.
 */
package jp.co.valvilio.models.mock;

import java.util.HashMap;
import java.util.Map;

import jp.co.valvilio.models.RoomfeedContents;
import jp.co.valvilio.models.RoomfeedHeaders;

/**
 * Roomfeed Response API Mock
 *
 */
public class RoomfeedResponse_Mocker {
    
    public static final Map<String, RoomfeedResponse_Mocker> mocks = new HashMap<>();
    
    public RoomfeedHeaders headers = null;
    
    public RoomfeedContents contents = null;
    
}
