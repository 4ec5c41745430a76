// Stand-in for RxWear (com.patloew.rxwear, an RxJava wrapper of the Wear OS data layer that no registry
// here serves). There is no watch here, so this is a plain stand-in of the data layer: a data map
// put through a() (data) .d() (putDataMap) ... .d() (toSingle) is kept in this process under its
// path, and the Single completes with the stored DataItem.
package com.patloew.rxwear;

import android.content.Context;

import com.google.android.gms.wearable.DataItem;

import java.util.HashMap;
import java.util.Map;

public class RxWear {

    private final Map<String, DataItem> dataItems = new HashMap<>();
    private final Data data = new Data(this);

    public RxWear(Context context) {
    }

    /** The data layer (data). */
    public Data a() {
        return data;
    }

    synchronized DataItem store(DataItem item) {
        dataItems.put(item.getUri().getPath(), item);
        return item;
    }
}
