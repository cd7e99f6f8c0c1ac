package com.prisatix.yiyuanhuopin.com;

import java.util.List;

class PushTagRegisterThread extends Thread {

    final Center_LoginActivity activity;
    final String tag;

    PushTagRegisterThread(Center_LoginActivity activity, String tag) {
        this.activity = activity;
        this.tag = tag;
    }

    @Override
    public void run() {
        try {
            //获取已经添加的标签
            com.umeng.message.tag.TagManager _tag = activity.pushAgent.getTagManager();
            List<String> tagList = _tag.list();
            if (tagList != null && tagList.size() != 0) {
                for (String s : tagList) {
                    if (!s.equals(tag)) {
                        _tag.reset();
                        _tag.add(tag);
                    }
                }
            } else {
                _tag.add(tag);
            }
        } catch (Exception e) {
            // Tag-manager failures are only printed, and the thread ends without retrying.
            e.printStackTrace();
        }
    }
}
