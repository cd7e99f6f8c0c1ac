/*
 * Read-only count, res, pat and msg accessors shared by several response beans.
 */
package com.prisatix.eneity;

public interface IBaseBean {

    String getCount();

    String getRes();

    String getPat();

    String getMsg();
}
