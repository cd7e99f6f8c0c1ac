package com.switfpass.pay;

/** Stand-in for the SwiftPass pay SDK's MainApplication (billing, not rebuilt): the trade type the code names. */
public class MainApplication {
	public static final String PAY_WX_WAP = "pay.weixin.wappay";
}
