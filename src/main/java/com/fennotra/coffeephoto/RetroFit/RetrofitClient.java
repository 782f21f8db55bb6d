package com.fennotra.coffeephoto.RetroFit;

import android.os.Handler;
import android.os.Looper;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * One Retrofit instance for the IP lookup. Its base URL is the setting "ip.lookup.url" (a Java
 * system property), which points it at the lookup service. Answers are handed over on the main
 * thread, as Retrofit does on Android (off a device it would use the network thread).
 */
public class RetrofitClient {
    private static Retrofit retrofit;

    public static Retrofit getRetrofitInstance() {
        String baseUrl = System.getProperty("ip.lookup.url", "http://127.0.0.1:8089/");
        if (retrofit == null || !retrofit.baseUrl().toString().equals(baseUrl)) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .addConverterFactory(GsonConverterFactory.create())
                    .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                    .build();
        }
        return retrofit;
    }
}
