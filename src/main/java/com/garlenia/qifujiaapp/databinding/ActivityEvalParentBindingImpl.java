/*
 * Implements the eval-parent binding. Its only input is the EvalParentVModel, and no observable
 * fields are tracked. Setting the model sets bit 0x1, invalidateAll sets 0x2, and both schedule
 * executeBindings. That method reads the model's callFinish command and attaches it as the click
 * action of the back icon.
 */
package com.garlenia.qifujiaapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garlenia.qifujiaapp.R;
import com.garlenia.qifujiaapp.vModel.EvalParentVModel;

public class ActivityEvalParentBindingImpl extends ActivityEvalParentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Views without binding expressions get slots 2–5; slots 0 and 1 (root and back icon) are
        // found through layout tags.
        sViewsWithIds.put(R.id.barEvalParent, 2);
        sViewsWithIds.put(R.id.tvTitleEvalParent, 3);
        sViewsWithIds.put(R.id.ivEvalParentHead, 4);
        sViewsWithIds.put(R.id.rvEvalParent, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityEvalParentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityEvalParentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count. It matches the empty switch in onFieldChange, because
        // this layout observes no LiveData.
        super(bindingComponent, root, 0
            , (com.garlenia.kmbaselib.widget.StatusBarHeightView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        // Only the tagged views have their lookup tag cleared.
        this.ivBackEvalParent.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is included in the 0x3 mask in executeBindings, so this alone reattaches the
                // back-button command.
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
        // Only variable id 9 is accepted; other ids return false.
        if (9 == variableId) {
            setMEvalParentModel((EvalParentVModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMEvalParentModel(@Nullable EvalParentVModel MEvalParentModel) {
        this.mMEvalParentModel = MEvalParentModel;
        synchronized(this) {
            // Bit 0x1 also falls in the 0x3 mask, so a new model, or null, replaces the
            // back-button command on the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no registered fields there is no slot to handle, so every call reports no change.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock keeps a model set during this pass from being
            // lost; it sets a new bit and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        EvalParentVModel mMEvalParentModel = this.mMEvalParentModel;
        com.garlenia.kmbaselib.base.binding.commend.BindingCommand mMEvalParentModelCallFinishViewCommand = null;

        // Both bits share the 0x3 mask, so a model change and a full refresh take the same path.
        if ((dirtyFlags & 0x3L) != 0) {


            if ((dirtyFlags & 0x3L) != 0) {
                    // read mEvalParentModel
                    // read mEvalParentModel.callFinish
                if(mMEvalParentModel != null) {
                        mMEvalParentModelCallFinishViewCommand = mMEvalParentModel.getCallFinish();
                }
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The trailing false is passed unchanged to the helper for every rebind.
            com.garlenia.kmbaselib.utils.ViewAdapter.onClickCommand(this.ivBackEvalParent, mMEvalParentModelCallFinishViewCommand, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mEvalParentModel
        flag 1 (0x2L): null
    flag mapping end*/
}
