/*
 * Carries the year, month and company codes passed on each option pick.
 */
package com.caltezo.view.filtrate

data class SelectStatus(
    var yearValue: String,
var monthValue: String,
var conValue: String
)
