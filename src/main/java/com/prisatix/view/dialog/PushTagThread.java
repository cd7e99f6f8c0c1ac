/*
 * Makes the push service's tag set hold the given tag for the logged-in user, running off the
 * calling thread and printing any exception without passing it on.
 */
package com.prisatix.view.dialog;

import com.umeng.message.PushAgent;

import java.util.List;

class PushTagThread extends Thread{
    final LoginBonusDialog dialog;
    final String tag;

    PushTagThread(LoginBonusDialog dialog, String tag){
        super();
        this.dialog=dialog;
        this.tag=tag;
    }

    @Override
    public void run() {
        try {
            PushAgent pushAgent = PushAgent.getInstance(dialog.activity);
            com.umeng.message.tag.TagManager tagManager = pushAgent.getTagManager();
            List<String> allTags = tagManager.list();
            // With existing tags [a, b] and tag b, the loop finds a first, resets all tags and
            // adds b. It then meets b and leaves it. With no tags, b is simply added.
            if (null != allTags && allTags.size() != 0) {
                for (String t : allTags) {
                    if (!t.equals(tag)) {
                        tagManager.reset();
                        tagManager.add(tag);
                    }
                }
            } else {
                tagManager.add(tag);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
