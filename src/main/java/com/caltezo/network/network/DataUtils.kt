/*
 * Turns parameter maps into GET maps or JSON POST bodies and decodes JSON with Gson, all through
 * one shared instance created lazily by initUtils.
 */
package com.caltezo.network.network

import com.caltezo.utils.Klog
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import okhttp3.MediaType
import okhttp3.RequestBody

class DataUtils<T>
private constructor() {

    /**
     * A null map becomes a new empty HashMap; a non-null map is returned as the same instance.
     */
    fun dataGET(map: HashMap<String, Any>?): HashMap<String, Any> {
        var params = map
        if (params == null) params = HashMap()

        return params
    }

    fun dataPost(map: Map<String, Any?>?): RequestBody {
        var params = map
        if (params == null) params = HashMap()
        Klog.d("请求数据 $params")
        // HTML escaping is off, so characters such as < > & = stay literal in the JSON; a null map
        // is sent as {}.
        val jsonString = GsonBuilder().disableHtmlEscaping().create().toJson(params)
        return RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"), jsonString)
    }
        fun <T> jsonDecoders(json: String, clazz: Class<T>): T {
            val gson = Gson()
            return gson.fromJson(json, clazz)
        }

    /**
     * Gson throws JsonSyntaxException when the text does not match the target class.
     */
    fun <T> jsonDecoder(json: String, clazz: Class<T>): T {
        val gson = Gson()
        return gson.fromJson(json, clazz)
    }

    companion object {

        private var dataUtils: DataUtils<*>? = null

        /**
         * Created on the first call and reused afterwards; because the type argument is erased,
         * one DataUtils<Any> serves every caller.
         */
        fun initUtils(): DataUtils<*> {
            if (null == dataUtils) {
                dataUtils = DataUtils<Any>()
            }
            if (null == dataUtils) {
                throw NullPointerException()
            }
            return dataUtils as DataUtils<Any>
        }
    }


}
