/*
 * Binds the activity details layout to an ActivitiesDetailsViewModel, holding the views found by
 * mapBindings and wiring one click handler. The constructor maps the inflated hierarchy into a
 * 19-slot array, hands the views that have ids to the superclass, then calls invalidateAll so the
 * first executeBindings attaches mCallback11 to mboundView1. A click on that view reaches
 * _internalCallbackOnClick, which reads the view model at click time and calls its finish method.
 * mDirtyFlags, guarded by synchronized(this), is the state shared between the methods that mark
 * changes and executeBindings, which consumes them.
 */
package com.garlenia.qifujiaapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garlenia.qifujiaapp.R;
import com.garlenia.qifujiaapp.generated.callback.OnClickListener;

public class ActivityActivitiesDetailsBindingImpl extends ActivityActivitiesDetailsBinding implements com.garlenia.qifujiaapp.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Keys are view ids and values are slots in the bindings array. Slots 0 and 1 hold the
        // root and mboundView1, which have no entry here, so the id slots start at 2.
        sViewsWithIds.put(R.id.barActivitiesDetails, 2);
        sViewsWithIds.put(R.id.tvActivitiesDetailsTitle, 3);
        sViewsWithIds.put(R.id.scrollShareImage, 4);
        sViewsWithIds.put(R.id.clShareImage, 5);
        sViewsWithIds.put(R.id.ivActivitiesShare, 6);
        sViewsWithIds.put(R.id.ivActivitiesShareQRCode, 7);
        sViewsWithIds.put(R.id.flActivitiesButton, 8);
        sViewsWithIds.put(R.id.tvActivitiesButton, 9);
        sViewsWithIds.put(R.id.scrollActivitiesDetails, 10);
        sViewsWithIds.put(R.id.ivActivitiesDetails, 11);
        sViewsWithIds.put(R.id.clActivitiesDetailsKefu, 12);
        sViewsWithIds.put(R.id.tvActivitiesKefuTag, 13);
        sViewsWithIds.put(R.id.ivActivitiesKefu, 14);
        sViewsWithIds.put(R.id.tvActivitiesKefuName, 15);
        sViewsWithIds.put(R.id.tvActivitiesKefuTag1, 16);
        sViewsWithIds.put(R.id.tvActivitiesKefuDesc1, 17);
        sViewsWithIds.put(R.id.tvActivitiesKefuState, 18);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;
    // listeners
    private final View.OnClickListener mCallback11;

    public ActivityActivitiesDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 19 must be one more than the highest slot in sViewsWithIds (18). A smaller
        // count would make mapBindings index past the end of the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityActivitiesDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which is why
        // onFieldChange always returns false. Each cast index must match the slot that
        // sViewsWithIds gives that id; for example, bindings[2] is barActivitiesDetails.
        super(bindingComponent, root, 0
            , (com.garlenia.kmbaselib.widget.StatusBarHeightView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (com.garlenia.qifujiaapp.widget.QFJRoundImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.core.widget.NestedScrollView) bindings[10]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            );
        // The tags on the bound views are cleared once mapping is done. setRootTag then ties this
        // binding to the root view.
        this.main.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback11 = new OnClickListener(this, 1);
        // This call must come after the listener is created, because the executeBindings it leads
        // to attaches mCallback11.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 1 (0x2) is set, since that is the only flag executeBindings tests. The
                // view model needs no flag here because it is read at click time.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This returns true from construction until the first executeBindings clears the
            // flags. It becomes true again after any setter call or invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the view model. Any other id returns false, so the caller knows this
        // layout has no such variable.
        if (1 == variableId) {
            setMActivitiesDetailsVM((com.garlenia.qifujiaapp.vModel.ActivitiesDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMActivitiesDetailsVM(@Nullable com.garlenia.qifujiaapp.vModel.ActivitiesDetailsViewModel MActivitiesDetailsVM) {
        this.mMActivitiesDetailsVM = MActivitiesDetailsVM;
        synchronized(this) {
            // Flag 0 is set under the same lock executeBindings uses, so a change made during a
            // bind is kept for the next pass rather than lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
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
            // The flags are copied and cleared in one locked step, and the rest of the pass works
            // only from the copy.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garlenia.qifujiaapp.vModel.ActivitiesDetailsViewModel mActivitiesDetailsVM = mMActivitiesDetailsVM;
        // Only a full invalidation (0x2) reattaches the listener. A new view model alone (0x1)
        // changes nothing here, because the click handler reads mMActivitiesDetailsVM itself.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView1.setOnClickListener(mCallback11);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // mMActivitiesDetailsVM
        com.garlenia.qifujiaapp.vModel.ActivitiesDetailsViewModel mActivitiesDetailsVM = mMActivitiesDetailsVM;
        // mMActivitiesDetailsVM != null
        boolean mMActivitiesDetailsVMJavaLangObjectNull = false;



        // The field was copied to a local first, so the null check and the finish call use the
        // same reference even if the setter runs in between. With no model set, a click does
        // nothing.
        mMActivitiesDetailsVMJavaLangObjectNull = (mActivitiesDetailsVM) != (null);
        if (mMActivitiesDetailsVMJavaLangObjectNull) {




            mActivitiesDetailsVM.finish();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mMActivitiesDetailsVM
        flag 1 (0x2L): null
    flag mapping end*/
}
