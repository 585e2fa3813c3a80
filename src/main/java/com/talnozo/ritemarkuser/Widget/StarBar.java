/*
 * Draws five stars and turns touches into a mark between 0 and 5. Each touch event goes through
 * markAt(), which maps the x position to a mark, and then setMark(), which stores it, redraws and
 * tells the listener only when the mark changed. onDraw paints every star grey, then paints the
 * filled share of it in a second colour, clipped to a width that follows the stored mark.
 * buildStar rebuilds the one shared Path for each star in turn.
 */
package com.talnozo.ritemarkuser.Widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A row of five stars. Touching or dragging across it sets the mark from 0 to 5 (whole stars when
 * setIntegerMark(true)), fills that many stars and reports the mark to the listener.
 */
public class StarBar extends View {
    private static final int STAR_COUNT = 5;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mStar = new Path();
    private final int mStarSize;
    private final int mSpacing;
    private boolean integerMark = false;
    private float mMark = 0;
    private OnStarChangeListener mOnStarChangeListener;

    public StarBar(Context context) {
        this(context, null);
    }

    public StarBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Star side and gap are 28 dp and 8 dp, turned into pixels with the screen density.
        float density = context.getResources().getDisplayMetrics().density;
        mStarSize = (int) (28 * density);
        mSpacing = (int) (8 * density);
    }

    public void setIntegerMark(boolean integerMark) {
        this.integerMark = integerMark;
    }

    public void setOnStarChangeListener(OnStarChangeListener listener) {
        mOnStarChangeListener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // At density 1 with no padding the bar asks for 5 * 28 + 4 * 8 = 172 px by 28 px;
        // resolveSize lets the parent's spec cap or fix that.
        int width = STAR_COUNT * mStarSize + (STAR_COUNT - 1) * mSpacing + getPaddingLeft() + getPaddingRight();
        int height = mStarSize + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Down, move and up are all consumed, so the view keeps receiving the rest of a drag and
        // the mark follows the finger.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                setMark(markAt(event.getX()));
                return true;
        }
        return super.onTouchEvent(event);
    }

    /**
     * A touch inside a star counts that star: in whole marks, any part of the third star gives 3.
     */
    private float markAt(float x) {
        // Example at density 1, no padding: step is 36; x = 80 gives whole 2 and inStar (80 - 72)
        // / 28 ≈ 0.29, so 2.29, or 3 in whole marks. A touch in the gap after a star gives inStar
        // 1, the full star; left of the bar the negative share clamps to 0, and past the end the
        // mark clamps to 5.
        float step = mStarSize + mSpacing;
        float offset = x - getPaddingLeft();
        int whole = (int) (offset / step);
        float inStar = Math.min(1f, (offset - whole * step) / mStarSize);
        float mark = Math.max(0f, Math.min(STAR_COUNT, whole + inStar));
        if (integerMark) {
            mark = (float) Math.ceil(mark);
        }
        return mark;
    }

    private void setMark(float mark) {
        // Skips the redraw and the callback when a drag leaves the mark unchanged, as it does
        // while a whole-mark drag stays inside one star.
        if (mark == mMark) {
            return;
        }
        mMark = mark;
        invalidate();
        if (mOnStarChangeListener != null) {
            mOnStarChangeListener.onStarChange(mark);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float top = getPaddingTop();
        for (int i = 0; i < STAR_COUNT; i++) {
            float left = getPaddingLeft() + i * (mStarSize + mSpacing);
            buildStar(left, top);
            mPaint.setColor(Color.parseColor("#DDDDDD"));
            canvas.drawPath(mStar, mPaint);
            // Share of star i to fill: with mark 2.5, stars 0 and 1 get 1, star 2 gets 0.5, and
            // stars 3 and 4 get 0, which skips the second paint.
            float filled = Math.max(0f, Math.min(1f, mMark - i));
            if (filled > 0) {
                mPaint.setColor(Color.parseColor("#FFB300"));
                // The clip is saved and restored so it does not narrow the stars drawn after this
                // one.
                canvas.save();
                canvas.clipRect(left, top, left + mStarSize * filled, top + mStarSize);
                canvas.drawPath(mStar, mPaint);
                canvas.restore();
            }
        }
    }

    private void buildStar(float left, float top) {
        // One Path serves all five stars, so the previous star's points are dropped first.
        mStar.reset();
        float r = mStarSize / 2f;
        float cx = left + r;
        float cy = top + r;
        // Ten points alternate between the outer radius and 0.4 of it, 36 degrees apart, starting
        // straight up at -90 degrees, which closes into a five-pointed star.
        for (int k = 0; k < 10; k++) {
            float radius = k % 2 == 0 ? r : r * 0.4f;
            double angle = Math.PI / 5 * k - Math.PI / 2;
            float x = cx + (float) (radius * Math.cos(angle));
            float y = cy + (float) (radius * Math.sin(angle));
            if (k == 0) {
                mStar.moveTo(x, y);
            } else {
                mStar.lineTo(x, y);
            }
        }
        mStar.close();
    }

    public interface OnStarChangeListener {
        void onStarChange(float mark);
    }
}
