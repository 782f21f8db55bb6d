/*
 * Retrofit interface: one GET to the relative path json, parsed into MyIP.
 */
package com.fennotra.coffeephoto.RetroFit;

import retrofit2.Call;
import retrofit2.http.GET;

public interface GetIPDataService {
    @GET("json")
    Call<MyIP> getMyIP();
}
