package com.c.a;

import android.content.Context;

/**
 * Stand-in for an obfuscated library class (com.c.a.l) that App.onCreate initialises. The library behind
 * it is not known or served, so initialising does nothing.
 */
public class l {
	public static void initialize(Context context) {
	}
}
