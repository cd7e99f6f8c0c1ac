/*
 * Serializable product record whose fields all carry a like prefix: product, need-type and term
 * ids, a join rate, a name and an icon URL, all Strings.
 */
package com.prisatix.eneity;

import java.io.Serializable;

/**
 * No explicit serialVersionUID, so Java computes one from the class shape and any member change
 * breaks reading older serialized data.
 */
public class CartLike implements Serializable{
	private String likeProduct_id;
	private String likeJoinRate;
	private String likeNeedType_id;
	private String likeP_Term_id;
	private String likeProductName;

	/**
	 * Prints every field except likeProduct_id, so that id won't appear in output built from this.
	 */
	@Override
	public String toString() {
		return "CartLike{" +
				"likeJoinRate='" + likeJoinRate + '\'' +
				", likeNeedType_id='" + likeNeedType_id + '\'' +
				", likeP_Term_id='" + likeP_Term_id + '\'' +
				", likeProductName='" + likeProductName + '\'' +
				", likeIconImageUrl='" + likeIconImageUrl + '\'' +
				'}';
	}

	/**
	 * Declared after toString; field order in source has no effect on behavior.
	 */
	private String likeIconImageUrl;

	public String getLikeProduct_id() {
		return likeProduct_id;
	}

	public void setLikeProduct_id(String likeProduct_id) {
		this.likeProduct_id = likeProduct_id;
	}

	public String getLikeIconImageUrl() {
		return likeIconImageUrl;
	}

	public void setLikeIconImageUrl(String likeIconImageUrl) {
		this.likeIconImageUrl = likeIconImageUrl;
	}

	public String getLikeJoinRate() {
		return likeJoinRate;
	}

	public void setLikeJoinRate(String likeJoinRate) {
		this.likeJoinRate = likeJoinRate;
	}

	public String getLikeNeedType_id() {
		return likeNeedType_id;
	}

	public void setLikeNeedType_id(String likeNeedType_id) {
		this.likeNeedType_id = likeNeedType_id;
	}

	public String getLikeP_Term_id() {
		return likeP_Term_id;
	}

	public void setLikeP_Term_id(String likeP_Term_id) {
		this.likeP_Term_id = likeP_Term_id;
	}

	public String getLikeProductName() {
		return likeProductName;
	}

	public void setLikeProductName(String likeProductName) {
		this.likeProductName = likeProductName;
	}


}
