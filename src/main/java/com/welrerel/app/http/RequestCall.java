/*
 * Sends HTTP requests through Retrofit and turns each reply into callback calls. An instance keeps
 * the request settings from its builder and a session cookie string read from shared preferences
 * when it is constructed. It also keeps the most recently started Retrofit call, which cancel()
 * and isCanceled() act on. get, post and upload parse the body with fastjson into the caller's
 * ResponseData subtype; status 1 is reported as a response, and anything else as a failure.
 * download streams the body to a file on a disk executor and posts progress, success or failure
 * through a main-thread executor. Construct, start a request, then optionally cancel.
 */
package com.welrerel.app.http;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.welrerel.app.R;
import com.welrerel.app.app.AppApplication;
import com.welrerel.app.app.AppExecutors;
import com.welrerel.app.bean.response.LoadFileResp;
import com.welrerel.app.bean.response.UploadFileResp;
import com.welrerel.app.callback.HttpReqCallBack;
import com.welrerel.app.callback.LoadFileCallback;
import com.welrerel.app.utils.AppSharePreferenceMgr;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;
import retrofit2.Retrofit;

public class RequestCall<T extends ResponseData> {
    /**
     * 分页开始页数
     */
    public static final int PAGE_START_NUMBER = 1;

    /**
     * 分页默认每页数量
     */
    public static final int PAGE_SIZE_DEFAULT = 10;

    /**
     * 接口服务器地址，可由系统属性 app.api.base.url 指定
     */
    private static String getBaseUrl() {
        // Read on every request, so a property change affects only requests built afterwards; when
        // the property is unset the built-in default host is used.
        return System.getProperty("app.api.base.url", "https://www.appservice.example");
    }

    /**
     * Source of urlPath and params for every request this instance starts; never null after
     * construction.
     */
    private RequestCallBuilder.Builder mBuilder;

    /**
     * The latest call started by any request method; each new request overwrites it, so cancel()
     * reaches only the most recent one.
     */
    private Call<ResponseBody> mRetrofitCall;

    /**
     * Cookie pair of the form PHPSESSID=value, or null when no session is stored; it is set only
     * in the constructor, so a session saved from a reply is seen only by RequestCall objects
     * created afterwards.
     */
    private String mSessionId;

    /**
     * A null builder is replaced by a fresh default Builder, so later reads of urlPath and params
     * never hit a null builder.
     */
    public RequestCall(RequestCallBuilder.Builder builder) {
        if (builder == null) {
            mBuilder = new RequestCallBuilder.Builder();
        } else {
            mBuilder = builder;
        }

        if (TextUtils.isEmpty(mSessionId)) {
            // The stored value defaults to an empty string, and an empty value leaves mSessionId
            // null; a stored "abc123" yields "PHPSESSID=abc123".
            Object sId = AppSharePreferenceMgr.get(AppApplication.getAppContext(),
                    "session", "");
            if (sId != null && !TextUtils.isEmpty(sId.toString())) {
                mSessionId = "PHPSESSID=" + sId.toString();
            }
        }
    }

    /**
     * get方式的http请求
     *
     * @param clazz            数据解析对应类
     * @param httpReqCallBack  请求结果回调
     */
    public void get(Class<T> clazz, HttpReqCallBack<T> httpReqCallBack) {
        // A new Retrofit instance is built per call, so each request uses the base URL current at
        // that moment; with no converter added, the reply arrives as a raw ResponseBody that
        // request() parses itself.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(getBaseUrl())
                .build();

        RequestInterface request = retrofit.create(RequestInterface.class);

        // The created call is stored before enqueueing so that cancel() can stop it.
        mRetrofitCall = request.get(mBuilder.urlPath, mSessionId, mBuilder.params);

        // A null tag means every result object from this request carries a null tag.
        request(null, clazz, httpReqCallBack);
    }

    /**
     * get方式的http请求
     *
     * @param clazz            数据解析对应类
     * @param tag              标记
     * @param httpReqCallBack  请求结果回调
     */
    public void get(Class<T> clazz, String tag, HttpReqCallBack<T> httpReqCallBack) {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(getBaseUrl())
                .build();

        RequestInterface request = retrofit.create(RequestInterface.class);

        mRetrofitCall = request.get(mBuilder.urlPath, mSessionId, mBuilder.params);

        // The tag is copied into every result object so that one callback can tell requests apart.
        request(tag, clazz, httpReqCallBack);
    }

