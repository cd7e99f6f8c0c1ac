// Stands in for xUtils 2 HttpUtils (com.lidroid.xutils, not served): sends the request over HttpURLConnection on a
// background thread and delivers the reply (body as UTF-8 text, or the downloaded File) to the RequestCallBack on
// the main looper. A status of 300 or more, or an I/O error, goes to onFailure. A null callback is allowed.
package com.lidroid.xutils;

import android.os.Handler;
import android.os.Looper;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class HttpUtils {
    private static final ExecutorService POOL = Executors.newCachedThreadPool();
    private int timeout = 15000;

    public HttpUtils configTimeout(int timeout) {
        this.timeout = timeout;
        return this;
    }

    /**
     * Returns nothing, whereas the library's send gives back a handler that can cancel the
     * request.
     */
    public <T> void send(HttpRequest.HttpMethod method, String url, RequestCallBack<T> callBack) {
        send(method, url, null, callBack);
    }

    public <T> void send(HttpRequest.HttpMethod method, String url, RequestParams params, RequestCallBack<T> callBack) {
        request(method, url, params, null, callBack);
    }

    /** GETs url into the file target (autoResume/autoRename are not needed by the app and ignored). */
    public void download(String url, String target, boolean autoResume, boolean autoRename, RequestCallBack<File> callBack) {
        request(HttpRequest.HttpMethod.GET, url, null, new File(target), callBack);
    }

    private <T> void request(final HttpRequest.HttpMethod method, final String url, final RequestParams params,
                             final File target, final RequestCallBack<T> callBack) {
        POOL.execute(new Runnable() {
            @Override
            public void run() {
                Object result;
                try {
                    HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
                    conn.setConnectTimeout(timeout);
                    conn.setReadTimeout(timeout);
                    conn.setRequestMethod(method.name());
                    if (method == HttpRequest.HttpMethod.POST && params != null) {
                        conn.setDoOutput(true);
                        conn.setRequestProperty("Content-Type", params.getContentType());
                        OutputStream out = conn.getOutputStream();
                        params.writeTo(out);
                        out.close();
                    }
                    int code = conn.getResponseCode();
                    if (code >= 300) {
                        conn.disconnect();
                        // The status code goes only into the message; the library's HttpException
                        // also carries it as its exception code.
                        throw new HttpException(code + " " + conn.getResponseMessage(), null);
                    }
                    InputStream in = conn.getInputStream();
                    OutputStream sink = target != null ? new FileOutputStream(target) : new ByteArrayOutputStream();
                    byte[] buf = new byte[8192];
                    for (int n; (n = in.read(buf)) > 0; ) sink.write(buf, 0, n);
                    in.close();
                    sink.close();
                    result = target != null ? target : ((ByteArrayOutputStream) sink).toString("UTF-8");
                } catch (Exception e) {
                    result = e instanceof HttpException ? e : new HttpException(String.valueOf(e.getMessage()), e);
                }
                // Only onSuccess or onFailure is ever called; the library also calls onStart and
                // onLoading to report progress.
                deliver(callBack, result);
            }
        });
    }

    @SuppressWarnings("unchecked")
    private static <T> void deliver(final RequestCallBack<T> callBack, final Object result) {
        if (callBack == null) return;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (result instanceof HttpException) {
                    callBack.onFailure((HttpException) result, ((HttpException) result).getMessage());
                } else {
                    callBack.onSuccess(new ResponseInfo<T>((T) result));
                }
            }
        });
    }
}
