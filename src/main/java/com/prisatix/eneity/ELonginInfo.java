/*
 * Holds one account record as plain strings: profile, counter and balance fields together with the
 * res, msg and pat values exposed through IBaseBean. Every field has a getter and setter that
 * store and return values unchanged, so numeric-looking fields stay text. getCount has no backing
 * field and always returns null. The class does not implement Serializable, so writing it with
 * Java object serialization fails.
 */
package com.prisatix.eneity;

/**
 * 
 * <p>文件描述：用户信息bean<p>
 */
public class ELonginInfo implements IBaseBean{
	private String Account_id;// 帐号ID
	private String Accountname;
	private String Nickname;// 昵称
	private String Phone;// 手机
	private String QQ;// QQ
	private String Head_url;// 头像
	private String Td_picurl;// 用户推广图片地址
	private String Td_id;// 用户推广码
	private String HongBaoCount;// 统计红包个数
	private String NewsCount;// 统计新消息数
	/**
	 * Credit and Qmoney are text, so any arithmetic on them needs parsing by the caller, who must
	 * also handle null when they are unset.
	 */
	private String Credit;// 积分
	private String Qmoney;// 拥有印币
	private String res;// 结果
	private String msg;// 错误提示
	/**
	 * Unlike several beans in this package, pat has a real field here, so getPat returns whatever
	 * setPat stored.
	 */
	private String pat;
	private String newThrid;

	/**
	 * Prints all 16 fields in declaration order. Null fields show as 'null' in quotes, and a new
	 * field appears only if it is added here.
	 */
	@Override
	public String toString() {
		return "ELonginInfo{" +
				"Account_id='" + Account_id + '\'' +
				", Accountname='" + Accountname + '\'' +
				", Nickname='" + Nickname + '\'' +
				", Phone='" + Phone + '\'' +
				", QQ='" + QQ + '\'' +
				", Head_url='" + Head_url + '\'' +
				", Td_picurl='" + Td_picurl + '\'' +
				", Td_id='" + Td_id + '\'' +
				", HongBaoCount='" + HongBaoCount + '\'' +
				", NewsCount='" + NewsCount + '\'' +
				", Credit='" + Credit + '\'' +
				", Qmoney='" + Qmoney + '\'' +
				", res='" + res + '\'' +
				", msg='" + msg + '\'' +
				", pat='" + pat + '\'' +
				", newThrid='" + newThrid + '\'' +
				'}';
	}

	public String getPat() {
			return pat;
		}
		
	public void setPat(String pat) {
		this.pat = pat;
	}

	public String getNewThrid() {
		return newThrid;
	}

	public void setNewThrid(String newThrid) {
		this.newThrid = newThrid;
	}

	public String getAccount_id() {
		return Account_id;
	}

	public void setAccount_id(String account_id) {
		Account_id = account_id;
	}

	public String getAccountname() {
		return Accountname;
	}

	public void setAccountname(String accountname) {
		Accountname = accountname;
	}

	public String getNickname() {
		return Nickname;
	}

	public void setNickname(String nickname) {
		Nickname = nickname;
	}

	public String getPhone() {
		return Phone;
	}

	public void setPhone(String phone) {
		Phone = phone;
	}

	public String getQQ() {
		return QQ;
	}

	/**
	 * The parameter qQ differs from the field QQ only by case, which is why the unqualified
	 * assignment reaches the field.
	 */
	public void setQQ(String qQ) {
		QQ = qQ;
	}

	public String getHead_url() {
		return Head_url;
	}

	public void setHead_url(String head_url) {
		Head_url = head_url;
	}

	public String getTd_picurl() {
		return Td_picurl;
	}

	public void setTd_picurl(String td_picurl) {
		Td_picurl = td_picurl;
	}

	public String getTd_id() {
		return Td_id;
	}

	public void setTd_id(String td_id) {
		Td_id = td_id;
	}

	public String getHongBaoCount() {
		return HongBaoCount;
	}

	public void setHongBaoCount(String hongBaoCount) {
		HongBaoCount = hongBaoCount;
	}

	public String getNewsCount() {
		return NewsCount;
	}

	public void setNewsCount(String newsCount) {
		NewsCount = newsCount;
	}

	public String getCredit() {
		return Credit;
	}

	public void setCredit(String credit) {
		Credit = credit;
	}

	public String getQmoney() {
		return Qmoney;
	}

	public void setQmoney(String qmoney) {
		Qmoney = qmoney;
	}

	/**
	 * Returns null regardless of state, because this type keeps no count.
	 */
	@Override
	public String getCount() {
	
		return null;
	}

	@Override
	public String getRes() {
	
		return res;
	}

	public void setRes(String res) {
		this.res = res;
	}
	@Override
	public String getMsg() {
	
		return msg;
	}

	public void setMsg(String msg) {
		this.msg = msg;
	}
}