    /**
     * post方式的http请求
     *
     * @param clazz            数据解析对应类
     * @param httpReqCallBack  请求结果回调
     */
    public void post(final Class<T> clazz, final HttpReqCallBack<T> httpReqCallBack) {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(getBaseUrl())
                .build();

        RequestInterface request = retrofit.create(RequestInterface.class);

        // Same path, session and params as get, sent through the interface's post method instead.
        mRetrofitCall = request.post(mBuilder.urlPath, mSessionId, mBuilder.params);

        request(null, clazz, httpReqCallBack);
    }

    /**
     * post方式的http请求
     *
     * @param tag              标记
     * @param clazz            数据解析对应类
     * @param httpReqCallBack  请求结果回调
     */
    public void post(String tag, final Class<T> clazz, final HttpReqCallBack<T> httpReqCallBack) {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(getBaseUrl())
                .build();

        final RequestInterface request = retrofit.create(RequestInterface.class);

        mRetrofitCall = request.post(mBuilder.urlPath, mSessionId, mBuilder.params);

        request(tag, clazz, httpReqCallBack);
    }

    /**
     * http请求处理
     *
     * @param tag              标识
     * @param clazz            数据对应实体类
     * @param httpReqCallBack  请求结果回调
     */
    private void request(final String tag, final Class<T> clazz, final HttpReqCallBack<T> httpReqCallBack) {
        // If no call was created, or it was cancelled before being enqueued, no callback method is
        // ever invoked.
        if (mRetrofitCall == null || mRetrofitCall.isCanceled())
            return;
        // enqueue runs the request off the calling thread; on Android, Retrofit delivers these
        // callbacks on the main thread by default.
        mRetrofitCall.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
                // A call cancelled while in flight produces no callback at all, neither response
                // nor failure.
                if (call.isCanceled())
                    return;
                // isSuccessful covers status codes 200 to 299; any other code goes to the else
                // branch without reading the body.
                if (response.isSuccessful()) {
                    try {
                        // string() reads the whole body; a null body throws NullPointerException
                        // here, which the catch below turns into a failure.
                        String result = response.body().string();
                        T resp = JSON.parseObject(result, clazz);
                        // The session id from the reply is stored before the status check, so it
                        // is saved even when the status is not 1; mSessionId itself is not
                        // updated.
                        if (TextUtils.isEmpty(mSessionId)) {
                            // 首次请求保存session
                            AppSharePreferenceMgr.put(AppApplication.getAppContext(),
                                    "session", resp.session_id);
                        }

                        // Only status 1 counts as success; any other value becomes a failure that
                        // carries the HTTP code (for example 200) and the reply's own info text,
                        // without a throwable.
                        if (resp.status != 1) {
                            httpReqCallBack.onReqFailure(new CallFailureInfo(tag,
                                    response.code(), resp.getInfo()));
                        } else {
                            // The two-argument constructor leaves code at 0 in the success
                            // wrapper.
                            CallResponseInfo<T> reqResp = new CallResponseInfo<>(tag, resp);
                            httpReqCallBack.onReqResponse(reqResp);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        // Parse errors, body read errors and exceptions thrown by onReqResponse
                        // itself all land here, so a throwing success handler is followed by
                        // onReqFailure.
                        httpReqCallBack.onReqFailure(new CallFailureInfo(tag,
                                response.code(), e, e.getMessage()));
                    }
                } else {
                    String errInfo = AppApplication.getAppContext().getResources().getString(R.string.info_load_error);
                    // The code is appended directly to the localized text, so a 404 reply gives
                    // that text followed by "404".
                    errInfo += response.code();
                    httpReqCallBack.onReqFailure(new CallFailureInfo(tag,
                            response.code(), errInfo));
                }
            }

            @Override
            public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable t) {
                if (call.isCanceled())
                    return;
                // HttpException supplies the status code of its response; any other throwable,
                // such as a network error, is reported with code 0, and both use the same
                // localized error text.
                if (t instanceof HttpException) {
                    httpReqCallBack.onReqFailure(new CallFailureInfo(tag,
                            ((HttpException) t).response().code(), t, AppApplication.getAppContext().getResources().getString(R.string.info_load_error)));
                } else {
                    httpReqCallBack.onReqFailure(new CallFailureInfo(tag,
                            0, t, AppApplication.getAppContext().getResources().getString(R.string.info_load_error)));
                }
            }
        });
    }

    /**
     * 下载文件
     *
     * @param savePath 文件保存路径
     * @param callback 下载事件回调
     */
    public void download(final String savePath, final LoadFileCallback callback) {
        // Delegates with a null tag.
        download(null, savePath, callback);
    }

    /**
     * 下载文件
     *
     * @param tag      标记
     * @param savePath 文件保存路径
     * @param callback 下载事件回调
     */
    public void download(final String tag, final String savePath, final LoadFileCallback callback) {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(getBaseUrl())
                .build();

        RequestInterface request = retrofit.create(RequestInterface.class);

        // Downloads use GET with the builder's path and params, and the call is stored so that
        // cancel() can stop the transfer.
        mRetrofitCall = request.get(mBuilder.urlPath, mSessionId, mBuilder.params);

        if (mRetrofitCall == null || mRetrofitCall.isCanceled())
            return;
        mRetrofitCall.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, final Response<ResponseBody> response) {
                // The body is written on the disk executor, which keeps file I/O off the callback
                // thread.
                new AppExecutors().diskIO().execute(new Runnable() {
                    @Override
                    public void run() {
                        // Any existing file at savePath is removed first, and missing parent
                        // directories are created before the stream opens.
                        File file = new File(savePath);
                        if (file.exists()) {
                            file.delete();
                        }

                        if (!file.getParentFile().exists()) {
                            file.getParentFile().mkdirs();
                        }

                        InputStream is = null;
                        // Each read fills at most 4096 bytes.
                        byte[] buf = new byte[4096];
                        int len = 0;
                        FileOutputStream fos = null;

                        try {
                            LoadFileResp resp = new LoadFileResp();
                            resp.data = new LoadFileResp.LoadProgress(savePath);
                            // One CallResponseInfo is shared by every progress and success
                            // callback; its LoadProgress is updated in place, so a queued
                            // onLoading may see a larger progress than when it was posted.
                            final CallResponseInfo<LoadFileResp> progressCall = new CallResponseInfo<>(tag, resp);

                            is = response.body().byteStream();
                            fos = new FileOutputStream(file);
                            // contentLength is -1 when the length is unknown, so total may be -1
                            // while progress still counts up.
                            resp.data.total = response.body().contentLength();
                            resp.data.progress = 0;

                            AppExecutors exec = new AppExecutors();
                            // A 10000-byte body read in full 4096-byte chunks gives progress
                            // values of 4096, 8192 and 10000, with one onLoading post per chunk.
                            while ((len = is.read(buf)) != -1) {
                                fos.write(buf, 0, len);
                                resp.data.progress += len;
                                // Cancellation is checked after each chunk is written; breaking
                                // here skips the progress post for that chunk and, below, the
                                // success callback.
                                if (call.isCanceled())
                                    break;
                                exec.mainThread().execute(new Runnable() {
                                    @Override
                                    public void run() {
                                        callback.onLoading(progressCall);
                                    }
                                });
                            }
                            // The flush also runs after a cancel break; both streams are closed in
                            // finally.
                            fos.flush();

                            // At this point progress equals the number of bytes written.
                            if (!call.isCanceled()) {
                                exec.mainThread().execute(new Runnable() {
                                    @Override
                                    public void run() {
                                        callback.onLoadSuccess(progressCall);
                                    }
                                });
                            }
                        } catch (final Exception e) {
                            // Any exception while opening, reading or writing deletes the file at
                            // savePath and, unless the call was cancelled, reports a failure with
                            // code 0 and a fixed message.
                            File f = new File(savePath);
                            if (f.exists()) {
                                f.delete();
                            }
                            if (!call.isCanceled()) {
                                new AppExecutors().mainThread().execute(new Runnable() {
                                    @Override
                                    public void run() {
                                        callback.onLoadFail(new CallFailureInfo(tag, 0, e, "下载文件失败，请重试"));
                                    }
                                });
                            }
                        } finally {
                            // Close errors are swallowed so that they cannot change the outcome
                            // already reported.
                            try {
                                if (is != null)
                                    is.close();
                                if (fos != null)
                                    fos.close();
                            } catch (IOException e) {
                            }
                        }
                    }
                });
            }

            @Override
            public void onFailure(Call<ResponseBody> call, final Throwable t) {
                // Unlike request(), failures here are posted through the main-thread executor and
                // carry the throwable's own message instead of the localized text.
                if (call.isCanceled())
                    return;
                // HttpException gives the response status; other throwables report code 0.
                if (t instanceof HttpException) {
                    new AppExecutors().mainThread().execute(new Runnable() {
                        @Override
                        public void run() {
                            callback.onLoadFail(new CallFailureInfo(tag,
                                    ((HttpException) t).response().code(), t, t.getMessage()));
                        }
                    });
                } else {
                    new AppExecutors().mainThread().execute(new Runnable() {
                        @Override
                        public void run() {
                            callback.onLoadFail(new CallFailureInfo(tag,
                                    0, t, t.getMessage()));
                        }
                    });
                }
            }
        });
    }

    /**
     * 上传文件
     *
     * @param tag             标记
     * @param filePath        文件路径
     * @param httpReqCallBack 上传文件回调
     */
    public void upload(String tag, String filePath, final HttpReqCallBack<UploadFileResp> httpReqCallBack) {
        // 配置Retrofit
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(getBaseUrl())
                .build();

        RequestInterface request = retrofit.create(RequestInterface.class);
        //创建RequestBody对象用于封装构建RequestBody
        File scrFile = new File(filePath);
        // The file becomes the body with media type multipart/form-data and is wrapped in a form
        // part named image that uses the file's own name, so /sdcard/a.jpg is sent as a.jpg.
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), scrFile);
        //表单字段名
        MultipartBody.Part body = MultipartBody.Part.createFormData("image", scrFile.getName(), requestBody);

        // Only the path, the session string and the part are passed; the builder's params are not
        // used by upload.
        mRetrofitCall = request.upload(mBuilder.urlPath, mSessionId, body);

        if (mRetrofitCall == null || mRetrofitCall.isCanceled())
            return;
        mRetrofitCall.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (call.isCanceled())
                    return;
                if (response.isSuccessful()) {
                    try {
                        String result = response.body().string();
                        UploadFileResp resp = JSON.parseObject(result, UploadFileResp.class);
                        // Reply handling mirrors request(): the session id is saved first, status
                        // 1 is success, and any other status or exception becomes a failure.
                        if (TextUtils.isEmpty(mSessionId)) {
                            // 首次请求保存session
                            AppSharePreferenceMgr.put(AppApplication.getAppContext(),
                                    "session", resp.session_id);
                        }

                        if (resp.status != 1) {
                            httpReqCallBack.onReqFailure(new CallFailureInfo(tag,
                                    response.code(), resp.getInfo()));
                        } else {
                            CallResponseInfo<UploadFileResp> reqResp = new CallResponseInfo<>(tag, resp);
                            httpReqCallBack.onReqResponse(reqResp);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        httpReqCallBack.onReqFailure(new CallFailureInfo(tag,
                                response.code(), e, e.getMessage()));
                    }
                } else {
                    String errInfo = AppApplication.getAppContext().getResources().getString(R.string.info_load_error);
                    errInfo += response.code();
                    httpReqCallBack.onReqFailure(new CallFailureInfo(tag,
                            response.code(), errInfo));
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                if (call.isCanceled())
                    return;
                if (t instanceof HttpException) {
                    httpReqCallBack.onReqFailure(new CallFailureInfo(tag,
                            ((HttpException) t).response().code(), t, AppApplication.getAppContext().getResources().getString(R.string.info_load_error)));
                } else {
                    httpReqCallBack.onReqFailure(new CallFailureInfo(tag,
                            0, t, AppApplication.getAppContext().getResources().getString(R.string.info_load_error)));
                }
            }
        });
    }

    /**
     * 取消http请求
     */
    public void cancel() {
        // Does nothing when no request has been started or the latest one is already cancelled;
        // only the most recent call is cancelled.
        if (mRetrofitCall == null || mRetrofitCall.isCanceled())
            return;
        mRetrofitCall.cancel();
    }

    /**
     * 是否已经取消了请求
     *
     * @return true：已取消
     */
    public boolean isCanceled() {
        // Also true before any request has been started, so a fresh instance reports itself as
        // cancelled.
        return (mRetrofitCall == null || mRetrofitCall.isCanceled()) ? true : false;
    }
}
