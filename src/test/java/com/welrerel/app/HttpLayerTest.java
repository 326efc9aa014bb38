/*
 * Drives RequestCallBuilder requests through RequestCall.post and records which HttpReqCallBack
 * method fired, using either the shared test server or a local HttpServer started by the test.
 * useHttp points the app at that local server through the app.api.base.url system property.
 * stopHttp runs after each test, restores the shared server's url and stops the local server if
 * one was started. mCookies keeps the Cookie header of every request the local server sees, in
 * arrival order, so a test can check what session cookie each request sent.
 */
package com.welrerel.app;

import com.sun.net.httpserver.HttpServer;
import com.welrerel.app.app.AppApplication;
import com.welrerel.app.bean.LoginBean;
import com.welrerel.app.callback.HttpReqCallBack;
import com.welrerel.app.http.CallFailureInfo;
import com.welrerel.app.http.CallResponseInfo;
import com.welrerel.app.http.RequestCall;
import com.welrerel.app.http.RequestCallBuilder;
import com.welrerel.app.utils.AppSharePreferenceMgr;

import org.junit.After;
import org.junit.Test;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The http layer as the presenters use it: RequestCallBuilder → RequestCall → HttpReqCallBack.
 */
public class HttpLayerTest extends AppTestBase {

    /**
     * Null until useHttp runs, so stopHttp only stops a server when the test actually started one.
     */
    private HttpServer mHttp;
    /**
     * The HttpServer handler thread adds to this list while the test thread reads it, hence a
     * concurrent list.
     */
    private final List<String> mCookies = new CopyOnWriteArrayList<>();

    @After
    public void stopHttp() {
        // Restoring the url here means it is reset even when an assertion fails, so the next test
        // does not post to a stopped port.
        System.setProperty("app.api.base.url", server.getBaseUrl());
        if (mHttp != null) {
            mHttp.stop(0);
        }
    }

    @Test
    public void refusedReplyAndHttpErrorReachOnReqFailure() throws IOException {
        // status other than 1: the server's info
        CallFailureInfo refused = (CallFailureInfo) post(RequestCallBuilder.isLogin());
        assertEquals("未登录", refused.message);

        // HTTP error: the load-error text with the code
        useHttp(500);
        CallFailureInfo error = (CallFailureInfo) post(RequestCallBuilder.isLogin());
        assertEquals(500, error.code);
        assertEquals(AppApplication.getAppContext().getString(R.string.info_load_error) + "500", error.message);
    }

    @Test
    public void firstSessionIdIsStoredAndSentAsCookie() throws IOException {
        useHttp(200);
        assertTrue(post(RequestCallBuilder.isLogin()) instanceof CallResponseInfo);
        assertEquals("sid42", AppSharePreferenceMgr.get(AppApplication.getAppContext(), "session", ""));
        post(RequestCallBuilder.isLogin());
        // The first request had no Cookie header, so getFirst returned null. The second carried
        // the session id saved from the first reply.
        assertEquals("[null, PHPSESSID=sid42]", mCookies.toString());
    }

    /** A local HTTP server that records the Cookie header and answers with the given status. */
    private void useHttp(final int code) throws IOException {
        // Port 0 lets the OS pick a free port, which is read back below to build the base url.
        mHttp = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        mHttp.createContext("/", exchange -> {
            mCookies.add(exchange.getRequestHeaders().getFirst("Cookie"));
            // Every status gets the same JSON body, so with code 500 the failure comes from the
            // HTTP status and not from the body.
            byte[] body = "{\"status\":1,\"info\":\"ok\",\"session_id\":\"sid42\"}".getBytes("UTF-8");
            exchange.sendResponseHeaders(code, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        mHttp.start();
        System.setProperty("app.api.base.url",
                "http://" + mHttp.getAddress().getHostString() + ":" + mHttp.getAddress().getPort());
    }

    /** Posts as the presenters do and returns what the callback got: CallResponseInfo or CallFailureInfo. */
    private static Object post(RequestCallBuilder.Builder builder) {
        // A one-element array lets the anonymous callback store its result in a local the test can
        // read.
        final Object[] result = new Object[1];
        RequestCall<LoginBean> call = builder.build();
        call.post(LoginBean.class, new HttpReqCallBack<LoginBean>() {
            @Override
            public void onReqResponse(CallResponseInfo<LoginBean> info) {
                result[0] = info;
            }

            @Override
            public void onReqFailure(CallFailureInfo info) {
                result[0] = info;
            }
        });
        // post is asynchronous, so this polls until either callback has stored its argument.
        waitFor("the reply", () -> result[0] != null);
        return result[0];
    }
}
