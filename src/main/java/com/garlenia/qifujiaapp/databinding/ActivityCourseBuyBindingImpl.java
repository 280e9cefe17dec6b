/*
 * Binds the course purchase screen's back image to a click command read from a CourseBuyVModel.
 * The constructor maps the inflated views into an array, hands six of them to the parent, keeps
 * the root layout itself, and marks everything dirty. setMCourseBuyModel and setVariable store a
 * model and set a dirty bit. executeBindings then reads and clears the bits to decide whether to
 * re-apply the command. The bits are only touched inside synchronized blocks.
 */
package com.garlenia.qifujiaapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garlenia.qifujiaapp.R;

public class ActivityCourseBuyBindingImpl extends ActivityCourseBuyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views found by resource id, each with its slot in the bindings array; slots 0 and 1 are
        // not listed here and are located through their layout tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.barCourseBuy, 2);
        sViewsWithIds.put(R.id.rvCourseBuy, 3);
        sViewsWithIds.put(R.id.llCourseBuy, 4);
        sViewsWithIds.put(R.id.llCoursePrice, 5);
        sViewsWithIds.put(R.id.tvCourseBuy, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rlRoot;

    public ActivityCourseBuyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the size of the bindings array, covering slots 0 through 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityCourseBuyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.garlenia.kmbaselib.widget.StatusBarHeightView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            );
        // Clears the tag that located this view during mapping, now that the view is held in a
        // field.
        this.ivCourseBack.setTag(null);
        this.rlRoot = (android.widget.RelativeLayout) bindings[0];
        this.rlRoot.setTag(null);
        setRootTag(root);
        // Starts with the full-refresh bit set, so the first pass applies the command even before
        // any model is given.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x2 alone already passes the 0x3 test in
                // executeBindings, so older bits need not be kept.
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
        // Only variable id 5 is handled; any other id leaves the binding unchanged and returns
        // false.
        if (5 == variableId) {
            setMCourseBuyModel((com.garlenia.qifujiaapp.vModel.CourseBuyVModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMCourseBuyModel(@Nullable com.garlenia.qifujiaapp.vModel.CourseBuyVModel MCourseBuyModel) {
        this.mMCourseBuyModel = MCourseBuyModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing here is observed (the parent was given zero observed fields), so no field change
        // ever marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits under the lock; a change that arrives during the pass sets
        // fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garlenia.qifujiaapp.vModel.CourseBuyVModel mCourseBuyModel = mMCourseBuyModel;
        com.garlenia.kmbaselib.base.binding.commend.BindingCommand callBackCourseBuy = null;

        // Example: after setMCourseBuyModel the bits are 0x1, and 0x1 & 0x3 is nonzero, so the
        // callback is re-read; a null model leaves it null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (mCourseBuyModel != null) {
                    // read mCourseBuyModel.callBack
                    callBackCourseBuy = mCourseBuyModel.getCallBack();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.garlenia.kmbaselib.utils.ViewAdapter.onClickCommand(this.ivCourseBack, callBackCourseBuy, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mCourseBuyModel
        flag 1 (0x2L): null
    flag mapping end*/
}
