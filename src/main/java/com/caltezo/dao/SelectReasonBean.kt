/*
 * Mutable selectable entry with a title, where staytype falls back to "5" when it is omitted.
 */
package com.caltezo.dao

class SelectReasonBean(var isSelect: Boolean, var title: String, var staytype: String = "5")
