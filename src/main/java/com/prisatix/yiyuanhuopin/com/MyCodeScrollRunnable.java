package com.prisatix.yiyuanhuopin.com;

class MyCodeScrollRunnable implements Runnable{

    final MyCodeScrollCallback holder;

    MyCodeScrollRunnable(MyCodeScrollCallback holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        // Scrolls back to the top.
        holder.activity.scrollView.scrollTo(0, 0);
    }
}
