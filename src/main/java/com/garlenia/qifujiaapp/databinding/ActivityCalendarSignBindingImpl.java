/*
 * Binds the sign-in calendar layout to a CalendarVModel and turns two of the model's
 * BindingCommand values into click handlers on two image views. The constructor maps the hierarchy
 * into a 13-slot array and hands the views that have ids to the superclass. It keeps the three
 * views without ids (slots 0 to 2) for itself, then calls invalidateAll. setMCalendarModel and
 * invalidateAll both set bits in mDirtyFlags and request a rebind. executeBindings consumes those
 * bits and pushes the model's current commands through ViewAdapter.onClickCommand.
 */
package com.garlenia.qifujiaapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garlenia.qifujiaapp.R;

public class ActivityCalendarSignBindingImpl extends ActivityCalendarSignBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 3 to 12 belong to views with ids. Slots 0, 1 and 2 are the root and the two
        // command-bound image views, which have no entry here.
        sViewsWithIds.put(R.id.barCalendar, 3);
        sViewsWithIds.put(R.id.ivSignHead, 4);
        sViewsWithIds.put(R.id.lineHeadCenter, 5);
        sViewsWithIds.put(R.id.tvSignTitle, 6);
        sViewsWithIds.put(R.id.tvSignTitleEn, 7);
        sViewsWithIds.put(R.id.clCalendar, 8);
        sViewsWithIds.put(R.id.tvCalendarMonth, 9);
        sViewsWithIds.put(R.id.ivArrowLeft, 10);
        sViewsWithIds.put(R.id.ivArrowRight, 11);
        sViewsWithIds.put(R.id.flCalendar, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView2;

    public ActivityCalendarSignBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 13 must be one more than the highest slot used (12), or mapBindings would
        // index past the end of the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityCalendarSignBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, so onFieldChange always
        // returns false. Each cast index must agree with sViewsWithIds; for example, bindings[8]
        // is clCalendar.
        super(bindingComponent, root, 0
            , (com.garlenia.kmbaselib.widget.StatusBarHeightView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.view.View) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            );
        // The root is kept here as mboundView0 because it has no id and so no public field. Its
        // tag, like those of the two image views, is cleared once mapping is done.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // This forces a first pass with flag 1, so both click bindings run even before any model
        // is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Id 2 selects the calendar model, and any other id returns false.
        if (2 == variableId) {
            setMCalendarModel((com.garlenia.qifujiaapp.vModel.CalendarVModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMCalendarModel(@Nullable com.garlenia.qifujiaapp.vModel.CalendarVModel MCalendarModel) {
        this.mMCalendarModel = MCalendarModel;
        synchronized(this) {
            // Flag 0 is set under the lock that executeBindings also uses to clear the flags, so
            // the next pass is sure to see it.
            mDirtyFlags |= 0x1L;
        }
        // Listeners are notified with property id 2, the same id that setVariable accepts for this
        // model.
        notifyPropertyChanged(2);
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
            // The flags are snapshotted and reset together, so a setter call during this pass sets
            // fresh bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garlenia.qifujiaapp.vModel.CalendarVModel mCalendarModel = mMCalendarModel;
        com.garlenia.kmbaselib.base.binding.commend.BindingCommand<java.lang.Boolean> mCalendarModelGetCallBackCommand = null;
        com.garlenia.kmbaselib.base.binding.commend.BindingCommand<java.lang.Boolean> mCalendarModelGetCallBannerCommand = null;

        // The mask 0x3 covers both flags, so either a new model (0x1) or a full invalidation (0x2)
        // re-reads the commands. For example, setMCalendarModel(null) sets 0x1, so this test
        // passes, the null check below is skipped, and both views are given null commands.
        if ((dirtyFlags & 0x3L) != 0) {

                // callBanner goes to mboundView1 and callBack goes to mboundView2. Swapping them
                // would swap which image triggers which command.
                if (mCalendarModel != null) {
                    // read mCalendarModel.callBack
                    mCalendarModelGetCallBackCommand = mCalendarModel.getCallBack();
                    // read mCalendarModel.callBanner
                    mCalendarModelGetCallBannerCommand = mCalendarModel.getCallBanner();
                }


                // read ViewAdapter.onClickCommand(mboundView1, mCalendarModelGetCallBannerCommand, false)
                com.garlenia.kmbaselib.utils.ViewAdapter.onClickCommand(this.mboundView1, mCalendarModelGetCallBannerCommand, false);
                // read ViewAdapter.onClickCommand(mboundView2, mCalendarModelGetCallBackCommand, false)
                com.garlenia.kmbaselib.utils.ViewAdapter.onClickCommand(this.mboundView2, mCalendarModelGetCallBackCommand, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mMCalendarModel
        flag 1 (0x2L): null
    flag mapping end*/
}
