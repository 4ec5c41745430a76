package com.fenmero.rankedin.base.list.base;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Interface that defines a delegate object that can create and bind view holders for specific items.
 *
 * @param <T> Generic type parameter that describes the UI model content.
 */
public interface AdapterDelegate<T> {

    /**
     * Items are typed Object, so each delegate checks and casts them itself; onBindViewHolder
     * receives the same untyped item.
     */
    boolean isForItem(T item);

    RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent);

    void onBindViewHolder(T item, RecyclerView.ViewHolder holder);

}
