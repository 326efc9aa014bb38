/*
 * Builds a Retrofit proxy of RequestInterface against this class's own base address, creating a
 * new Retrofit instance on every buildInterface call.
 */
package com.welrerel.app.http;

import retrofit2.Call;
import retrofit2.Retrofit;

public class RequestManager<T> {

    public static final String URL_BASE = "https://www.marketapi.example";
    public static final int PAGE_SIZE_DEFAULT = 10;
    private Call<T> call;

    public RequestInterface buildInterface() {
        // No converter factory is added, which works because every RequestInterface method returns
        // Call<ResponseBody>.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(URL_BASE)
                .build();
        return retrofit.create(RequestInterface.class);
    }

    public RequestInterface buildCall(RequestInterface requestInterface) {

        return null;
    }

}
