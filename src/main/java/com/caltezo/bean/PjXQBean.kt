/*
 * Mutable name/value string pair; not a data class, so equality compares identity.
 */
package com.caltezo.bean

class  PjXQBean(var name: String, var value: String)
