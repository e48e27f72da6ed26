/*
 * Gives version-free names to the V3 room feed models from the OpenAPI models package, so code
 * written against these names uses the V3 types directly. Each alias carries the annotation that
 * leaves it out of the coverage report.
 */
package jp.co.valvilio.ichiba.framework.api.bff.roomfeed

import com.valvilio.ecma.openapi.ichiba.models.RoomFeedV3Body
import com.valvilio.ecma.openapi.ichiba.models.RoomFeedV3Contents
import com.valvilio.ecma.openapi.ichiba.models.RoomFeedV3Data
import com.valvilio.ecma.openapi.ichiba.models.RoomFeedV3Error
import com.valvilio.ecma.openapi.ichiba.models.RoomFeedV3Header
import com.valvilio.ecma.openapi.ichiba.models.RoomFeedV3Info
import com.valvilio.ecma.openapi.ichiba.models.RoomFeedV3Response
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

@IgnoreTestReportGenerated
public typealias RoomFeedBody = RoomFeedV3Body

@IgnoreTestReportGenerated
public typealias RoomFeedContents = RoomFeedV3Contents

@IgnoreTestReportGenerated
public typealias RoomFeedData = RoomFeedV3Data

@IgnoreTestReportGenerated
public typealias RoomFeedError = RoomFeedV3Error

@IgnoreTestReportGenerated
public typealias RoomFeedHeader = RoomFeedV3Header

@IgnoreTestReportGenerated
public typealias RoomFeedInfo = RoomFeedV3Info

/**
 * RoomFeedItems and RoomFeedData both name RoomFeedV3Data, so a value of either can be passed
 * wherever the other is expected.
 */
@IgnoreTestReportGenerated
public typealias RoomFeedItems = RoomFeedV3Data

@IgnoreTestReportGenerated
public typealias RoomFeedResponse = RoomFeedV3Response
