/*
 * Wires the order screen's views to its view model, binding only the back icon's click to the
 * model's finish command. All state sits in one dirty-flag word guarded by this object's lock. The
 * setter and invalidateAll raise bits and request a rebind. executeBindings copies and clears the
 * bits under the lock, so a change that lands during a bind is kept for the next pass.
 */
package com.garlenia.qifujiaapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garlenia.qifujiaapp.R;
import com.garlenia.qifujiaapp.vModel.OrderVModel;

public class ActivityOrderBindingImpl extends ActivityOrderBinding {

  /**
   * The layout has no included layouts, so mapBindings needs no include table.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Maps view ids to slots in the bindings array. Slots 0 and 1, the root and the back icon, are
    // not listed here and are filled by mapBindings itself.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.barOrder, 2);
    sViewsWithIds.put(R.id.tabOrderClasses, 3);
    sViewsWithIds.put(R.id.vpOrderClasses, 4);
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ActivityOrderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 5 is the array size, covering slots 0 through 4.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ActivityOrderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.garlenia.kmbaselib.widget.StatusBarHeightView) bindings[2]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (com.google.android.material.tabs.TabLayout) bindings[3]
        , (androidx.viewpager2.widget.ViewPager2) bindings[4]
        );
    // Tags used to find these views during mapping are cleared once the views are captured.
    this.ivOrderBack.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Forces a first bind, so the click handler is set even if no model is ever assigned.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets flag 0x2, which the 0x3 mask in executeBindings accepts, so a full rebind runs.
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
    // 23 is the only variable id this binding accepts; any other id returns false.
    if (23 == variableId) {
      setMOrderVModel((com.garlenia.qifujiaapp.vModel.OrderVModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setMOrderVModel(@Nullable OrderVModel MOrderVModel) {
    this.mMOrderVModel = MOrderVModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Observers of the bindable property are told before the rebind is scheduled.
    notifyPropertyChanged(23);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count is 0, so no observable field can trigger a rebind here.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copy and clear under one lock, so no flag raised by another thread is lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    OrderVModel mOrderVModel = mMOrderVModel;
    com.garlenia.kmbaselib.base.binding.commend.BindingCommand callFinish = null;

    // After only setMOrderVModel, the flags are 0x1, and 0x1 & 0x3 = 1, so the model is read.
    if ((dirtyFlags & 0x3L) != 0) {



        // A null model leaves callFinish null, and it is passed on as null.
        if (mOrderVModel != null) {
          // read mOrderVModel.callFinish
          callFinish = mOrderVModel.getCallFinish();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      com.garlenia.kmbaselib.utils.ViewAdapter.onClickCommand(this.ivOrderBack, callFinish, false);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): mOrderVModel
      flag 1 (0x2L): null
    flag mapping end*/
}
