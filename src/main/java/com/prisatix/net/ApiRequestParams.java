/*
 * Empty subclass of xUtils RequestParams, used as the app's request-parameter type.
 */
package com.prisatix.net;

import com.lidroid.xutils.http.RequestParams;

/**
 * Http 请求参数
 */
public class ApiRequestParams extends RequestParams {

    public ApiRequestParams() {

    }

}
