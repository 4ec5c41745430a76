package com.fenmero.rankedin.common.list.exclude;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A per-index decision: the same view may be asked once for each decoration index around it.
 */
public interface ItemExcludePolicy {

    /**
     *
     * @param parent recycler view
     * @param index index of decoration around currently processed view
     * @param currentPosition position of "border" view the exclude decision is based on
     *
     * @return true if decoration on given index should be excluded
     */
    boolean shouldExclude(RecyclerView parent, int index, int currentPosition);
}
