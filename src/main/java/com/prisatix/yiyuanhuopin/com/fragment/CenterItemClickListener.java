/*
 * Opens the screen for a tapped menu row of CenterFragment. A row whose own_out is non-empty and
 * not "0" opens its href in Center_NoticeWebActivity. Any other row needs a stored memberId, or
 * login opens instead; with one, its menu_id selects an entry of CenterFragment.funcActivities.
 */
package com.prisatix.yiyuanhuopin.com.fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import com.prisatix.eneity.MemberInfo;
import com.prisatix.help.AppUtils;
import com.prisatix.help.PrefsHelper;
import com.prisatix.yiyuanhuopin.com.Center_LoginActivity;
import com.prisatix.yiyuanhuopin.com.Center_NoticeWebActivity;

/** Handles profile menu clicks. */
class CenterItemClickListener implements AdapterView.OnItemClickListener {
    final CenterFragment owner;

    CenterItemClickListener(CenterFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Position 0 is the header view, so the row at position p reads elements[p - 1].
        if (position == 0) {
            return;
        }
        MemberInfo.ElementsBean bean = owner.elements.get(position - 1);
        Intent intent = new Intent();
        String ownOut = bean.getOwn_out();
        if (!TextUtils.isEmpty(ownOut) && !"0".equals(ownOut)) {
            intent = Center_NoticeWebActivity.formatIntentData(bean.getName(), "common", bean.getHref());
            intent.setClass(owner.getActivity(), Center_NoticeWebActivity.class);
        } else {
            // Without a member id, the login screen starts without AppUtils.nextEnter and the menu
            // target is skipped.
            if (TextUtils.isEmpty(PrefsHelper.getString(owner.getActivity(), "memberId"))) {
                intent.setClass(owner.getActivity(), Center_LoginActivity.class);
                owner.startActivity(intent);
                return;
            }
            // menu_id is parsed as a 1-based index. For example, "8" gives 7, which is past the
            // seven entries, so the tap is ignored.
            if (Integer.valueOf(bean.getMenu_id()).intValue() - 1 >= CenterFragment.funcActivities.length) {
                return;
            }
            intent.setClass(owner.getActivity(), CenterFragment.funcActivities[Integer.valueOf(bean.getMenu_id()).intValue() - 1]);
            // Menu ids "2" and "6" also pass a whereId extra, "1" and "0" respectively.
            switch (bean.getMenu_id()) {
                case "2":
                    intent.putExtra("whereId", "1");
                    break;
                case "6":
                    intent.putExtra("whereId", "0");
                    break;
            }
        }
        owner.startActivity(intent);
        AppUtils.nextEnter(owner.getActivity());
    }
}
