package com.tornebex.common.app

import android.content.Context
import app.config.common.lifecycle.CommonLifecycle
import com.google.gson.GsonBuilder
import com.tiamosu.fly.integration.gson.GsonFactory
import e.n.a.c.d.b
import app.di.module.q
import e.n.a.g.a.f_2
import e.n.a.h.a
import e.n.a.i.g_2
import e.n.a.i.h_2
import okhttp3.OkHttpClient
import retrofit2.Retrofit

class GlobalConfiguration : a {
    override fun a(context: Context, builder: q.a) {
        // ErrorSkipper is registered before the builder is configured.
        h_2.b(ErrorSkipper)
        builder.w(f_2())
            .y(OkHttpConfigurator)
            .A(RetrofitConfigurator)
            .v(GsonConfigurator)
    }

    override fun b(context: Context, lifecycles: MutableList<b>) {
        // CommonLifecycle is appended after any lifecycles already in the list.
        lifecycles.add(CommonLifecycle())
    }

    object ErrorSkipper : g_2 {
        override fun a(e: Throwable?): Boolean {
            // Returns false for every throwable, including null.
            return false
        }
    }

    object OkHttpConfigurator : e.n.a.d.b.f_2.b {
        /**
         * Leaves the OkHttp builder unchanged.
         */
        override fun a(context: Context, builder: OkHttpClient.Builder) {
        }
    }

    object RetrofitConfigurator : e.n.a.d.b.f_2.c {
        /**
         * Leaves the Retrofit builder unchanged.
         */
        override fun a(context: Context, builder: Retrofit.Builder) {
        }
    }

    object GsonConfigurator : e.n.a.d.b.a.b {
        override fun a(context: Context, gsonBuilder: GsonBuilder) {
            GsonFactory.e_4.f(gsonBuilder)
        }
    }
}
