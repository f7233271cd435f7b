package com.obvolia.app.main.activity

import androidx.core.view.ViewCompat
import com.caltezo.BaseActivity
import com.obvolia.app.R
import com.obvolia.app.view.SmartPickVideo

/**
 * Plays an equipment document video. Extras: VIDEO_URL, VIDEO_NAME (shown as the title) and
 * TRANSITION (true when started with the "IMG_TRANSITION" shared element).
 */
class PlayPickActivity : BaseActivity() {
    private lateinit var videoPlayer: SmartPickVideo

    override fun layoutId(): Int {
        return R.layout.activity_play_pick
    }

    override fun initView() {
        videoPlayer = findViewById(R.id.video_player)
        if (intent.getBooleanExtra("TRANSITION", false)) {
            ViewCompat.setTransitionName(videoPlayer, "IMG_TRANSITION")
        }
        videoPlayer.setUp(intent.getStringExtra("VIDEO_URL"), true, intent.getStringExtra("VIDEO_NAME"))
        videoPlayer.startPlayLogic()
    }

    override fun onDestroy() {
        super.onDestroy()
        videoPlayer.release()
    }
}
