/*
 * Wraps a read-only List of VInfoBean, though the car_infos reference itself can be reassigned.
 */
package com.caltezo.bean

data class VInfoListBean(var car_infos: List<VInfoBean>)
