/*
 * Stores the member-info response on CenterFragment and then redraws its header. elements is taken
 * from the response before checkResult runs, so the menu rows update even for a rejected result.
 * Only an accepted result may show the popup dialog (while prizeDialogShown is set) and the prize
 * dialog.
 */
package com.prisatix.yiyuanhuopin.com.fragment;

import com.prisatix.eneity.MemberInfo;
import com.prisatix.net.JsonRequestCallback;

/** Reports member-info response back to the owning fragment. */
class MemberInfoCallback extends JsonRequestCallback<MemberInfo> {
    final CenterFragment owner;

    MemberInfoCallback(CenterFragment owner, Class dataClass) {
        super(dataClass);
        this.owner = owner;
    }

    @Override
    public void onSuccess(MemberInfo memberInfo) {
        owner.memberInfo = memberInfo;
        owner.elements = owner.memberInfo.getElements();
        if (owner.checkResult(memberInfo)) {
            if (CenterFragment.prizeDialogShown) {
                owner.showPromptDialog();
            }
            owner.checkPrize();
        }
        try {
            owner.refreshMemberView();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onParseFailed() {

    }
}
