// Stand-in for the video SDK (not served): a video that the catalog found, by the address of its source.
package com.brightcove.player.model

class Video(val sourceUri: String)
