/*
 * Pairs one Log value with the list of its LogDetBean comments.
 */
package com.caltezo.bean

data class LogDetailBean(
    val LogComments: List<LogDetBean>,
    val log: Log
)
