/*
 * Turns a raw xUtils string response into a typed object: onSuccess(ResponseInfo) parses the body
 * with AppConfig.gson into dataClass and passes the result to the subclass's onSuccess(T). An
 * empty body, a null dataClass, a null parse result, a thrown exception and a transport failure in
 * onFailure all end in onParseFailed. dataClass comes from the constructor and can be changed with
 * setClass before the next response arrives.
 */
package com.prisatix.net;

import android.text.TextUtils;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.prisatix.app.AppConfig;
import com.prisatix.help.Logger;
import com.prisatix.help.NetworkTypes;
import com.prisatix.yiyuanhuopin.com.base.App;

/**
 * 处理json类型的回调
 * 在onSuccess中自动转换为指定类型(非线程安全的)
 */
public abstract class JsonRequestCallback<T> extends RequestCallBack<String> {

    Class dataClass;

    public JsonRequestCallback(Class cl) {
        dataClass = cl;
    }

    /**
     * 设置解析的目标类型
     *
     * @param cl
     */
    public void setClass(Class cl) {
        dataClass = cl;
    }

    public abstract void onSuccess(T data) throws Exception;

    public abstract void onParseFailed();

    @Override
    public void onSuccess(ResponseInfo<String> responseInfo) {
        // TextUtils.isEmpty is true for both null and "", so either body goes straight to
        // onParseFailed without reaching Gson.
        if (TextUtils.isEmpty(responseInfo.result)) {
            onParseFailed();
            Logger.e("HttpRequestListener onFailure:JSON null");
            return;
        }
        // The try also wraps the subclass's onSuccess(T), so an exception thrown there is caught
        // and onParseFailed runs after the data handler has already begun.
        try {
            if (dataClass != null) {
                Logger.d(responseInfo.result);
                Logger.d(dataClass.getSimpleName());
                // The cast to T is unchecked; a dataClass that does not match T fails only when
                // the subclass's onSuccess receives the object, inside this try, and so ends in
                // onParseFailed.
                T appMsg = (T) AppConfig.gson.fromJson(responseInfo.result, dataClass);
                if (appMsg != null) {
                    Logger.d("onSuccess");
                    onSuccess(appMsg);
                } else {
                    onParseFailed();
                    Logger.e("HttpRequestListener onFailure: 解析JSON null");
                }
            } else {
                onParseFailed();
                Logger.e("HttpRequestListener onFailure: Class null");
            }
        } catch (Exception e) {
            e.printStackTrace();
            onParseFailed();
            Logger.e("HttpRequestListener onFailure: JSON解析失败");
        }
    }

    @Override
    public void onFailure(HttpException e, String s) {
        // Network failures are reported through onParseFailed.
        if (NetworkTypes.getNetworkType(App.getContxt()) == 0) {
        }
        onParseFailed();
    }

}
