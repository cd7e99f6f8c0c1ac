package com.tencent.tauth;

/** Stand-in for the Tencent open SDK's UiError (service not rebuilt). */
public class UiError {
}
