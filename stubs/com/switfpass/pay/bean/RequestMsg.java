package com.switfpass.pay.bean;

/** Stand-in for the SwiftPass pay SDK's RequestMsg (billing, not rebuilt): the payment order handed to PayPlugin, which pays nothing, so nothing is kept. */
public class RequestMsg {
	public void setMoney(double money) {
	}

	public void setTokenId(String tokenId) {
	}

	public void setOutTradeNo(String outTradeNo) {
	}

	public void setTradeType(String tradeType) {
	}
}
