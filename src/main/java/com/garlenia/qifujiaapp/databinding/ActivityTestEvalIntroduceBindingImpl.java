/*
 * Connects the activity_test_eval_introduce view tree to its binding fields and handles the model
 * variable. A static table gives each of the eleven view ids a slot. mapBindings fills a
 * twelve-slot array, with slot 0 holding the root, and the private constructor hands those slots
 * to the parent in its parameter order. No view in this layout reads the model, so setting it only
 * stores a reference, and executeBindings does nothing but clear the dirty flags, which are read
 * and written under synchronized(this).
 */
package com.garlenia.qifujiaapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garlenia.qifujiaapp.R;

public class ActivityTestEvalIntroduceBindingImpl extends ActivityTestEvalIntroduceBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers start at 1 because slot 0 is kept for the root ConstraintLayout; each
        // number must match the index read in the private constructor, so tvTitle at slot 2
        // becomes the last constructor argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.barImageDetail, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.ivBackTestEval, 3);
        sViewsWithIds.put(R.id.ivEvalIntroduceBG, 4);
        sViewsWithIds.put(R.id.llEvalHint, 5);
        sViewsWithIds.put(R.id.llEvalHintTitle, 6);
        sViewsWithIds.put(R.id.tvEvalTitle, 7);
        sViewsWithIds.put(R.id.tvEvalDesc, 8);
        sViewsWithIds.put(R.id.ivEvalKefuImage, 9);
        sViewsWithIds.put(R.id.tvEvalAddKefu, 10);
        sViewsWithIds.put(R.id.tvEvalStart, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityTestEvalIntroduceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the eleven id slots plus the root slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityTestEvalIntroduceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no LiveData or observable value is watched, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (com.garlenia.kmbaselib.widget.StatusBarHeightView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, where DataBindingUtil.getBinding looks it up.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit this binding sets; any nonzero value keeps
                // hasPendingBindings true until executeBindings runs, and the field starts with
                // all bits set, so the binding counts as pending even before this call.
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
        // 30 is the variable id this binding accepts for its model; any other id returns false so
        // the caller can tell the variable does not belong here.
        if (30 == variableId) {
            setMTestEvalModel((com.garlenia.qifujiaapp.vModel.TestEvalIntroduceVModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMTestEvalModel(@Nullable com.garlenia.qifujiaapp.vModel.TestEvalIntroduceVModel MTestEvalModel) {
        // No dirty bit or rebind follows, since no binding expression depends on the model.
        this.mMTestEvalModel = MTestEvalModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flags; there are no expressions to evaluate.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
