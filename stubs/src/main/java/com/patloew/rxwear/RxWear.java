// Stand-in for RxWear (com.patloew.rxwear, an RxJava wrapper of the Wear OS data layer that no registry
// here serves). There is no watch here, so this is a plain stand-in of the data layer: a data map
// put through a() (data) .d() (putDataMap) ... .d() (toSingle) is kept in this process under its
// path, and the Single completes with the stored DataItem. Every RxWear built from the same app
// (the phone's and a watch's) shares that app's data layer: an item that one side puts and that
// differs from the one stored under its path reaches every listener of that path (a() .listen),
// as the data layer tells its nodes of changed items only.
package com.patloew.rxwear;

import android.content.Context;

import com.google.android.gms.wearable.DataClient;
import com.google.android.gms.wearable.DataEvent;
import com.google.android.gms.wearable.DataItem;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.ObservableEmitter;

public class RxWear {

    /** The app whose data layer is kept (a new app, e.g. a new test's, starts with an empty one). */
    private static Context app;
    private static Map<String, DataItem> appItems;
    private static List<Listener> appListeners;

    private final Map<String, DataItem> dataItems;
    private final List<Listener> listeners;
    private final Data data = new Data(this);

    public RxWear(Context context) {
        synchronized (RxWear.class) {
            if (app != context.getApplicationContext()) {
                app = context.getApplicationContext();
                appItems = new HashMap<>();
                appListeners = new ArrayList<>();
            }
            dataItems = appItems;
            listeners = appListeners;
        }
    }

    /** The data layer (data). */
    public Data a() {
        return data;
    }

    DataItem store(DataItem item) {
        List<Listener> told = new ArrayList<>();
        synchronized (dataItems) {
            DataItem old = dataItems.put(item.getUri().getPath(), item);
            if (old != null && Arrays.equals(old.getData(), item.getData())) {
                return item;
            }
            for (Listener listener : listeners) {
                if (listener.matches(item.getUri().getPath())) {
                    told.add(listener);
                }
            }
        }
        for (Listener listener : told) {
            listener.emitter.onNext(new ChangedEvent(item));
        }
        return item;
    }

    void addListener(Listener listener) {
        synchronized (dataItems) {
            listeners.add(listener);
        }
    }

    void removeListener(Listener listener) {
        synchronized (dataItems) {
            listeners.remove(listener);
        }
    }

    static final class Listener {

        private final String path;
        private final int filterType;
        final ObservableEmitter<DataEvent> emitter;

        Listener(String path, int filterType, ObservableEmitter<DataEvent> emitter) {
            this.path = path;
            this.filterType = filterType;
            this.emitter = emitter;
        }

        boolean matches(String itemPath) {
            return filterType == DataClient.FILTER_PREFIX ? itemPath.startsWith(path) : itemPath.equals(path);
        }
    }

    private static final class ChangedEvent implements DataEvent {

        private final DataItem item;

        ChangedEvent(DataItem item) {
            this.item = item;
        }

        @Override
        public int getType() {
            return DataEvent.TYPE_CHANGED;
        }

        @Override
        public DataItem getDataItem() {
            return item;
        }

        @Override
        public DataEvent freeze() {
            return this;
        }

        @Override
        public boolean isDataValid() {
            return true;
        }
    }
}
