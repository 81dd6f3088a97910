package com.mgc.leto.game.base.widget;

import android.os.SystemClock;
import android.view.View;

/** Stand-in for the Leto host's click guard (replacement: not served here): drops a click that comes within 500 ms of the last one. */
public final class ClickGuard {
    private ClickGuard() {
    }

    public abstract static class GuardedOnClickListener implements View.OnClickListener {
        private long last;

        public abstract boolean onClicked();

        @Override
        public final void onClick(View v) {
            long now = SystemClock.elapsedRealtime();
            if (last != 0 && now - last < 500) {
                return;
            }
            last = now;
            onClicked();
        }
    }
}
