package com.tiamosu.fly.integration.gson

import com.google.gson.Gson
import com.google.gson.GsonBuilder

/**
 * Stand-in for the Fly framework: the app-wide Gson, built from the GsonBuilder the app configures.
 */
object GsonFactory {
    private var builder: GsonBuilder? = null
    private var cached: Gson? = null

    val gson: Gson
        get() = cached ?: (builder ?: GsonBuilder()).create().also { cached = it }

    fun setGsonBuilder(builder: GsonBuilder) {
        this.builder = builder
        cached = null
    }

    fun toJson(any: Any?): String? = if (any == null) null else gson.toJson(any)
}
