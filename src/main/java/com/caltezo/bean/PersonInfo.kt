/*
 * Holds one title-value row plus mutable style and click settings.
 */
package com.caltezo.bean

data class PersonInfo(
    var lefttitle: String,
    var rightValue: String,
    var rightTextColor: String,
    var rightTextIsBold: Boolean = false,
    var rightTextImage: Boolean = false,

    var onClicked: Click = Click.DEF
)
