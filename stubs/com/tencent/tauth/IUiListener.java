package com.tencent.tauth;

/** Stand-in for the Tencent open SDK's IUiListener (service not rebuilt): the result of a QQ request. */
public interface IUiListener {
	void onComplete(Object response);

	void onError(UiError error);

	void onCancel();
}
