/*
 * Keeps the video details screen in sync with a VideoDetailsVM: the title, theNumber and txtDec
 * LiveData strings become the text of three text views, and blackClick becomes the click command
 * of ivBlack. Setting the model, or a change in one of the LiveData values, sets a bit in
 * mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits and
 * refreshes only the views whose masks match. Bits 0x1, 0x2 and 0x4 track the three LiveData
 * values, 0x8 the model and 0x10 a full invalidation, so a new model or invalidateAll refreshes
 * everything.
 */
package com.garlenia.qifujiaapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garlenia.qifujiaapp.R;

public class ActivityVideoDetailsBindingImpl extends ActivityVideoDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression get fixed slots 5 to 8 in the array
        // filled by mapBindings; slots 0 to 4 hold the root and the bound views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mplayerview, 5);
        sViewsWithIds.put(R.id.rlSeeCount, 6);
        sViewsWithIds.put(R.id.iv_hot, 7);
        sViewsWithIds.put(R.id.iv_valdalin_logo, 8);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView2;

    public ActivityVideoDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots cover indexes 0 through 8, the highest index put in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityVideoDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of LiveData fields this binding can observe, one per registration
        // index 0 to 2 in executeBindings; the casts fix which slot feeds each view, e.g. slot 1
        // is ivBlack and slot 0 the root LinearLayout.
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[0]
            , (com.google.android.exoplayer2.ui.PlayerView) bindings[5]
            , (android.widget.RelativeLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        // Clears the tags of the bound views once mapBindings has used them to find the views;
        // mboundView2, the title TextView in slot 2, has no public field.
        this.ivBlack.setTag(null);
        this.llParent.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvLockNumber.setTag(null);
        this.tvTip.setTag(null);
        setRootTag(root);
        // Marks every binding dirty so the first executeBindings pass fills all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-invalidation bit and every view mask in executeBindings
                // contains it, so replacing any pending bits with it still refreshes all four
                // bindings.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones start value of mDirtyFlags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 32 is the only variable id accepted; any other id leaves the binding unchanged and
        // returns false so the caller knows it was not applied.
        if (32 == variableId) {
            setMVideoDetailsVM((com.garlenia.qifujiaapp.newHome.ui.home.aty.VideoDetailsVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMVideoDetailsVM(@Nullable com.garlenia.qifujiaapp.newHome.ui.home.aty.VideoDetailsVM MVideoDetailsVM) {
        this.mMVideoDetailsVM = MVideoDetailsVM;
        synchronized(this) {
            // Bit 0x8 is in every mask in executeBindings, so a new model re-reads all three
            // LiveData objects and blackClick.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration index given to updateLiveDataRegistration: 0 is title,
        // 1 theNumber, 2 txtDec; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeMVideoDetailsVMTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeMVideoDetailsVMTheNumber((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeMVideoDetailsVMTxtDec((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMVideoDetailsVMTitle(androidx.lifecycle.MutableLiveData<java.lang.String> MVideoDetailsVMTitle, int fieldId) {
        // Only fieldId 0 sets the title bit; returning true tells the base class to schedule a
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMVideoDetailsVMTheNumber(androidx.lifecycle.MutableLiveData<java.lang.String> MVideoDetailsVMTheNumber, int fieldId) {
        // Same rule as for title, setting bit 0x2 so only the theNumber text is refreshed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMVideoDetailsVMTxtDec(androidx.lifecycle.MutableLiveData<java.lang.String> MVideoDetailsVMTxtDec, int fieldId) {
        // Sets bit 0x4, which only the txtDec mask 0x1c and the outer 0x1f check contain.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a change that arrives while views are
        // being updated sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mVideoDetailsVMTitleGetValue = null;
        java.lang.String mVideoDetailsVMTheNumberGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> mVideoDetailsVMTheNumber = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> mVideoDetailsVMTitle = null;
        java.lang.String mVideoDetailsVMTxtDecGetValue = null;
        com.garlenia.qifujiaapp.newHome.ui.home.aty.VideoDetailsVM mVideoDetailsVM = mMVideoDetailsVM;
        androidx.lifecycle.MutableLiveData<java.lang.String> mVideoDetailsVMTxtDec = null;
        com.garlenia.kmbaselib.base.binding.commend.BindingCommand blackClick = null;

        // 0x1f is the union of all five bits and the nested masks narrow it: a title change alone
        // gives 0x1, which matches 0x19 but not 0x1a or 0x1c, so only the title is re-read.
        if ((dirtyFlags & 0x1fL) != 0) {


                if ((dirtyFlags & 0x19L) != 0) {

                        if (mVideoDetailsVM != null) {
                            // read mVideoDetailsVM.title
                            mVideoDetailsVMTitle = mVideoDetailsVM.getTitle();
                        }

                        // Points observer slot 0 at the model's current title LiveData and drops
                        // the old one; with no model, null is passed and the slot stops observing.
                        updateLiveDataRegistration(0, mVideoDetailsVMTitle);


                        // With no model or no LiveData the value stays null, and that null is what
                        // setText receives.
                        if (mVideoDetailsVMTitle != null) {
                            // read mVideoDetailsVM.title.getValue()
                            mVideoDetailsVMTitleGetValue = mVideoDetailsVMTitle.getValue();
                        }
                }
                if ((dirtyFlags & 0x1aL) != 0) {

                        if (mVideoDetailsVM != null) {
                            // read mVideoDetailsVM.theNumber
                            mVideoDetailsVMTheNumber = mVideoDetailsVM.getTheNumber();
                        }

                        // Slot 1 follows theNumber the same way, so its later changes arrive in
                        // onChangeMVideoDetailsVMTheNumber.
                        updateLiveDataRegistration(1, mVideoDetailsVMTheNumber);


                        if (mVideoDetailsVMTheNumber != null) {
                            // read mVideoDetailsVM.theNumber.getValue()
                            mVideoDetailsVMTheNumberGetValue = mVideoDetailsVMTheNumber.getValue();
                        }
                }
                if ((dirtyFlags & 0x1cL) != 0) {

                        if (mVideoDetailsVM != null) {
                            // read mVideoDetailsVM.txtDec
                            mVideoDetailsVMTxtDec = mVideoDetailsVM.getTxtDec();
                        }

                        // Slot 2 tracks txtDec; the local field count of 3 in the constructor
                        // allows exactly these three slots.
                        updateLiveDataRegistration(2, mVideoDetailsVMTxtDec);


                        if (mVideoDetailsVMTxtDec != null) {
                            // read mVideoDetailsVM.txtDec.getValue()
                            mVideoDetailsVMTxtDecGetValue = mVideoDetailsVMTxtDec.getValue();
                        }
                }
        }
        // blackClick is read only when the model changed or everything was invalidated; the
        // LiveData bits 0x1 to 0x4 never reach it.
        if ((dirtyFlags & 0x18L) != 0) {

                if (mVideoDetailsVM != null) {
                    // read mVideoDetailsVM.blackClick
                    blackClick = mVideoDetailsVM.getBlackClick();
                }
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Passes false as the third argument; when there is no model, blackClick is null and
            // null is passed.
            com.garlenia.kmbaselib.utils.ViewAdapter.onClickCommand(this.ivBlack, blackClick, false);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The title goes to mboundView2, the TextView held in binding slot 2.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, mVideoDetailsVMTitleGetValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLockNumber, mVideoDetailsVMTheNumberGetValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // tvTip shows txtDec and tvLockNumber shows theNumber; each updates only on its own
            // bit, the model bit or 0x10.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTip, mVideoDetailsVMTxtDecGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mVideoDetailsVM.title
        flag 1 (0x2L): mVideoDetailsVM.theNumber
        flag 2 (0x4L): mVideoDetailsVM.txtDec
        flag 3 (0x8L): mVideoDetailsVM
        flag 4 (0x10L): null
    flag mapping end*/
}
