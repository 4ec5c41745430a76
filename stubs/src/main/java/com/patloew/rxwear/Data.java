// Stand-in for RxWear's data layer part (see RxWear): starts a data map put under the shortened name
// d() (putDataMap).
package com.patloew.rxwear;

public class Data {

    private final RxWear rxWear;

    Data(RxWear rxWear) {
        this.rxWear = rxWear;
    }

    /** Starts a data map to put (putDataMap). */
    public PutDataMap d() {
        return new PutDataMap(rxWear);
    }
}
