/*
 * Abstract base for the binding of the fragment_mine layout. It holds final references to eleven
 * views and one nested binding, plus the MineViewModel variable that subclasses set through
 * setMMineVM. The static inflate and bind methods create an instance from the layout resource or
 * from an already inflated root view. The overloads without a component pass DataBindingUtil's
 * default component to the deprecated overloads that take one.
 */
package com.garlenia.qifujiaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garlenia.kmbaselib.widget.StatusBarHeightView;
import com.garlenia.qifujiaapp.R;
import com.garlenia.qifujiaapp.newHome.ui.mine.MineViewModel;

public abstract class FragmentMineBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView ivHead;
    @NonNull
    public final AppCompatImageView ivMineHeadBg;
    @NonNull
    public final ImageView ivSex;
    @NonNull
    public final LinearLayout llInfo;
    @NonNull
    public final LayoutSettingServiceBinding llService;
    @NonNull
    public final LinearLayout llSetting;
    @NonNull
    public final RelativeLayout rlImgHead;
    @NonNull
    public final RelativeLayout rlInfo;
    @NonNull
    public final NestedScrollView scrollMine;
    @NonNull
    public final StatusBarHeightView statusbar;
    @NonNull
    public final AppCompatImageView tvSetting;
    @NonNull
    public final View viewHeadBG;
    @Bindable
    protected MineViewModel mMMineVM;

    /**
     * _localFieldCount is passed unchanged to ViewDataBinding and gives the number of observable
     * fields the subclass tracks.
     */
    protected FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatImageView ivHead, AppCompatImageView ivMineHeadBg, ImageView ivSex,
            LinearLayout llInfo, LayoutSettingServiceBinding llService, LinearLayout llSetting,
            RelativeLayout rlImgHead, RelativeLayout rlInfo, NestedScrollView scrollMine,
            StatusBarHeightView statusbar, AppCompatImageView tvSetting, View viewHeadBG) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivHead = ivHead;
        this.ivMineHeadBg = ivMineHeadBg;
        this.ivSex = ivSex;
        this.llInfo = llInfo;
        this.llService = llService;
        this.llSetting = llSetting;
        this.rlImgHead = rlImgHead;
        this.rlInfo = rlInfo;
        this.scrollMine = scrollMine;
        this.statusbar = statusbar;
        this.tvSetting = tvSetting;
        this.viewHeadBG = viewHeadBG;
    }

    /**
     * The subclass stores the model in mMMineVM and schedules the views to update.
     */
    public abstract void setMMineVM(@Nullable MineViewModel MMineVM);

    @Nullable
    public MineViewModel getMMineVM() {
        return mMMineVM;
    }

    @NonNull
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true, the inflated root is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the caller must add the returned root
        // view to a hierarchy itself.
        return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, null, false, component);
    }

    /**
     * The view must be the root of an inflated fragment_mine layout.
     */
    public static FragmentMineBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMineBinding bind(@NonNull View view, @Nullable Object component) {
        // Passes the layout id so the base binding lookup builds this layout's binding class, and
        // the result is cast to that type.
        return (FragmentMineBinding)bind(component, view, R.layout.fragment_mine);
    }
}
