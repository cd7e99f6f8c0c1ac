/*
 * Gson TypeToken capturing ArrayList<ZeroInfo>, so getType() keeps the element type for fromJson;
 * it holds the callback that creates it.
 */
package com.prisatix.yiyuanhuopin.com;

import com.google.gson.reflect.TypeToken;
import com.prisatix.eneity.ZeroInfo;

import java.util.ArrayList;

/**
 * ZeroInfo列表的TypeToken
 */
class ZeroInfoListTypeToken extends TypeToken<ArrayList<ZeroInfo>> {

    final ZeroProListCallback callback;

    ZeroInfoListTypeToken(ZeroProListCallback callback) {this.callback = callback;}
}
