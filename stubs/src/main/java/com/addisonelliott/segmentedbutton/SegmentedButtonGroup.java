// Stand-in for SegmentedButtonGroup (com.addisonelliott.segmentedbutton, a view library that no
// registry here serves): a row of buttons of which one is selected. Its children are the buttons, in
// order; tapping one selects its position, o(position, animate) (setPosition) selects one from code,
// and the position listener hears each change of position. The selected child is marked selected.
package com.addisonelliott.segmentedbutton;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

public class SegmentedButtonGroup extends LinearLayout {

    public interface OnPositionChangedListener {
        void onPositionChanged(int position);
    }

    private int position;
    private OnPositionChangedListener onPositionChangedListener;

    public SegmentedButtonGroup(Context context) {
        this(context, null);
    }

    public SegmentedButtonGroup(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SegmentedButtonGroup(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
    }

    public void setOnPositionChangedListener(OnPositionChangedListener listener) {
        onPositionChangedListener = listener;
    }

    /** Selects the button at this position (setPosition); animation has no meaning here. */
    public void o(int position, boolean animate) {
        if (position < 0 || position >= getChildCount()) return;
        boolean changed = position != this.position;
        this.position = position;
        markSelected();
        if (changed && onPositionChangedListener != null) {
            onPositionChangedListener.onPositionChanged(position);
        }
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        child.setOnClickListener(v -> o(indexOfChild(v), true));
        markSelected();
    }

    private void markSelected() {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setSelected(i == position);
        }
    }
}
