// Stand-in for RecyclerView-FlexibleDivider (com.yqritc:recyclerview-flexibledivider), not the real
// one: it is not served by the Maven registry (and 1.4.0 was built against the support library). Draws a line of `size` px to the right of each item, inset top/bottom by the margins, and
// reserves that space to the right of the item.
package com.yqritc.recyclerviewflexibledivider;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class VerticalDividerItemDecoration extends FlexibleDividerDecoration {
    private final int marginTop;
    private final int marginBottom;

    private VerticalDividerItemDecoration(Builder builder) {
        super(builder.color, builder.size, builder.showLastDivider);
        marginTop = builder.marginTop;
        marginBottom = builder.marginBottom;
    }

    @Override
    void setOffsets(Rect outRect) {
        outRect.set(0, 0, size, 0);
    }

    @Override
    void setDividerBounds(Rect outBounds, View child) {
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
        int dy = (int) child.getTranslationY();
        int left = child.getRight() + params.rightMargin + (int) child.getTranslationX();
        outBounds.set(left, child.getTop() + dy + marginTop, left + size, child.getBottom() + dy - marginBottom);
    }

    public static class Builder {
        private int color;
        private int size = 2;
        private int marginTop;
        private int marginBottom;
        private boolean showLastDivider;

        /**
         * Context is unused. Unlike the library, which then falls back to the theme's list
         * divider, an unset color here draws transparent.
         */
        public Builder(Context context) {
        }

        public Builder color(int color) {
            this.color = color;
            return this;
        }

        public Builder size(int size) {
            this.size = size;
            return this;
        }

        public Builder margin(int topMargin, int bottomMargin) {
            this.marginTop = topMargin;
            this.marginBottom = bottomMargin;
            return this;
        }

        public Builder showLastDivider() {
            this.showLastDivider = true;
            return this;
        }

        public VerticalDividerItemDecoration build() {
            return new VerticalDividerItemDecoration(this);
        }
    }
}
