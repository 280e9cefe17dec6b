/*
 * Adapts one View.OnClickListener onto Listener, passing along the clicked view and the fixed
 * sourceId given at construction, so one Listener can tell apart clicks from many views.
 */
package com.garlenia.qifujiaapp.generated.callback;

public final class OnClickListener implements android.view.View.OnClickListener {

    final Listener mListener;

    final int mSourceId;

    public OnClickListener(Listener listener, int sourceId) {
        mListener = listener;mSourceId = sourceId;
    }

    @Override
    public void onClick(android.view.View callbackArg_0) {

        mListener._internalCallbackOnClick(mSourceId ,callbackArg_0);
    }

    public interface Listener {

        void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0);
    }
}
