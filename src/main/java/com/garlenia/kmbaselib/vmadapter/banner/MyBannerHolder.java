/*
 * Holds a banner item's root view in a public field for adapter code.
 */
package com.garlenia.kmbaselib.vmadapter.banner;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class MyBannerHolder extends RecyclerView.ViewHolder {
    public View view;
    public MyBannerHolder(@NonNull View itemView) {
        super(itemView);
        this.view = itemView;
    }
}
