package com.prisatix.http;

import android.content.Context;
import android.text.TextUtils;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.prisatix.app.AppConfig;
import com.prisatix.eneity.IBaseBean;
import com.prisatix.help.UserPrefs;

/**
 * Parses the reply into the given class. res "1": saves the new token and calls
 * onSuccess(data, Count, 0, 0) (the reply names no page). Anything else, including an unreadable
 * reply or a network failure: onLogicFailure with the server's msg or the failure text.
 */
public abstract class MainHttpResponseHandler<T> extends RequestCallBack<String> {
    protected final Context context;
    private final Class<T> dataClass;

    public MainHttpResponseHandler(Context context, Class<T> dataClass) {
        this.context = context;
        this.dataClass = dataClass;
    }

    public abstract void onSuccess(T data, int total, int pageindex, int pagesize);

    public abstract void onLogicFailure(String validation);

    @Override
    public void onSuccess(ResponseInfo<String> responseInfo) {
        T data;
        try {
            data = AppConfig.gson.fromJson(responseInfo.result, dataClass);
        } catch (RuntimeException e) {
            onLogicFailure(e.getMessage());
            return;
        }
        IBaseBean bean = data instanceof IBaseBean ? (IBaseBean) data : null;
        if (bean != null && "1".equals(bean.getRes())) {
            UserPrefs.saveToken(bean.getPat());
            onSuccess(data, TextUtils.isEmpty(bean.getCount()) ? 0 : Integer.parseInt(bean.getCount()), 0, 0);
        } else {
            onLogicFailure(bean == null ? responseInfo.result : bean.getMsg());
        }
    }

    @Override
    public void onFailure(HttpException e, String msg) {
        onLogicFailure(msg);
    }
}
