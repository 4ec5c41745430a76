// Stand-in for RxWear's data layer part (see RxWear): starts a data map put under the shortened name
// d() (putDataMap), and listens to the items put under a path (listen, under its own name: the
// app's watch remote calls it so).
package com.patloew.rxwear;

import com.google.android.gms.wearable.DataEvent;

import io.reactivex.Observable;

public class Data {

    private final RxWear rxWear;

    Data(RxWear rxWear) {
        this.rxWear = rxWear;
    }

    /** Starts a data map to put (putDataMap). */
    public PutDataMap d() {
        return new PutDataMap(rxWear);
    }

    /**
     * The changes of the items put from now on under the path (DataClient.FILTER_LITERAL) or under
     * paths starting with it (FILTER_PREFIX), until disposed.
     */
    public Observable<DataEvent> listen(String path, int filterType) {
        return Observable.create(emitter -> {
            RxWear.Listener listener = new RxWear.Listener(path, filterType, emitter);
            rxWear.addListener(listener);
            emitter.setCancellable(() -> rxWear.removeListener(listener));
        });
    }
}
