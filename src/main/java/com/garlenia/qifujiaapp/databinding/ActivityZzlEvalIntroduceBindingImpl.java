/*
 * Connects the eval-introduce screen's layout views to a ZZLEvalIntroduceVModel and puts two click
 * commands from that model onto views. The constructor collects the views through mapBindings into
 * an 11-slot array. It passes the id-bearing views to the base class, keeps the root and one image
 * view itself, and then calls invalidateAll. Setting the view model marks bit 0x1 and
 * invalidateAll marks bit 0x2. When either bit is set, executeBindings reads callFinish and
 * callEval from the model and attaches them to the image view and the details button. No field
 * inside the model is observed, so changes within the model do not trigger a rebind.
 */
package com.garlenia.qifujiaapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garlenia.qifujiaapp.R;

public class ActivityZzlEvalIntroduceBindingImpl extends ActivityZzlEvalIntroduceBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout ids to slots in the bindings array: slots 3 to 10 are filled from here,
        // while slots 0 to 2 have no entry in this map.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.barZZLIntroduce, 3);
        sViewsWithIds.put(R.id.tvZZLIntroduceTitle, 4);
        sViewsWithIds.put(R.id.ivZZLDetails1, 5);
        sViewsWithIds.put(R.id.ivZZLDetails2, 6);
        sViewsWithIds.put(R.id.bg, 7);
        sViewsWithIds.put(R.id.tv1, 8);
        sViewsWithIds.put(R.id.tv2, 9);
        sViewsWithIds.put(R.id.tvZZLNumber, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;

    public ActivityZzlEvalIntroduceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the array size, one slot for each index 0 through 10 used in the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityZzlEvalIntroduceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing is observed, which matches onFieldChange always
        // returning false. The casts pick slots by index, so their order must match the base
        // constructor's parameter list.
        super(bindingComponent, root, 0
            , (com.garlenia.kmbaselib.widget.StatusBarHeightView) bindings[3]
            , (android.view.View) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags that marked these views for the lookup.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvEvalDetailsButton.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x2 and schedules the first executeBindings, so the click commands are
        // applied even before a view model exists, in which case both are null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Uses assignment, not OR. It replaces the initial all-ones value and any pending
                // 0x1, and 0x2 alone still passes the 0x3 test in executeBindings.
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
        // 33 is the only variable id accepted here. Any other id leaves the binding unchanged and
        // returns false, so the caller can tell the variable was not applied.
        if (33 == variableId) {
            setMZZIntroduceVModel((com.garlenia.qifujiaapp.vModel.ZZLEvalIntroduceVModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMZZIntroduceVModel(@Nullable com.garlenia.qifujiaapp.vModel.ZZLEvalIntroduceVModel MZZIntroduceVModel) {
        this.mMZZIntroduceVModel = MZZIntroduceVModel;
        synchronized(this) {
            // The flag is set under the same lock that executeBindings uses to read and reset it,
            // so a set that races with a rebind is not lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(33);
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
            // Copying and then zeroing the flags inside the lock means a setter call made during
            // this pass lands in a fresh mask and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garlenia.qifujiaapp.vModel.ZZLEvalIntroduceVModel mMZZIntroduceVModel = this.mMZZIntroduceVModel;
        com.garlenia.kmbaselib.base.binding.commend.BindingCommand<Boolean> callEval = null;
        com.garlenia.kmbaselib.base.binding.commend.BindingCommand<Boolean> callFinish = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model both commands stay null and are still passed on below,
                // replacing whatever was attached before.
                if (mMZZIntroduceVModel != null) {
                    // read mMZZIntroduceVModel.callEval
                    callEval = mMZZIntroduceVModel.getCallEval();
                    // read mMZZIntroduceVModel.callFinish
                    callFinish = mMZZIntroduceVModel.getCallFinish();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: after setMZZIntroduceVModel the flags are 0x1, and 0x1 & 0x3 is nonzero, so
            // both click targets are rewired with the new model's commands.
            com.garlenia.kmbaselib.utils.ViewAdapter.onClickCommand(this.mboundView1, callFinish, false);
            com.garlenia.kmbaselib.utils.ViewAdapter.onClickCommand(this.tvEvalDetailsButton, callEval, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mMZZIntroduceVModel
        flag 1 (0x2L): null
    flag mapping end*/
}
