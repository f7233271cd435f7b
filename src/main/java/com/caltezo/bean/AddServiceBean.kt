package com.caltezo.bean

import java.io.Serializable

/**
 * 一条服务记录及其更换的配件。
 */
class AddServiceBean(var serviceBean: ServiceRecBean, var pjBean: ArrayList<PjBean>) : Serializable
