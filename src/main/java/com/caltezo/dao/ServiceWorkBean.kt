/*
 * Mutable data class that pairs an icon name with an Int iconRes, compared by value.
 */
package com.caltezo.dao

data class ServiceWorkBean(var iconName: String, var iconRes: Int)
