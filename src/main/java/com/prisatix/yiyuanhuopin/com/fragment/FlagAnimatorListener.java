/*
 * Animator listener that writes its target flag into the fragment's shareShown field when an
 * animation ends; start, repeat and cancel do nothing.
 */
package com.prisatix.yiyuanhuopin.com.fragment;

import com.nineoldandroids.animation.Animator;

class FlagAnimatorListener implements Animator.AnimatorListener {
    final HomeFragment homeFragment;
    final boolean targetFlag;

    FlagAnimatorListener(HomeFragment fragment, boolean flag) {
        homeFragment = fragment;
        targetFlag = flag;
    }

    @Override
    public void onAnimationCancel(Animator animation) {
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // Written on end rather than start, so shareShown keeps its old value while the animation
        // runs and is not set if it is cancelled without ending.
        homeFragment.shareShown = targetFlag;
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
    }

    @Override
    public void onAnimationStart(Animator animation) {
    }
}
