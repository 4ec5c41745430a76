// Stand-in for RootEncoder's BitrateAdapter (see com.pedro.common.ConnectChecker): given the bitrate
// sent and whether the link is congested, it lowers or raises the encoder bitrate within the maximum
// and reports the new value to its listener. Shortened names: d(max) setMaxBitrate,
// a(bitrate, congestion) adaptBitrate.
package com.pedro.library.util;

public class BitrateAdapter {

    public interface Listener {
        void onBitrateAdapted(int bitrate);
    }

    private static final float DECREASE_FACTOR = 0.8f;
    private static final float INCREASE_STEP = 0.05f;

    private final Listener listener;
    private int maxBitrate;
    private int bitrate;

    public BitrateAdapter(Listener listener) {
        this.listener = listener;
    }

    /** The highest bitrate to ask of the encoder; the adapter starts from it (setMaxBitrate). */
    public void d(int maxBitrate) {
        this.maxBitrate = maxBitrate;
        this.bitrate = maxBitrate;
    }

    /** Lowers the bitrate under congestion, else raises it back towards the maximum (adaptBitrate). */
    public void a(long actualBitrate, boolean hasCongestion) {
        int next;
        if (hasCongestion) {
            next = (int) (Math.min(bitrate, actualBitrate) * DECREASE_FACTOR);
        } else {
            next = Math.min(maxBitrate, bitrate + (int) (maxBitrate * INCREASE_STEP));
        }
        if (next != bitrate) {
            bitrate = next;
            listener.onBitrateAdapted(next);
        }
    }
}
