/*
 * Wraps a reassignable, mutable ArrayList of UpCarBean values under the worker_infos field.
 */
package com.caltezo.bean

data class UpCarListBean(var worker_infos: ArrayList<UpCarBean>)
