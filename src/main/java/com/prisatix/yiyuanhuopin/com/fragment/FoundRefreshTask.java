package com.prisatix.yiyuanhuopin.com.fragment;

/** Deferred task that reloads the found-activity feed. */
class FoundRefreshTask implements Runnable {
    final FoundFragment owner;

    FoundRefreshTask(FoundFragment owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        // Reloads the activity list each time the page is shown.
        owner.loadActivities();
    }
}
