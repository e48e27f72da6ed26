package jp.co.valvilio.ichiba.bff.room

import com.valvilio.ecma.openapi.ichiba.models.RoomFeedContents
import com.valvilio.ecma.openapi.ichiba.models.RoomFeedData
import com.valvilio.ecma.openapi.ichiba.models.RoomFeedHeader
import com.valvilio.ecma.openapi.ichiba.models.RoomFeedResponse

/**
 * Extension function that extracts the room feed header object
 */
fun RoomFeedResponse.getHeader(): RoomFeedHeader? = getRoomFeedInfo()?.header

/**
 * Extension function that extracts the contents of a room feed
 */
fun RoomFeedResponse.getContents(): RoomFeedContents? = getRoomFeedInfo()?.contents

/**
 * Extension function that extracts the room feed data object
 */
fun RoomFeedResponse.getRoomFeedInfo(): RoomFeedData? = body?.roomFeedInfo?.data
