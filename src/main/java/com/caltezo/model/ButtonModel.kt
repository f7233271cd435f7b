/*
 * Pairs a button's display title with the binding Type it stands for.
 */
package com.caltezo.model

data class ButtonModel( val title:String,val type:Type)
