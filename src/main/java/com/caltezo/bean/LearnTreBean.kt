/*
 * Immutable entry holding an id, a channel name and its add time.
 */
package com.caltezo.bean

data class LearnTreBean(val addTime: String, val channelName: String, val id: Int)
