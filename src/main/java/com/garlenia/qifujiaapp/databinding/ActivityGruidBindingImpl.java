/*
 * Generated binding for the guide screen's layout. It finds the pager, the indicator row and three
 * indicator views by id and passes them to the abstract binding's fields. It holds a
 * GruidViewModel variable, but no layout expression reads it, so executeBindings only clears the
 * dirty flags and a rebind never changes a view.
 */
package com.garlenia.qifujiaapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garlenia.qifujiaapp.R;
import com.garlenia.qifujiaapp.vModel.GruidViewModel;

public class ActivityGruidBindingImpl extends ActivityGruidBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.vpGuide, 1);
        sViewsWithIds.put(R.id.llGuidIndicator, 2);
        sViewsWithIds.put(R.id.indicatorGuide1, 3);
        sViewsWithIds.put(R.id.indicatorGuide2, 4);
        sViewsWithIds.put(R.id.indicatorGuide3, 5);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityGruidBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the root and slots 1 to 5 are the ids above, so 6 slots in all.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ActivityGruidBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the parent constructor's parameters, not the slot order:
        // indicators from slots 3, 4 and 5, then the row from 2, then the pager from 1.
        super(bindingComponent, root, 0,
            (android.view.View) bindings[3],
            (android.view.View) bindings[4],
            (android.view.View) bindings[5],
            (android.widget.LinearLayout) bindings[2],
            (androidx.viewpager.widget.ViewPager) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the binding tag from the root after mapping.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-bind bit is set, so hasPendingBindings reports true until
                // executeBindings runs.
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
        // 10 is BR.mGruidViewModel; any other id returns false so the caller knows this layout has
        // no such variable.
        if (10 == variableId) {
            setMGruidViewModel((GruidViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMGruidViewModel(@Nullable GruidViewModel mGruidViewModel) {
        // Stored without notifyPropertyChanged or requestRebind, since no binding expression reads
        // it.
        this.mMGruidViewModel = mGruidViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and zeroed together under the lock, so a flag set afterwards waits
        // for the next pass; no view is then updated.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with every bit set until invalidateAll in the constructor replaces it with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
