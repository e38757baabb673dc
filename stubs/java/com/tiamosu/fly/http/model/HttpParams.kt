package com.tiamosu.fly.http.model

/**
 * Stand-in for the Fly framework: ordered request parameters.
 */
class HttpParams {
    val urlParamsMap: LinkedHashMap<String, String> = LinkedHashMap()

    fun put(key: String?, value: String?) {
        if (key != null && value != null) urlParamsMap[key] = value
    }

    fun put(params: HttpParams?) {
        params?.urlParamsMap?.let { urlParamsMap.putAll(it) }
    }

    fun remove(key: String) {
        urlParamsMap.remove(key)
    }

    fun clear() = urlParamsMap.clear()

    override fun toString(): String = urlParamsMap.toString()
}
