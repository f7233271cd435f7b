/*
 * Defines one filter option. Gson reads its code and name from any of several JSON keys, and
 * isSelect marks the chosen option.
 */
package com.caltezo.view.filtrate

import com.google.gson.annotations.SerializedName

data class Status constructor(
    @SerializedName(
        value = "statusCode",
        alternate = ["newOrOldCode","id","updateTimeCode"]
    )
    var statusCode:String,

    @SerializedName(
        value = "statusName",
        alternate = ["newOrOldName","vName","updateTimeName"]
    )
    var statusName:String,
    var isSelect:Boolean
)
