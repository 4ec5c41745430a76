// Stand-in for RxWear's PutDataMap (see RxWear): a data map being put, under the shortened names the
// app calls: b() urgent, a(path) to, b(key, int) putInt, c(key, String) putString, d() toSingle;
// putDataMap(key, DataMap) under its own name (the app's watch remote calls it so).
package com.patloew.rxwear;

import android.net.Uri;

import com.google.android.gms.wearable.DataItem;
import com.google.android.gms.wearable.DataItemAsset;
import com.google.android.gms.wearable.DataMap;

import java.util.Collections;
import java.util.Map;

import io.reactivex.Single;

public class PutDataMap {

    private final RxWear rxWear;
    private final DataMap dataMap = new DataMap();
    private String path;
    private boolean urgent;

    PutDataMap(RxWear rxWear) {
        this.rxWear = rxWear;
    }

    /** Sends it without delay (setUrgent). */
    public PutDataMap b() {
        urgent = true;
        return this;
    }

    /** The path it is put under (to). */
    public PutDataMap a(String path) {
        this.path = path;
        return this;
    }

    public PutDataMap b(String key, int value) {
        dataMap.putInt(key, value);
        return this;
    }

    public PutDataMap c(String key, String value) {
        dataMap.putString(key, value);
        return this;
    }

    public PutDataMap putDataMap(String key, DataMap value) {
        dataMap.putDataMap(key, value);
        return this;
    }

    /** Puts it; the Single gives the stored item (toSingle). */
    public Single<DataItem> d() {
        return Single.fromCallable(() -> {
            if (path == null || !path.startsWith("/")) {
                throw new IllegalArgumentException("A data item's path must start with '/': " + path);
            }
            return rxWear.store(new StoredDataItem(new Uri.Builder().scheme("wear").authority("local").path(path).build(),
                    dataMap.toByteArray()));
        });
    }

    private static final class StoredDataItem implements DataItem {

        private final Uri uri;
        private byte[] data;

        StoredDataItem(Uri uri, byte[] data) {
            this.uri = uri;
            this.data = data;
        }

        @Override
        public Uri getUri() {
            return uri;
        }

        @Override
        public byte[] getData() {
            return data;
        }

        @Override
        public DataItem setData(byte[] data) {
            this.data = data;
            return this;
        }

        @Override
        public Map<String, DataItemAsset> getAssets() {
            return Collections.emptyMap();
        }

        @Override
        public DataItem freeze() {
            return this;
        }

        @Override
        public boolean isDataValid() {
            return true;
        }

        @Override
        public String toString() {
            return "DataItem{" + uri + ", " + DataMap.fromByteArray(data) + "}";
        }
    }
}
