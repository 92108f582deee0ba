/*
 * Logs one line per request with its method, URL, response code and time taken, or a warning with
 * the exception when the call throws IOException.
 */
package com.mitabex.library;

import android.util.Log;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 抓包信息：每个请求记一行 方法、地址、响应码、耗时，失败时记下异常
 */
public class CaptureInfoInterceptor implements Interceptor {

    private static final String TAG = "CaptureInfo";

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // nanoTime is monotonic, so clock changes do not skew the measured time.
        long start = System.nanoTime();
        Response response;
        try {
            response = chain.proceed(request);
        } catch (IOException e) {
            Log.w(TAG, request.method() + " " + request.url() + " failed: " + e);
            // Rethrown after logging, so callers still see the failure.
            throw e;
        }
        // Covers the rest of the chain and the network, up to the arrival of the response headers.
        long tookMs = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - start);
        Log.i(TAG, request.method() + " " + request.url() + " -> " + response.code() + " (" + tookMs + "ms)");
        return response;
    }
}
