/*
 * Stores an accepted invite-friend reply on the activity and posts message 1001 so its handler can
 * show it; rejected replies and parse failures change nothing.
 */
package com.prisatix.yiyuanhuopin.com;

import com.prisatix.eneity.InviteFriInfo;
import com.prisatix.net.JsonRequestCallback;

class InviteFriendCallback extends JsonRequestCallback<InviteFriInfo> {
	final CFSeven_FriendsActivity activity;

	InviteFriendCallback(CFSeven_FriendsActivity activity, Class<InviteFriInfo> clazz) {
		super(clazz);
		this.activity = activity;
	}

	@Override
	public void onSuccess(InviteFriInfo inviteFriInfo) {
		if (activity.checkResult(inviteFriInfo)) {
			activity.inviteFriInfo = inviteFriInfo;
			activity.handler.sendEmptyMessage(1001);
		}
	}

	@Override
	public void onParseFailed() {
	}
}
