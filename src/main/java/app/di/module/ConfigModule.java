/*
 * Static providers for the network stack. provideOkHttpClient fills a given OkHttpClient.Builder,
 * and provideRetrofit points a given Retrofit.Builder at the base URL and the client. ClientConfig
 * and RetrofitConfig are the hooks that a ConfigModule passes through AppDependencies. Their
 * callbacks run after the defaults, so they can change what was set before them. ClientConfig's
 * static methods only forward to the providers here.
 */
package app.di.module;

import android.app.Application;
import android.content.Context;

import com.google.gson.Gson;
import com.tiamosu.fly.http.GlobalHttpHandler;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;
import okhttp3.Dispatcher;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

/**
 * Provides the OkHttpClient, Retrofit and RxErrorHandler, each configured by what a ConfigModule
 * gave AppDependencies.
 */
public final class ConfigModule {
    /**
     * A value in seconds, used alike for the connect, read and write timeouts.
     */
    private static final int TIME_OUT = 10;

    private ConfigModule() {
    }

    public interface ClientConfig {
        void configOkHttp(Context context, OkHttpClient.Builder builder);

        /* The providers again, under the names the Client*Factory classes call. */
        static OkHttpClient.Builder provideOkHttpBuilder() {
            return ConfigModule.provideOkHttpBuilder();
        }

        static OkHttpClient provideOkHttpClient(Application application, ClientConfig config,
                OkHttpClient.Builder builder, List<Interceptor> interceptors, GlobalHttpHandler handler,
                ExecutorService executorService) {
            return ConfigModule.provideOkHttpClient(application, config, builder, interceptors, handler,
                    executorService);
        }

        static Retrofit.Builder provideRetrofitBuilder() {
            return ConfigModule.provideRetrofitBuilder();
        }

        static Retrofit provideRetrofit(Application application, RetrofitConfig config, Retrofit.Builder builder,
                OkHttpClient client, HttpUrl httpUrl, Gson gson) {
            return ConfigModule.provideRetrofit(application, config, builder, client, httpUrl, gson);
        }

        static RxErrorHandler provideRxErrorHandler(Application application, ResponseErrorListener listener) {
            return ConfigModule.provideRxErrorHandler(application, listener);
        }
    }

    public interface RetrofitConfig {
        void configRetrofit(Context context, Retrofit.Builder builder);
    }

    public static OkHttpClient.Builder provideOkHttpBuilder() {
        return new OkHttpClient.Builder();
    }

    public static OkHttpClient provideOkHttpClient(Application application, ClientConfig config,
            OkHttpClient.Builder builder, List<Interceptor> interceptors, GlobalHttpHandler handler,
            ExecutorService executorService) {
        // Defaults come first. Async calls run on the executor passed in, through a Dispatcher
        // that wraps it, so OkHttp uses that pool instead of its own.
        builder.connectTimeout(TIME_OUT, TimeUnit.SECONDS)
                .readTimeout(TIME_OUT, TimeUnit.SECONDS)
                .writeTimeout(TIME_OUT, TimeUnit.SECONDS)
                .dispatcher(new Dispatcher(executorService));
        // This interceptor is added before the list, so among these it sees each request first and
        // each response last. It lets the handler rewrite the request before proceed and the
        // response after it.
        if (handler != null) {
            builder.addInterceptor(chain -> handler.onHttpResultResponse(null, chain,
                    chain.proceed(handler.onHttpRequestBefore(chain, chain.request()))));
        }
        // A null list adds nothing; list interceptors run in list order after the handler's.
        if (interceptors != null) {
            for (Interceptor interceptor : interceptors) {
                builder.addInterceptor(interceptor);
            }
        }
        // This runs after the defaults, so a module can replace the timeouts or the dispatcher, or
        // add more interceptors.
        if (config != null) {
            config.configOkHttp(application, builder);
        }
        return builder.build();
    }

    public static Retrofit.Builder provideRetrofitBuilder() {
        return new Retrofit.Builder();
    }

    public static Retrofit provideRetrofit(Application application, RetrofitConfig config, Retrofit.Builder builder,
            OkHttpClient client, HttpUrl httpUrl, Gson gson) {
        // The base URL and the client are set before the hook, so a RetrofitConfig can still
        // override either of them.
        builder.baseUrl(httpUrl).client(client);
        if (config != null) {
            config.configRetrofit(application, builder);
        }
        return builder.build();
    }

    public static RxErrorHandler provideRxErrorHandler(Application application, ResponseErrorListener listener) {
        return new RxErrorHandler(application, listener);
    }
}
