/*
 * Extends NumberPicker with the stock constructors and addView overloads, which pass through
 * unchanged. updateView recolours an EditText child with a fixed colour and leaves other views as
 * they are.
 */
package com.garlenia.kmbaselib.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.NumberPicker;

public class QNumberPicker extends NumberPicker {

    public QNumberPicker(Context context) {
        super(context);
    }

    public QNumberPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public QNumberPicker(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
    /**
     * Each addView override only forwards to NumberPicker, so adding a child behaves exactly as in
     * the base class.
     */
    @Override
    public void addView(View child) {
        super.addView(child);
    }

    @Override
    public void addView(View child, int index,
                        android.view.ViewGroup.LayoutParams params) {
        super.addView(child, index, params);
    }

    @Override
    public void addView(View child, android.view.ViewGroup.LayoutParams params) {
        super.addView(child, params);
    }

    public void updateView(View view) {
        // A null view or a non-EditText view fails the instanceof check, so nothing changes. The
        // colour string is parsed on every call.
        if (view instanceof EditText) {
                ((EditText) view).setTextColor(Color.parseColor("#BAA785"));//此处修改字体颜色即可
            }
    }
}
