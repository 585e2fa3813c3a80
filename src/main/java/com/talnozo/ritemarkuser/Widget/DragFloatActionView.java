/*
 * Moves itself with setX and setY on each move event, keeping its position within the parent's
 * bounds. The new position is the offset of the raw screen coordinates since the press. A click is
 * told from a drag by the distance moved.
 */
package com.talnozo.ritemarkuser.Widget;

import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

/**
 * A floating button the user can drag anywhere inside its parent. A touch that does not move past
 * the touch slop is a click, so the click listener still fires.
 */
public class DragFloatActionView extends AppCompatImageView {
    private final int mTouchSlop;
    /**
     * The raw screen point of the press and the view's position at that moment. Raw coordinates
     * stay stable while the view moves under the finger.
     */
    private float mDownX, mDownY, mStartX, mStartY;
    private boolean isDrag;

    public DragFloatActionView(Context context) {
        this(context, null);
    }

    public DragFloatActionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                isDrag = false;
                mDownX = event.getRawX();
                mDownY = event.getRawY();
                mStartX = getX();
                mStartY = getY();
                setPressed(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getRawX() - mDownX;
                float dy = event.getRawY() - mDownY;
                // Once past the slop, the gesture stays a drag until the next press. For example,
                // with a slop of 24 px, a move of 15 by 20 gives 25 and starts a drag.
                if (!isDrag && Math.hypot(dx, dy) > mTouchSlop) {
                    isDrag = true;
                    setPressed(false);
                }
                if (isDrag) {
                    View parent = (View) getParent();
                    // Held between 0 and the parent's size minus the view's own size, so the whole
                    // view stays inside the parent.
                    setX(Math.max(0, Math.min(parent.getWidth() - getWidth(), mStartX + dx)));
                    setY(Math.max(0, Math.min(parent.getHeight() - getHeight(), mStartY + dy)));
                }
                return true;
            case MotionEvent.ACTION_UP:
                setPressed(false);
                if (!isDrag) {
                    performClick();
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                setPressed(false);
                return true;
        }
        return super.onTouchEvent(event);
    }
}
