/*
 * Shows the time between base, an elapsedRealtime timestamp, and the current time as text. A
 * single self-reposting runnable keeps that text current while the started flag is set. start
 * posts the first repeat a second after an immediate tick, and each tick reposts itself. stop and
 * window detach remove the pending post, and attaching to a window restarts the chain. setBase and
 * setCountDown redraw the text at once without starting anything.
 */
package com.fenmero.rankedin.shared.views;

import android.content.Context;
import android.os.SystemClock;
import android.text.format.DateUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A chronometer text view that counts up from base or, in count-down mode, down to it. While
 * running it refreshes its text ("MM:SS", or "H:MM:SS" past an hour) and calls the tick listener
 * once a second.
 */
public class CustomChronometer extends AppCompatTextView {

    public interface OnChronometerTickListener {
        void onChronometerTick(CustomChronometer chronometer);
    }

    /**
     * A SystemClock.elapsedRealtime value in ms. Counting up shows now - base, counting down shows
     * base - now.
     */
    private long base;
    private boolean countDown;
    private boolean started;
    private OnChronometerTickListener onChronometerTickListener;

    private final Runnable tickRunnable = new Runnable() {
        @Override
        public void run() {
            // Because each tick checks started, a tick already posted when stop runs does nothing
            // and ends the chain.
            if (started) {
                updateText(SystemClock.elapsedRealtime());
                dispatchChronometerTick();
                // Each delay is counted from this tick, not from base.
                postDelayed(this, 1000);
            }
        }
    };

    public CustomChronometer(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Base equals now, so the text starts at 00:00.
        base = SystemClock.elapsedRealtime();
        updateText(base);
    }

    public long getBase() {
        return base;
    }

    public void setBase(long base) {
        this.base = base;
        dispatchChronometerTick();
        updateText(SystemClock.elapsedRealtime());
    }

    public boolean isCountDown() {
        return countDown;
    }

    public void setCountDown(boolean countDown) {
        this.countDown = countDown;
        updateText(SystemClock.elapsedRealtime());
    }

    public OnChronometerTickListener getOnChronometerTickListener() {
        return onChronometerTickListener;
    }

    public void setOnChronometerTickListener(OnChronometerTickListener listener) {
        onChronometerTickListener = listener;
    }

    public void start() {
        // Without this guard a second start would post a second runnable, and ticks would come
        // twice a second.
        if (!started) {
            started = true;
            updateText(SystemClock.elapsedRealtime());
            dispatchChronometerTick();
            postDelayed(tickRunnable, 1000);
        }
    }

    public void stop() {
        started = false;
        removeCallbacks(tickRunnable);
    }

    /** A running chronometer ticks again once it is back in a window. */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Removing the pending post before running directly keeps a single chain. The run does
        // nothing unless started is set.
        removeCallbacks(tickRunnable);
        tickRunnable.run();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // started stays true here, so onAttachedToWindow resumes ticking.
        removeCallbacks(tickRunnable);
    }

    private synchronized void updateText(long now) {
        // Integer division truncates toward zero. For example, counting up 1_500 ms after base
        // gives 1, shown as 00:01. Counting down with 90_500 ms left gives 90, shown as 01:30.
        long seconds = (countDown ? base - now : now - base) / 1000;
        String text = DateUtils.formatElapsedTime(Math.abs(seconds));
        // The value is negative once a countdown passes base, or when counting up before base. For
        // example, -2 becomes "-00:02".
        setText(seconds < 0 ? "-" + text : text);
    }

    private void dispatchChronometerTick() {
        if (onChronometerTickListener != null) {
            onChronometerTickListener.onChronometerTick(this);
        }
    }
}
