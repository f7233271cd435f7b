/*
 * Mutable holder of four strings; as a plain class, it gets no generated equals or copy.
 */
package com.caltezo.bean

class SearchPartsWtimeBean(var time:String, var code:String, var id:String, var name:String)
