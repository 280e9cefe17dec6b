/*
 * Binds the main layout to a MainVModel: the title LiveData feeds tvTitle, and the blackClick
 * command handles taps on ivBackTestEval. Bit 0x1 comes from a title change through onFieldChange,
 * 0x2 from setMMainVModel and 0x4 from invalidateAll; each change leads to a rebind.
 * executeBindings takes and clears the flags under the lock before reading values and writing
 * views. The status bar, progress bar and WebView are only located, never written.
 */
package com.garlenia.qifujiaapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garlenia.kmbaselib.base.binding.commend.BindingCommand;
import com.garlenia.kmbaselib.utils.ViewAdapter;
import com.garlenia.qifujiaapp.R;
import com.garlenia.qifujiaapp.vModel.MainVModel;

public class ActivityMainBindingImpl extends ActivityMainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * These three views are found by id and placed in slots 3 to 5; slots 0 to 2 are the root,
     * tvTitle and ivBackTestEval, found by tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.statusbar, 3);
        sViewsWithIds.put(R.id.progressWebMain, 4);
        sViewsWithIds.put(R.id.tWebview, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 local field: slot 0 is the title LiveData registered in executeBindings.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.ProgressBar) bindings[4]
            , (com.garlenia.kmbaselib.widget.StatusBarHeightView) bindings[3]
            , (com.tencent.smtt.sdk.WebView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.ivBackTestEval.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Bit 0x4 is in both masks 0x6 and 0x7, so the first pass reads both the command and the
        // title.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // 19 is the id also passed to notifyPropertyChanged in setMMainVModel; other ids return
        // false.
        if (19 == variableId) {
            setMMainVModel((MainVModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMMainVModel(@Nullable MainVModel mMainVModel) {
        this.mMMainVModel = mMainVModel;
        synchronized(this) {
            // Example: assigning a new model sets 0x2, which meets both 0x6 and 0x7, so the click
            // command is reattached and the title LiveData is re-fetched and re-registered.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMMainVModelTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMMainVModelTitle(androidx.lifecycle.MutableLiveData<java.lang.String> MMainVModelTitle, int fieldId) {
        // Only fieldId 0, which is what a LiveData change reports, sets bit 0x1 and triggers a
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mMainVModelTitleGetValue = null;
        BindingCommand mMainVModelBlackClick = null;
        com.garlenia.qifujiaapp.vModel.MainVModel mMainVModel = mMMainVModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> mMainVModelTitle = null;

        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x6L) != 0) {
                    if (mMainVModel != null) {
                        // read mMainVModel.getBlackClick()
                        mMainVModelBlackClick = mMainVModel.getBlackClick();
                    }
            }

                // Unlike the command read, this runs for any of the three bits, so a title change
                // (0x1 alone) rereads the title without reattaching the click command.
                if (mMainVModel != null) {
                    // read mMainVModel.getTitle()
                    mMainVModelTitle = mMainVModel.getTitle();
                }
                // Registers in slot 0 so later title changes reach onFieldChange; a new model's
                // LiveData replaces the previous one in that slot.
                updateLiveDataRegistration(0, mMainVModelTitle);


                if (mMainVModelTitle != null) {
                    // read mMainVModel.getTitle().getValue()
                    mMainVModelTitleGetValue = mMainVModelTitle.getValue();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            ViewAdapter.onClickCommand(this.ivBackTestEval, mMainVModelBlackClick, false);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, mMainVModelTitleGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mMainVModel.title
        flag 1 (0x2L): mMainVModel
        flag 2 (0x4L): null
    flag mapping end*/
}
