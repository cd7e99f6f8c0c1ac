package com.prisatix.common;

import com.prisatix.app.AppConfig;
import com.prisatix.countdown.BaseTimeTextView;

import java.util.ArrayList;

/**
 * Shared state: the running countdown views are AppConfig's list (BaseTimeTextView adds and removes itself there).
 */
public class GlobalData {
    public static final ArrayList<BaseTimeTextView> countdownViews = AppConfig.countdownViews;
}
