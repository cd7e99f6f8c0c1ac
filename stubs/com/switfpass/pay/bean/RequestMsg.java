package com.switfpass.pay.bean;

/** Stand-in for the SwiftPass pay SDK's RequestMsg (billing, not rebuilt): the payment order handed to PayPlugin. */
public class RequestMsg {
	private double money;
	private String tokenId, outTradeNo, tradeType;

	public void setMoney(double money) {
		this.money = money;
	}

	public void setTokenId(String tokenId) {
		this.tokenId = tokenId;
	}

	public void setOutTradeNo(String outTradeNo) {
		this.outTradeNo = outTradeNo;
	}

	public void setTradeType(String tradeType) {
		this.tradeType = tradeType;
	}
}
