/*
 * Holds a role's id and name as two mutable strings.
 */
package com.caltezo.bean

data class RoleInfos(var id: String, var name: String)
