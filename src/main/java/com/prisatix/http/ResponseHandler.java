package com.prisatix.http;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.prisatix.help.Logger;

/**
 * Callback of the payment-order request: the raw reply text, or the failure.
 */
public abstract class ResponseHandler extends RequestCallBack<String> {

    public abstract void onSuccess(String result);

    public void onFailure(SwitfpayException e) {
        Logger.e(e.getMessage());
    }

    @Override
    public void onSuccess(ResponseInfo<String> responseInfo) {
        onSuccess(responseInfo.result);
    }

    @Override
    public void onFailure(HttpException e, String msg) {
        onFailure(new SwitfpayException(msg, e));
    }
}
