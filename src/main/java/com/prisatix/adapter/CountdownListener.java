package com.prisatix.adapter;

import com.prisatix.countdown.TimerTextView;
import com.prisatix.help.Logger;

/**
 * Forwards the end of a countdown to the adapter's listener, the home tab, which reloads its data.
 */
class CountdownListener implements TimerTextView.EndListener {
    final NewestListAdapter adapter;

    CountdownListener(NewestListAdapter newestListAdapter) {
        this.adapter = newestListAdapter;
    }

    @Override
    public void onEnd() {
        // The listener may be unset, in which case an ended countdown does nothing.
        if (this.adapter.listener != null) {
            this.adapter.listener.loadHomeIndex();
            Logger.d("NEDDDDDDDDDDD");
        }
    }
}
