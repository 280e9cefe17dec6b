/*
 * Keeps the name-editing screen in step with an EditNameVM. The model's name and title LiveData
 * feed the edit box and the title text. Its three commands go to the back area, the edit box's
 * text listener and the save text. setMEditNameVM, setVariable and the LiveData observers
 * registered in slots 0 and 1 each set a dirty bit. executeBindings reads and clears the bits,
 * then refreshes only the views whose mask matches. All access to the bits is under the object's
 * lock.
 */
package com.garlenia.qifujiaapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garlenia.qifujiaapp.R;

public class ActivityEditNameBindingImpl extends ActivityEditNameBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views located by id, each with its array slot; slots 1 to 4 are not listed and are found
        // by their layout tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_c1, 5);
        sViewsWithIds.put(R.id.iv_black, 6);
        sViewsWithIds.put(R.id.rlrig, 7);
        sViewsWithIds.put(R.id.iv_black2, 8);
        sViewsWithIds.put(R.id.tv_c, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout llRoot;
    @NonNull
    private final android.widget.TextView tvTitle;
    @NonNull
    private final android.widget.TextView tvSave;

    public ActivityEditNameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the array size, covering slots 0 through 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityEditNameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves the two observed slots: 0 for the name LiveData and 1 for the title
        // LiveData.
        super(bindingComponent, root, 2
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.EditText) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            );
        this.Rl.setTag(null);
        this.editName.setTag(null);
        this.llRoot = (android.widget.LinearLayout) bindings[0];
        this.llRoot.setTag(null);
        this.tvTitle = (android.widget.TextView) bindings[2];
        this.tvTitle.setTag(null);
        this.tvSave = (android.widget.TextView) bindings[4];
        this.tvSave.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit so the first pass fills every view and attaches every command.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone passes all three masks 0xd, 0xc and 0xe, so replacing older bits loses
                // nothing.
                mDirtyFlags = 0x8L;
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
        // Only variable id 7 is handled; other ids return false and change nothing.
        if (7 == variableId) {
            setMEditNameVM((com.garlenia.qifujiaapp.newHome.ui.mine.aty.vm.EditNameVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMEditNameVM(@Nullable com.garlenia.qifujiaapp.newHome.ui.mine.aty.vm.EditNameVM MEditNameVM) {
        this.mMEditNameVM = MEditNameVM;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration; an unknown slot reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeMEditNameVMName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeMEditNameVMTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMEditNameVMName(androidx.lifecycle.MutableLiveData<java.lang.String> MEditNameVMName, int fieldId) {
        // Only field id 0 counts as a change; any other id returns false and sets no bit.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeMEditNameVMTitle(androidx.lifecycle.MutableLiveData<java.lang.String> MEditNameVMTitle, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change during the pass schedules another pass
        // instead of being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> mEditNameVMName = null;
        java.lang.String mEditNameVMNameGetValue = null;
        com.garlenia.kmbaselib.base.binding.commend.BindingCommand<java.lang.Boolean> blackClick = null;
        com.garlenia.qifujiaapp.newHome.ui.mine.aty.vm.EditNameVM mEditNameVM = mMEditNameVM;
        com.garlenia.kmbaselib.base.binding.commend.BindingCommand<java.lang.Boolean> saveName = null;
        java.lang.String mEditNameVMTitleGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> mEditNameVMTitle = null;
        com.garlenia.kmbaselib.base.binding.commend.BindingCommand<java.lang.String> textChangedTxt = null;

        // 0xf covers all four bits; if none is set, nothing is read or written.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd means name, model or full refresh. Example: a new title value sets only 0x2, and
            // 0x2 & 0xd is 0, so the name is neither re-read nor written back into the edit box.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (mEditNameVM != null) {
                        // read mEditNameVM.name
                        mEditNameVMName = mEditNameVM.getName();
                    }

                    // Points slot 0 at the current name LiveData so its later changes reach
                    // onFieldChange; with no model the value is null, which drops the slot's
                    // observer.
                    updateLiveDataRegistration(0, mEditNameVMName);


                if (mEditNameVMName != null) {
                    // read mEditNameVM.name.getValue()
                    mEditNameVMNameGetValue = mEditNameVMName.getValue();
                }
            }
            // 0xc means only model or full refresh, so the commands are re-read when the model
            // itself changes, not when name or title change.
            if ((dirtyFlags & 0xcL) != 0) {

                    // read mEditNameVM != null
                    if (mEditNameVM != null) {
                        // read mEditNameVM.blackClick
                        blackClick = mEditNameVM.getBlackClick();
                        // read mEditNameVM.saveName
                        saveName = mEditNameVM.getSaveName();
                        // read mEditNameVM.textChangedTxt
                        textChangedTxt = mEditNameVM.getTextChangedTxt();
                    }


            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (mEditNameVM != null) {
                        // read mEditNameVM.title
                        mEditNameVMTitle = mEditNameVM.getTitle();
                    }

                    // Slot 1 tracks the title LiveData in the same way slot 0 tracks the name.
                    updateLiveDataRegistration(1, mEditNameVMTitle);


                // A LiveData that holds no value yet gives null text.
                if (mEditNameVMTitle != null) {
                    // read mEditNameVM.title.getValue()
                    mEditNameVMTitleGetValue = mEditNameVMTitle.getValue();
                }
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // With no model, all three commands are null and are still passed on.
            com.garlenia.kmbaselib.utils.ViewAdapter.onClickCommand(this.Rl, blackClick, false);
            com.garlenia.kmbaselib.utils.ViewAdapter.addTextChangedListener(this.editName, textChangedTxt);
            com.garlenia.kmbaselib.utils.ViewAdapter.onClickCommand(this.tvSave, saveName, false);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Runs for a name change, a new model or a full refresh, writing the LiveData's
            // current value into the edit box.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editName, mEditNameVMNameGetValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Example: a title update sets 0x2, and 0x2 & 0xe is 0x2, so tvTitle receives the new
            // value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, mEditNameVMTitleGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mEditNameVM.name
        flag 1 (0x2L): mEditNameVM.title
        flag 2 (0x4L): mEditNameVM
        flag 3 (0x8L): null
    flag mapping end*/
}
