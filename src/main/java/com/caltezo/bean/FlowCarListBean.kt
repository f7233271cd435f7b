/*
 * Wraps a list of FlowCarBean entries that can be edited in place or replaced whole.
 */
package com.caltezo.bean

data class FlowCarListBean(var infos: MutableList<FlowCarBean>)
