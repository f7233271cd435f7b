/*
 * Throttles clicks. Each listener keeps its own lastTime, and a click runs block only when at
 * least time milliseconds have passed since the last accepted click.
 */
package com.caltezo.utils

import android.view.View

/**
 * 防重复点击：距上次生效的点击不足 time 毫秒的点击被忽略。
 */
@Suppress("UNCHECKED_CAST")
fun <T : View> T.clickWithTrigger(time: Long = 600, block: (T) -> Unit) {
    var lastTime = 0L
    setOnClickListener {
        val now = System.currentTimeMillis()
        if (now - lastTime >= time) {
            lastTime = now
            block(it as T)
        }
    }
}
