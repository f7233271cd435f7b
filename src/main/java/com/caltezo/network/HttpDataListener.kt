/*
 * Single-method callback that is handed a result of type T.
 */
package com.caltezo.network

interface HttpDataListener<T> {
    fun returnBody(result: T)
}
