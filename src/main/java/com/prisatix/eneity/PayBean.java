/*
 * Payment result holder that satisfies IBaseBean: res, msg and pat are stored and returned as set,
 * while getCount always returns null because no count field exists. The other seven fields are
 * plain String getter and setter pairs with no checks.
 */
package com.prisatix.eneity;

public class PayBean implements IBaseBean{
	public void setPat(String pat){this.pat=pat;}
	/**
	 * Package-private and declared after its setter; getPat returns it unchanged, null until
	 * setPat runs.
	 */
	String pat;
	@Override
	public String getPat() {
		return pat;
	}
	private String res,msg;
    private String ticks;
    private String transid;

    public String getTicks() {
        return ticks;
    }

    public void setTicks(String ticks) {
        this.ticks = ticks;
    }

    public String getTransid() {
        return transid;
    }

    public void setTransid(String transid) {
        this.transid = transid;
    }

    public String getRedirectAiBei() {
        return redirectAiBei;
    }

    public void setRedirectAiBei(String redirectAiBei) {
        this.redirectAiBei = redirectAiBei;
    }

    private String redirectAiBei;
    private String Sign;
    private String status;
    private String token_id;
    private String services;

    public String getSign() {
        return Sign;
    }

    public void setSign(String sign) {
        Sign = sign;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getToken_id() {
        return token_id;
    }

    public void setToken_id(String token_id) {
        this.token_id = token_id;
    }

    public String getServices() {
        return services;
    }

    public void setServices(String services) {
        this.services = services;
    }

    /**
     * Returns null on every call, so any IBaseBean caller reading a count from this type must
     * handle null.
     */
    @Override
	public String getCount() {
		return null;
	}

	@Override
	public String getRes() {
		return res;
	}

	public void setRes(String res){this.res=res;}

	@Override
	public String getMsg() {
		return msg;
	}

	public void setMsg(String msg){this.msg=msg;}

}
