/*
 * Serializable generic holder for a list of items, null until assigned.
 */
package com.caltezo.network

import java.io.Serializable

class BaseBean<T> : Serializable {

    var list: List<T>? = null
}
