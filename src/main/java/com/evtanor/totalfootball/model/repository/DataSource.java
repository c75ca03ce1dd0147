/*
 * Base class for the repositories. Its constructor builds an OkHttp client with logging and
 * caching interceptors, then a Retrofit instance with Gson and RxJava call adapters. It ends with
 * the NetworkApi proxy, which subclasses call through the protected networkApi field.
 */
package com.evtanor.totalfootball.model.repository;

import com.evtanor.totalfootball.model.rest.NetworkApi;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Singleton;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class DataSource {

    private static final int MAX_ATTEMPTS = 3;
    private Retrofit retrofit;
    protected NetworkApi networkApi;

    @Inject
    @Singleton
    public DataSource() {
        // Application interceptors run on every call, including calls served from cache, while the
        // network interceptor runs only when a request actually reaches the network.
        OkHttpClient client = new OkHttpClient.Builder()
                .readTimeout(90, TimeUnit.SECONDS)
                .connectTimeout(90, TimeUnit.SECONDS)
                .writeTimeout(120, TimeUnit.SECONDS)
                .addInterceptor(InterceptorProviders.provideHttpLoggingInterceptor())
                .addInterceptor(InterceptorProviders.provideOfflineCacheInterceptor())
                .addNetworkInterceptor(InterceptorProviders.provideCacheInterceptor())
                .cache(InterceptorProviders.provideCache())
                .build();

        // The feed.endpoint system property overrides the base URL; Retrofit rejects a base URL
        // that does not end in a slash.
        retrofit = new Retrofit.Builder()
                .baseUrl(System.getProperty("feed.endpoint", "http://football-api.example/TotalFootball/"))
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();

        networkApi = retrofit.create(NetworkApi.class);
    }
}
