package com.switfpass.pay.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.switfpass.pay.bean.RequestMsg;

import java.lang.reflect.Method;

/**
 * Stand-in for the SwiftPass pay SDK's PayPlugin (billing, not rebuilt). It ALWAYS answers unpaid: as the
 * SDK's pay page does on return, it hands the activity's onActivityResult an intent whose "resultCode" is
 * "fail" (RESULT_CANCELED), so the caller's own unpaid path runs. Nothing here can report a payment.
 */
public class PayPlugin {
	public static void unifiedH5Pay(final Activity activity, RequestMsg msg) {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				try {
					Method result = Activity.class.getDeclaredMethod("onActivityResult", int.class, int.class, Intent.class);
					result.setAccessible(true);
					result.invoke(activity, 1, Activity.RESULT_CANCELED, new Intent().putExtra("resultCode", "fail"));
				} catch (ReflectiveOperationException e) {
					throw new RuntimeException(e);
				}
			}
		});
	}
}
