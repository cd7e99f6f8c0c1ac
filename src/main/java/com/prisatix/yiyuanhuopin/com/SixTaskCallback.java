/*
 * Loads the task list for Center_FuncSixActivity. An accepted reply stores its count in index,
 * replaces tasks only when the count is positive, and posts 1003 to rebuild the adapter.
 */
package com.prisatix.yiyuanhuopin.com;

import com.prisatix.eneity.ETaskInfo;
import com.prisatix.net.JsonRequestCallback;

class SixTaskCallback extends JsonRequestCallback<ETaskInfo> {

    final Center_FuncSixActivity activity;

    SixTaskCallback(final Center_FuncSixActivity activity, Class<ETaskInfo> dataClass) {
        super(dataClass);
        this.activity = activity;
    }

    @Override
    public void onSuccess(ETaskInfo response) {
        if (activity.checkResult(response)) {
            // Integer.valueOf throws NumberFormatException if count is not numeric, and then
            // nothing is posted.
            activity.index = Integer.valueOf(response.getCount());
            // With a count of zero, tasks keeps its previous list for the rebuild.
            if (activity.index > 0) {
                activity.tasks = response.getElements();
            }
            activity.handler.sendEmptyMessage(1003);
        }
    }

    @Override
    public void onParseFailed() {
    }
}
