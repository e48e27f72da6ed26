/*
 * Declares an empty singleton object with no constants or members.
 */
package jp.co.valvilio.ichiba.widget.popupmenu.room

object RoomFeedConstants
