/*
 * Declares the Retrofit endpoints requests go through: a query-string GET, a form-encoded POST, a
 * single-part multipart upload and a streamed download. Each takes its address through @Url, so
 * the Retrofit base URL matters only for relative paths. All four send the same two fixed headers.
 */
package com.welrerel.app.http;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.QueryMap;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface RequestInterface {

    /**
     * The Cookie value is passed per call, and Retrofit leaves the header out when the value is
     * null.
     */
    @Headers({"Lingyun-Api:Lingyun-Api", "HTTP_X_REQUESTED_WITH:xmlhttprequest"})
    @GET
    Call<ResponseBody> get(@Url String url, @Header("Cookie") String cookie, @QueryMap Map<String, String> params);

    @Headers({"Lingyun-Api:Lingyun-Api", "HTTP_X_REQUESTED_WITH:xmlhttprequest"})
    @FormUrlEncoded
    @POST
    Call<ResponseBody> post(@Url String url, @Header("Cookie") String cookie, @FieldMap Map<String, String> params);

    @Headers({"Lingyun-Api:Lingyun-Api", "HTTP_X_REQUESTED_WITH:xmlhttprequest"})
    @Multipart
    @POST
    Call<ResponseBody> upload(@Url String url, @Header("Cookie") String cookie, @Part MultipartBody.Part file);

    @Headers({"Lingyun-Api:Lingyun-Api", "HTTP_X_REQUESTED_WITH:xmlhttprequest"})
    @Streaming
    @GET
    Call<ResponseBody> downloadFile(@Url String fileUrl);

}
