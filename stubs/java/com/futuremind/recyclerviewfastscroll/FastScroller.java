package com.futuremind.recyclerviewfastscroll;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Stand-in for the fast-scroll library com.futuremind:recyclerviewfastscroll, which is not served
 * here: a vertical strip whose handle follows the list and, dragged, scrolls the RecyclerView that
 * it is given.
 */
public class FastScroller extends FrameLayout {
    private final View handle;
    private RecyclerView recyclerView;

    public FastScroller(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Only a plain dark-grey handle 48 dp tall is drawn, with no bubble. The library also
        // shows a bubble with a section title when the adapter provides one.
        handle = new View(context);
        handle.setBackgroundColor(Color.DKGRAY);
        int height = Math.round(48 * getResources().getDisplayMetrics().density);
        addView(handle, new LayoutParams(LayoutParams.MATCH_PARENT, height));
    }

    public void setRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView list, int dx, int dy) {
                int range = list.computeVerticalScrollRange() - list.computeVerticalScrollExtent();
                moveHandle(range <= 0 ? 0 : (float) list.computeVerticalScrollOffset() / range);
            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        if (recyclerView == null || recyclerView.getAdapter() == null
                || (action != MotionEvent.ACTION_DOWN && action != MotionEvent.ACTION_MOVE)) {
            return super.onTouchEvent(event);
        }
        float fraction = Math.max(0, Math.min(1, event.getY() / getHeight()));
        int last = recyclerView.getAdapter().getItemCount() - 1;
        recyclerView.scrollToPosition(Math.max(0, Math.round(fraction * last)));
        moveHandle(fraction);
        return true;
    }

    private void moveHandle(float fraction) {
        handle.setY(fraction * (getHeight() - handle.getHeight()));
    }
}
