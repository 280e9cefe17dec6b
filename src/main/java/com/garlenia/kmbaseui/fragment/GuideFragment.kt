/*
 * Shows one guide image: a lazily initialized fragment whose initData loads the constructor's url
 * (any model Glide accepts) into the binding's previewImage, using a light-grey color as both the
 * placeholder and the error image. The view model it binds only exposes a LiveData holder and
 * takes no part in loading.
 */
package com.garlenia.kmbaseui.fragment

import android.widget.ImageView
import androidx.lifecycle.ViewModelProviders
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.garlenia.kmbaselib.base.BaseApplication
import com.garlenia.kmbaselib.base.fragment.KmBaseLazyFragment
import com.garlenia.kmbaseui.BR
import com.garlenia.kmbaseui.R
import com.garlenia.kmbaseui.databinding.FragmentGuideBinding
import com.garlenia.kmbaseui.viewmodel.GuideImageViewModel

class GuideFragment(val url: Any) : KmBaseLazyFragment<FragmentGuideBinding,GuideImageViewModel>(){

    /**
     * The no-argument constructor Android needs to re-create a fragment; it passes "" as url.
     */
    constructor() : this("")

    override fun initBundle(){

    }

    override fun getLayoutId(): Int = R.layout.fragment_guide

    override fun getViewModelId(): Int = BR.mGuideImageViewModel

    override fun initViewModel(): GuideImageViewModel = ViewModelProviders.of(this).get(GuideImageViewModel::class.java)

    override fun initData(){
        // Glide is given the application context, so the request follows the app's lifetime rather
        // than this fragment's; if the binding is null, the image goes into a new ImageView that
        // is never attached.
        Glide.with(BaseApplication.getBaseApplication())
            .load(url)
            .apply(
                RequestOptions().placeholder(com.garlenia.kmbaselib.R.color.color_F5F5F5)
                    .error(com.garlenia.kmbaselib.R.color.color_F5F5F5)
            )
            .into(viewDataBinding?.previewImage ?: ImageView(BaseApplication.getBaseApplication()))
    }

    override fun initViewObservable() {

    }

    fun autoSize(pixels: Float) {

    }

}
