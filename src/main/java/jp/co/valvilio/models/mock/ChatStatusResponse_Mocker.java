/*
 * Holds a status of type ChatStatusResponse.StatusEnum, so it accepts only that enum's constants
 * or null. It also holds a chatId and a message string.
 */
package jp.co.valvilio.models.mock;

import java.util.HashMap;
import java.util.Map;

import jp.co.valvilio.models.ChatStatusResponse;

public class ChatStatusResponse_Mocker {
    public static final Map<String, ChatStatusResponse_Mocker> instances = new HashMap<>();

    public ChatStatusResponse.StatusEnum status = null;

    public String chatId = null;

    public String message = null;

}
