/*
 * Chainable debug logging: each log extension writes the receiver's toString through Klog.d,
 * prefixed with the hint and a ║ separator when a hint is given. It then returns the receiver
 * unchanged, so a call can be dropped into the middle of an expression without altering its value.
 */
package com.caltezo.utils

import java.util.ArrayList

fun <E> ArrayList<E>.log(hint: String = ""): ArrayList<E> {
    // With hint "size" on a list holding 1 and 2, the logged text is "size║ [1, 2]"; with an empty
    // hint only "[1, 2]" is logged.
    Klog.d(if (hint.isEmpty()) this.toString() else "${hint}║ $this")
    return this
}

fun <E> Collection<E>.log(hint: String = ""): Collection<E> {
    Klog.d(if (hint.isEmpty()) this.toString() else "${hint}║ $this")
    return this
}

fun <E> java.util.stream.Stream<E>.log(hint: String = ""): java.util.stream.Stream<E> {
    Klog.d(if (hint.isEmpty()) this.toString() else "${hint}║ $this")
    return this
}

fun <E> List<E>.log(hint: String = ""): List<E> {
    Klog.d(if (hint.isEmpty()) this.toString() else "${hint}║ $this")
    return this
}

/**
 * The Any upper bound keeps nullable receivers from calling log, and the more specific overloads
 * in this file win overload resolution for their own types.
 */
fun <T : Any> T.log(hint: String = ""): T {
    Klog.d(if (hint.isEmpty()) this.toString() else "${hint}║ $this")
    return this
}

fun String.log(hint: String = ""): String {
    Klog.d(if (hint.isEmpty()) this.toString() else "${hint}║ $this")
    return this
}

fun Int.log(hint: String = ""): Int {
    Klog.d(if (hint.isEmpty()) this.toString() else "${hint}║ $this")
    return this
}

fun Float.log(hint: String = ""): Float {
    Klog.d(if (hint.isEmpty()) this.toString() else "${hint}║ $this")
    return this
}

fun Long.log(hint: String = ""): Long {
    Klog.d(if (hint.isEmpty()) this.toString() else "${hint}║ $this")
    return this
}

fun Double.log(hint: String = ""): Double {
    Klog.d(if (hint.isEmpty()) this.toString() else "${hint}║ $this")
    return this
}

/**
 * 调试日志，log(...) 扩展函数都经由 Klog.d 输出。
 */
class Klog {
    companion object {
        fun d(msg: String) {
            // Every message goes to Android's debug log under the fixed tag "Klog".
            android.util.Log.d("Klog", msg)
        }
    }
}
