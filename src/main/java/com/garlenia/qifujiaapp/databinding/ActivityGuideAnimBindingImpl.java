/*
 * Generated binding for the guide animation layout: it finds the frame by id and the next text
 * view by its binding tag, then wires one click callback. On the first executeBindings after
 * invalidateAll, the text view gets mCallback1. A tap comes back through _internalCallbackOnClick,
 * which calls goBaseInfoSet on the current GuideAnimViewModel if one is set. Replacing the view
 * model later needs no rebind, because the callback reads the field at click time.
 */
package com.garlenia.qifujiaapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garlenia.qifujiaapp.R;
import com.garlenia.qifujiaapp.vModel.GuideAnimViewModel;

public class ActivityGuideAnimBindingImpl extends ActivityGuideAnimBinding implements com.garlenia.qifujiaapp.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only the frame is looked up by id; the text view gets slot 1 from its binding tag, since
        // an expression targets it.
        sViewsWithIds.put(R.id.flGuideAnim, 2);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    private final android.view.View.OnClickListener mCallback1;

    public ActivityGuideAnimBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: root 0, text view 1, frame 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ActivityGuideAnimBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
            (android.widget.FrameLayout) bindings[2],
            (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The layout's binding tags are cleared once mapped, so neither view keeps one.
        this.tvGuideAnimNext.setTag(null);
        setRootTag(root);
        // Source id 1 is handed to the callback, but _internalCallbackOnClick ignores it because
        // this is the only callback.
        mCallback1 = new com.garlenia.qifujiaapp.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 11 is BR.mGuideAnimVM; other ids return false.
        if (11 == variableId) {
            setMGuideAnimVM((GuideAnimViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMGuideAnimVM(@Nullable GuideAnimViewModel mGuideAnimVM) {
        // No rebind is requested, because the listener is already attached and reads this field
        // when clicked.
        this.mMGuideAnimVM = mGuideAnimVM;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the full-bind bit attaches the listener, so it is set after each invalidateAll, not
        // when the view model changes.
        if ((dirtyFlags & 0x2L) != 0) {
            this.tvGuideAnimNext.setOnClickListener(mCallback1);
        }
    }

    private  long mDirtyFlags = 0xffffffffffffffffL;

    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Copied to a local so the null check and the call see the same object even if the setter
        // runs in between.
        GuideAnimViewModel mGuideAnimVM = mMGuideAnimVM;
        if (mGuideAnimVM != null) {
            mGuideAnimVM.goBaseInfoSet();
        }
    }
}
