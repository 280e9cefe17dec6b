/*
 * Places the builder's view in the activity's content FrameLayout and serves as that view's touch
 * listener. On touch down it records the pointer's raw screen position and the view's x/y. Once
 * the pointer passes the system touch slop, the view moves by the raw delta, clamped inside the
 * parent. On release it can animate to the nearer side. Sizes come from the builder's width/height
 * when positive, else from the view; the parent's size falls back to the screen's display metrics
 * before layout.
 */
package com.garlenia.qifujiaapp.widget;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * A floating view laid over an activity's content that the user can drag; with needNearEdge it
 * settles against the nearer side edge when let go. Taps still reach the view's click listener.
 */
public class SonnyJackDragView implements View.OnTouchListener {

    /**
     * The builder also holds live settings: setNewSize writes the new width and height back into
     * it, so later clamps use them.
     */
    private final Builder mBuilder;
    private final int mTouchSlop;
    /**
     * Raw screen coordinates are used because the view moves under the finger, so view-relative
     * coordinates would shift with every move.
     */
    private float mDownRawX, mDownRawY, mDownX, mDownY;
    /**
     * Set once a drag starts; it decides whether the touch is consumed.
     */
    private boolean mIsMove;

    private SonnyJackDragView(Builder builder) {
        mBuilder = builder;
        mTouchSlop = ViewConfiguration.get(builder.activity).getScaledTouchSlop();
    }

    public Activity getActivity() {
        return mBuilder.activity;
    }

    public View getDragView() {
        return mBuilder.view;
    }

    /** Resizes the view, keeping its bottom and, when it sits on the right half, its right edge. */
    public void setNewSize(int width, int height) {
        View view = mBuilder.view;
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        int oldWidth = lp.width > 0 ? lp.width : view.getWidth();
        int oldHeight = lp.height > 0 ? lp.height : view.getHeight();
        // The side is judged by the view's centre against the parent's centre. For example, with a
        // parent 1080 wide, a view at x 900 and 120 wide has its centre at 960, past 540, so it
        // counts as right.
        boolean onRight = view.getX() + oldWidth / 2f > parentWidth() / 2f;
        lp.width = width;
        lp.height = height;
        view.setLayoutParams(lp);
        mBuilder.width = width;
        mBuilder.height = height;
        if (onRight) view.setX(parentWidth() - width);
        // Shifting y by the old height minus the new height keeps the bottom fixed: at y 500,
        // going from 200 to 100 high gives y 600, and the bottom stays at 700.
        view.setY(clampY(view.getY() + oldHeight - height));
    }

    private int parentWidth() {
        View parent = (View) mBuilder.view.getParent();
        int w = parent != null ? parent.getWidth() : 0;
        // Falls back to the screen width when the view has no parent or the parent has not been
        // laid out yet.
        return w > 0 ? w : mBuilder.activity.getResources().getDisplayMetrics().widthPixels;
    }

    private int parentHeight() {
        View parent = (View) mBuilder.view.getParent();
        int h = parent != null ? parent.getHeight() : 0;
        return h > 0 ? h : mBuilder.activity.getResources().getDisplayMetrics().heightPixels;
    }

    private float clampX(float x) {
        // Math.max is applied last, so a view wider than its parent is pinned to x 0.
        return Math.max(0, Math.min(x, parentWidth() - viewWidth()));
    }

    private int viewWidth() {
        if (mBuilder.width > 0) return mBuilder.width;
        View view = mBuilder.view;
        if (view.getWidth() > 0) return view.getWidth();
        // If the view has not been laid out, it is measured with no limits to get its natural
        // width.
        int spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(spec, spec);
        return view.getMeasuredWidth();
    }

    private float clampY(float y) {
        return Math.max(0, Math.min(y, parentHeight() - mBuilder.height));
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mIsMove = false;
                mDownRawX = event.getRawX();
                mDownRawY = event.getRawY();
                mDownX = v.getX();
                mDownY = v.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getRawX() - mDownRawX;
                float dy = event.getRawY() - mDownRawY;
                // The slop check applies only until the drag starts; after that, even tiny moves
                // follow the finger.
                if (!mIsMove && Math.abs(dx) < mTouchSlop && Math.abs(dy) < mTouchSlop) break;
                mIsMove = true;
                // The position is computed from the down position plus the total delta rather than
                // added step by step, so rounding cannot build up.
                v.setX(clampX(mDownX + dx));
                v.setY(clampY(mDownY + dy));
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mIsMove && mBuilder.needNearEdge) {
                    float toX = v.getX() + viewWidth() / 2f > parentWidth() / 2f
                            ? parentWidth() - viewWidth() : 0;
                    // When let go, the view slides to x 0 or flush with the right edge over 200
                    // ms.
                    v.animate().x(toX).setDuration(200).start();
                }
                break;
        }
        // A drag swallows the release, so only a tap becomes a click.
        return mIsMove;
    }

    private static SonnyJackDragView create(Builder builder) {
        // Building without an activity or a view throws instead of returning a listener that does
        // nothing.
        if (builder.activity == null || builder.view == null) {
            throw new IllegalStateException("SonnyJackDragView needs an activity and a view");
        }
        FrameLayout content = builder.activity.findViewById(android.R.id.content);
        SonnyJackDragView dragView = new SonnyJackDragView(builder);
        View view = builder.view;
        // A view can have only one parent, so it is detached first; otherwise addView would throw.
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        content.addView(view, new FrameLayout.LayoutParams(builder.width, builder.height));
        // The starting x uses the same right-edge formula as the snap, so a view shown on the
        // right sits flush with it.
        view.setX(builder.isShowRight ? dragView.parentWidth() - dragView.viewWidth() : 0);
        view.setY(builder.defaultTop);
        view.setOnTouchListener(dragView);
        return dragView;
    }

    /**
     * Defaults: the view wraps its content, starts at the top-left, and does not snap to an edge.
     */
    public static class Builder {
        private Activity activity;
        private View view;
        private int width = FrameLayout.LayoutParams.WRAP_CONTENT;
        private int height = FrameLayout.LayoutParams.WRAP_CONTENT;
        private int defaultTop = 0;
        private boolean needNearEdge = false;
        private boolean isShowRight = false;

        public Builder setActivity(Activity activity) {
            this.activity = activity;
            return this;
        }

        public Builder setView(View view) {
            this.view = view;
            return this;
        }

        public Builder setMWith(int width) {
            this.width = width;
            return this;
        }

        public Builder setMHeight(int height) {
            this.height = height;
            return this;
        }

        public Builder setDefaultTop(int top) {
            this.defaultTop = top;
            return this;
        }

        public Builder setNeedNearEdge(boolean needNearEdge) {
            this.needNearEdge = needNearEdge;
            return this;
        }

        /** Starts against the right edge instead of the left. */
        public Builder setIsShowRight(boolean isShowRight) {
            this.isShowRight = isShowRight;
            return this;
        }

        public SonnyJackDragView build() {
            return create(this);
        }
    }
}
