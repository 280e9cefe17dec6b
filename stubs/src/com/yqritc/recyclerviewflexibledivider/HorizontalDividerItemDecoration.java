// Stand-in for RecyclerView-FlexibleDivider (com.yqritc:recyclerview-flexibledivider), not the real
// one: it is not served by the Maven registry (and 1.4.0 was built against the support library). Draws a line of `size` px below each item, inset left/right by the margins, and reserves
// that space below the item.
package com.yqritc.recyclerviewflexibledivider;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class HorizontalDividerItemDecoration extends FlexibleDividerDecoration {
    private final int marginLeft;
    private final int marginRight;

    private HorizontalDividerItemDecoration(Builder builder) {
        super(builder.color, builder.size, builder.showLastDivider);
        marginLeft = builder.marginLeft;
        marginRight = builder.marginRight;
    }

    @Override
    void setOffsets(Rect outRect) {
        outRect.set(0, 0, 0, size);
    }

    @Override
    void setDividerBounds(Rect outBounds, View child) {
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
        int dx = (int) child.getTranslationX();
        int top = child.getBottom() + params.bottomMargin + (int) child.getTranslationY();
        outBounds.set(child.getLeft() + dx + marginLeft, top, child.getRight() + dx - marginRight, top + size);
    }

    public static class Builder {
        private int color;
        private int size = 2;
        private int marginLeft;
        private int marginRight;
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

        public Builder margin(int leftMargin, int rightMargin) {
            this.marginLeft = leftMargin;
            this.marginRight = rightMargin;
            return this;
        }

        public Builder showLastDivider() {
            this.showLastDivider = true;
            return this;
        }

        public HorizontalDividerItemDecoration build() {
            return new HorizontalDividerItemDecoration(this);
        }
    }
}
