/*
 * Concrete binding for fragment_course. The constructor has mapBindings collect four views into an
 * array, hands slots 1–3 to the parent's fields, keeps slot 0 as the root LinearLayout, and then
 * marks the binding dirty. Dirty state lives in mDirtyFlags, guarded by synchronized(this).
 * invalidateAll sets it and schedules a rebind, hasPendingBindings reads it, and executeBindings
 * clears it without applying any view expressions.
 */
package com.garlenia.qifujiaapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garlenia.qifujiaapp.R;

public class FragmentCourseBindingImpl extends FragmentCourseBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its index in the bindings array, so mapBindings puts scrollCourse
        // at 1, tvCourseUserNumber at 2 and rvCourse at 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scrollCourse, 1);
        sViewsWithIds.put(R.id.tvCourseUserNumber, 2);
        sViewsWithIds.put(R.id.rvCourse, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentCourseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has four slots: index 0 for the root plus the three ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentCourseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root with this binding so that DataBindingUtil.getBinding on that view can
        // return it later.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the field's starting all-ones value with 0x2, flag 1 in the mapping
                // below. The field initializer runs after super returns, before this constructor's
                // body calls invalidateAll.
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
        // Only variable id 6 is accepted; any other id makes the method return false, which
        // reports that the variable is not part of this binding.
        if (6 == variableId) {
            setMCourseModel((com.garlenia.qifujiaapp.vModel.CourseVModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMCourseModel(@Nullable com.garlenia.qifujiaapp.vModel.CourseVModel MCourseModel) {
        // Stores the model without touching mDirtyFlags or calling requestRebind, so setting it
        // alone schedules no executeBindings pass.
        this.mMCourseModel = MCourseModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and zeroed under the lock, so bits set by another thread after
            // this point wait for the next pass instead of being wiped. Once this runs,
            // hasPendingBindings returns false.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mCourseModel
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
