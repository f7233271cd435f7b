/*
 * Enumerates four constants, with DEF declared first so its ordinal is zero.
 */
package com.caltezo.bean

enum class Click{
    DEF,GONGJIA,GONGZHONG,PAIQIAN
}
