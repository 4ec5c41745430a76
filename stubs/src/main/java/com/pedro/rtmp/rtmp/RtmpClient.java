// Stand-in for RootEncoder's RtmpClient (see com.pedro.common.ConnectChecker). The app builds one
// that it never connects and asks it for congestion under the shortened name R() (hasCongestion):
// an unconnected client has no packets waiting, so there is none.
package com.pedro.rtmp.rtmp;

import com.pedro.common.ConnectChecker;

public class RtmpClient {

    private final ConnectChecker connectChecker;

    public RtmpClient(ConnectChecker connectChecker) {
        this.connectChecker = connectChecker;
    }

    /** Whether sent packets are piling up (hasCongestion). */
    public boolean R() {
        return false;
    }
}
