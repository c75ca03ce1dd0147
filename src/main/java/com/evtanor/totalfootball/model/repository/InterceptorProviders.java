package com.evtanor.totalfootball.model.repository;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

import com.evtanor.totalfootball.ApplicationController;
import com.evtanor.totalfootball.common.Constants;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.CacheControl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * The logging and caching pieces of the HTTP clients: answers are cached in the app's cache
 * folder, kept fresh for a few minutes while online, and served from the cache when offline.
 */
public class InterceptorProviders {

    /**
     * 10 * 1024 * 1024 = 10,485,760 bytes. The cache evicts old entries once past this.
     */
    private static final long CACHE_SIZE = 10 * 1024 * 1024;
    private static final String CACHE_CONTROL = "Cache-Control";

    private static Cache cache;

    public static HttpLoggingInterceptor provideHttpLoggingInterceptor() {
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
            @Override
            public void log(String message) {
                Log.d(Constants.NETWORK_TAG, message);
            }
        });
        interceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);
        return interceptor;
    }

    /**
     * One cache for the app's cache folder, shared by every client.
     */
    public static synchronized Cache provideCache() {
        File directory = new File(ApplicationController.getInstance().getCacheDir(), "http-cache");
        // A new Cache is built only on the first call or when the cache folder has changed.
        if (cache == null || !cache.directory().equals(directory)) {
            cache = new Cache(directory, CACHE_SIZE);
        }
        return cache;
    }

    /**
     * Network interceptor: marks each answer as fresh for two minutes.
     */
    public static Interceptor provideCacheInterceptor() {
        return new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                // Runs after the network answers, so it rewrites the server's headers before
                // OkHttp decides whether to store the response.
                Response response = chain.proceed(chain.request());
                // Serialises as "max-age=120": two minutes in seconds.
                CacheControl cacheControl = new CacheControl.Builder()
                        .maxAge(2, TimeUnit.MINUTES)
                        .build();
                return response.newBuilder()
                        .removeHeader("Pragma")
                        .header(CACHE_CONTROL, cacheControl.toString())
                        .build();
            }
        };
    }

    /**
     * Without a connection the request is answered from the cache, even if stale.
     */
    public static Interceptor provideOfflineCacheInterceptor() {
        return new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                Request request = chain.request();
                // The request must reach the cache with this header for it to take effect. A miss
                // comes back as a 504 response, not as an exception.
                if (!isConnected()) {
                    CacheControl cacheControl = new CacheControl.Builder()
                            .onlyIfCached()
                            .maxStale(7, TimeUnit.DAYS)
                            .build();
                    request = request.newBuilder()
                            .cacheControl(cacheControl)
                            .build();
                }
                return chain.proceed(request);
            }
        };
    }

    private static boolean isConnected() {
        ConnectivityManager cm = (ConnectivityManager) ApplicationController.getInstance()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // Null when no network is active, which counts as offline. Needs the ACCESS_NETWORK_STATE
        // permission.
        NetworkInfo info = cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
