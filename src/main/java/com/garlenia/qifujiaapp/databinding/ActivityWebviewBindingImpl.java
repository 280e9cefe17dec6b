/*
 * Binds a MainVModel to the web view screen: its title LiveData becomes the text of tv and its
 * blackBind command becomes the click handler of iv. mDirtyFlags uses bit 0x1 for a title change,
 * 0x2 for a new model and 0x4 for a full invalidation. Setters and the LiveData observer set bits
 * and request a rebind, and executeBindings takes and clears them and refreshes the matching
 * views. A title change alone refreshes only the text, while a new model also rebinds the click.
 */
package com.garlenia.qifujiaapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garlenia.qifujiaapp.R;

public class ActivityWebviewBindingImpl extends ActivityWebviewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // statusbar, top_rl and tWebview carry no binding expression and take slots 3 to 5; slots
        // 0 to 2 hold the root and the two bound views.
        sViewsWithIds.put(R.id.statusbar, 3);
        sViewsWithIds.put(R.id.top_rl, 4);
        sViewsWithIds.put(R.id.tWebview, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityWebviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots cover indexes 0 through 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityWebviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 matches the single LiveData registration, index 0 for title.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (com.garlenia.kmbaselib.widget.StatusBarHeightView) bindings[3]
            , (android.webkit.WebView) bindings[5]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags that mapBindings relied on for iv, the root LinearLayout and tv.
        this.iv.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is in both masks used by executeBindings, so the title and the click are
                // both refreshed.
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
        // Only id 19 is accepted; any other id returns false and leaves the model unchanged.
        if (19 == variableId) {
            setMMainVModel((com.garlenia.qifujiaapp.vModel.MainVModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMMainVModel(@Nullable com.garlenia.qifujiaapp.vModel.MainVModel MMainVModel) {
        this.mMMainVModel = MMainVModel;
        synchronized(this) {
            // 0x2 falls in both masks 0x7 and 0x6, so a new model re-reads title and blackBind.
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
        // Only fieldId 0 sets the title bit and returns true, which makes the base class schedule
        // a rebind.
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
            // Copy and clear under the lock so a title change during binding sets a new bit for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mMainVModelTitleGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> mMainVModelTitle = null;
        com.garlenia.qifujiaapp.vModel.MainVModel mMainVModel = mMMainVModel;
        com.garlenia.kmbaselib.base.binding.commend.BindingCommand<java.lang.Boolean> mMainVModelBlackBind = null;

        // 0x7 matches any bit, so the title LiveData is re-read and re-registered on every pass
        // that has work.
        if ((dirtyFlags & 0x7L) != 0) {



                if (mMainVModel != null) {
                    // read mMainVModel.title
                    mMainVModelTitle = mMainVModel.getTitle();
                }

                // Registers slot 0 on the current title LiveData and drops the previous one;
                // passing null stops observing.
                updateLiveDataRegistration(0, mMainVModelTitle);


                if (mMainVModelTitle != null) {
                    // read mMainVModel.title.getValue()
                    mMainVModelTitleGetValue = mMainVModelTitle.getValue();
                }
        }
        // blackBind is re-read only for a new model or a full invalidation; flags of 0x1 alone
        // skip it and keep the old click command.
        if ((dirtyFlags & 0x6L) != 0) {

                if (mMainVModel != null) {
                    // read mMainVModel.blackBind
                    mMainVModelBlackBind = mMainVModel.getBlackBind();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // With no model, null is passed as the command.
            com.garlenia.kmbaselib.utils.ViewAdapter.onClickCommand(this.iv, mMainVModelBlackBind, false);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // tv receives null text when either the model or its title LiveData is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv, mMainVModelTitleGetValue);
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
