/*
 * The two binding modes that a ButtonModel can carry.
 */
package com.caltezo.model

enum class Type{
    /***
     * 二维码绑定
     */
    QRBL,

    /***
     * 手机号绑定
     */
    SHPC
}
