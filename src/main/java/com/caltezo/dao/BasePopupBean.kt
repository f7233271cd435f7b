/*
 * Open base class for popup items that carry a mutable selection flag and a name.
 */
package com.caltezo.dao

/**
 * 公共popupItem
 */
open class BasePopupBean(public var select: Boolean = false, public var name: String) {

    /**
     * Starts empty because no constructor sets it, so callers assign it after construction.
     */
    var comNameId:String=""

}
