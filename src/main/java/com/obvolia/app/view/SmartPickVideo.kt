/*
 * StandardGSYVideoPlayer subclass adding only the code and layout-inflation constructors, so all
 * playback comes from the library class.
 */
package com.obvolia.app.view

import android.content.Context
import android.util.AttributeSet
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer

/**
 * The video player of activity_play_pick (PlayPickActivity).
 */
class SmartPickVideo : StandardGSYVideoPlayer {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
}
