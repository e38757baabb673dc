package app.integration;

import retrofit2.Retrofit;

/**
 * Hands out Retrofit services, made once and then cached.
 */
public interface IRepositoryManager {
    <T> T obtainRetrofitService(Class<T> service);

    /** Makes a service from Retrofit in place of Retrofit.create, when the app gives one. */
    interface ServiceDelegate {
        <T> T createService(Retrofit retrofit, Class<T> serviceClass);
    }
}
