/*
 * Binds the preview screen layout to a ZZLPreviewViewModel and makes one image view call finish()
 * on that model when clicked. The constructor collects the views into an 8-slot array, creates one
 * click listener with source id 1 that calls back into _internalCallbackOnClick, and then
 * invalidates. executeBindings attaches that listener only when flag 0x2 is set, which happens
 * through invalidateAll. Setting the view model sets only 0x1, so the listener is not reattached
 * at that point. Instead the callback reads the current model at click time.
 */
package com.garlenia.qifujiaapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garlenia.qifujiaapp.R;

public class ActivityZzlPreviewBindingImpl extends ActivityZzlPreviewBinding implements com.garlenia.qifujiaapp.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 2 to 7 come from these ids. Slot 0 is the root, and slot 1 is the image view,
        // which has no entry here.
        sViewsWithIds.put(R.id.barZZLPreview, 2);
        sViewsWithIds.put(R.id.tvZZLPreviewTitle, 3);
        sViewsWithIds.put(R.id.rvZZLPreviewDays, 4);
        sViewsWithIds.put(R.id.rvZZLPreviewShort, 5);
        sViewsWithIds.put(R.id.rvZZLPreviewLong, 6);
        sViewsWithIds.put(R.id.tvZZLPreviewGoBuy, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;
    // listeners
    private final android.view.View.OnClickListener mCallback15;

    public ActivityZzlPreviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots, covering indices 0 through 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityZzlPreviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.garlenia.kmbaselib.widget.StatusBarHeightView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback15 = new com.garlenia.qifujiaapp.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit executeBindings checks, so this assignment is what attaches
                // the click listener.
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
        // 34 is the only variable id accepted. Any other id returns false without touching state.
        if (34 == variableId) {
            setMZZLPreviewVM((com.garlenia.qifujiaapp.vModel.ZZLPreviewViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMZZLPreviewVM(@Nullable com.garlenia.qifujiaapp.vModel.ZZLPreviewViewModel MZZLPreviewVM) {
        this.mMZZLPreviewVM = MZZLPreviewVM;
        synchronized(this) {
            // Marks the model dirty, but executeBindings tests only 0x2, so this rebind changes no
            // view. The new model takes effect the next time the image is clicked.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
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
        com.garlenia.qifujiaapp.vModel.ZZLPreviewViewModel mMZZLPreviewVM = this.mMZZLPreviewVM;
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {

            // Example: flags of 0x1 after only a model set give 0x1 & 0x2 = 0, so this is skipped.
            // Flags of 0x2 after invalidateAll pass the test and attach mCallback15.
            this.mboundView1.setOnClickListener(mCallback15);
        }
    }


    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // mMZZLPreviewVM != null
        boolean mMZZLPreviewVMJavaLangObjectNull = false;
        // mMZZLPreviewVM
        com.garlenia.qifujiaapp.vModel.ZZLPreviewViewModel mMZZLPreviewVM = this.mMZZLPreviewVM;



        // The field was copied to a local first, so the null check and the call below see the same
        // model even if it is replaced in between.
        mMZZLPreviewVMJavaLangObjectNull = (mMZZLPreviewVM) != (null);
        // A click before any model is set does nothing.
        if (mMZZLPreviewVMJavaLangObjectNull) {




            mMZZLPreviewVM.finish();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mMZZLPreviewVM
        flag 1 (0x2L): null
    flag mapping end*/
}
