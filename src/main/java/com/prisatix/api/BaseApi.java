/*
 * Base for the API classes: holds the shared ResourceStrings instance that subclasses read action
 * codes from, and posts every request as POST through one shared HTTP client.
 */
package com.prisatix.api;

import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.prisatix.help.DeviceReporter;
import com.prisatix.net.ApiRequestParams;
import com.prisatix.net.ResourceStrings;

/**
 * 接口
 */
public class BaseApi {

    public static final HttpRequest.HttpMethod postMethod = HttpRequest.HttpMethod.POST;
    protected static final ResourceStrings session = ResourceStrings.getInstance();

    /**
     * The method argument is the request URL.
     */
    public static void send(String method, ApiRequestParams params, RequestCallBack<String> requestCallBack) {
        DeviceReporter.httpUtils.send(postMethod, method, params, requestCallBack);
    }
}
