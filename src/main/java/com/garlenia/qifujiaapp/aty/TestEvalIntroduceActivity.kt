/*
 * Shows an introduction screen for one of several assessments, picked by the integer "type" intent
 * extra, then opens the matching assessment web page. initData reads the extras and sizes the hint
 * panel from computed heights. It fills the header, background image, title and description for
 * the chosen type, and wires the back, customer-service and start buttons. The pageType field is
 * shared state: layout, URL building, event labels and analytics page names all branch on it the
 * same way, with any unlisted value treated as Conners. Page analytics are reported by hand in
 * onResume and onPause.
 */
package com.garlenia.qifujiaapp.aty

import android.graphics.Color
import androidx.constraintlayout.widget.ConstraintLayout
import com.garlenia.kmbaselib.base.activity.KmBaseActivity
import com.garlenia.kmbaselib.utils.ConstantUtils
import com.garlenia.qifujiaapp.BR
import com.garlenia.qifujiaapp.R
import com.garlenia.qifujiaapp.databinding.ActivityTestEvalIntroduceBinding
import com.garlenia.qifujiaapp.util.AccountManager
import com.garlenia.qifujiaapp.util.MobclickAgentUtil
import com.garlenia.qifujiaapp.util.WXManager
import com.garlenia.qifujiaapp.util.getFormatHeight
import com.garlenia.qifujiaapp.util.goLogin
import com.garlenia.qifujiaapp.util.goMainWeb
import com.garlenia.qifujiaapp.util.mShape
import com.garlenia.qifujiaapp.vModel.TestEvalIntroduceVModel
import com.umeng.analytics.MobclickAgent

class TestEvalIntroduceActivity : KmBaseActivity<ActivityTestEvalIntroduceBinding, TestEvalIntroduceVModel>() {
    var pageType = 0// 0：注意力家长测评，1：注意力儿童测评，2：ADHD测评，10：学习力测评，其他：Conners测评
    /**
     * These three arrays are indexed 0 to 3, and index 3 serves every type other than 0, 1, 2 and
     * 10. Type 10 uses literal strings in initData instead.
     */
    private val titlePage = arrayOf("注意力家长测评", "注意力儿童测评", "ADHD测评", "Conners测评")
    private val titleData = arrayOf("精准洞察  智慧干预", "揭示自我学习潜能\n开启自我探索旅程", "提早发现 尽早干预", "科学解析孩子行为特质")
    private val hintData = arrayOf("每个孩子都是独特的，明思注意力测评为您提供个性化的洞察，帮助您了解孩子的注意力特质，从而制定针对性的干预措施。",
            "了解自己的学习特点，从而更好的应对各类学习挑战，提升自己的学习成绩，更好的处理生活中的各项任务，更高效的解决各类问题。",

            "如果您担心孩子可能有ADHD (注意力缺陷多动障碍) 问题，SNAP-IV测评表单可以为您提供初步评估。 SNAP-IV测评基于广泛的心理学和神经学研究，以及专业临床经验，被广泛用于全球评估多动症儿童的症状和表现。",
            "通过Conners测评，您可以全面了解孩子的行为问题，包括但不限于注意力、情绪、行为和环境适应等方面的特征，帮助孩子获得更好的行为干预和支持。")

    override fun getLayoutId(): Int {
        return R.layout.activity_test_eval_introduce
    }

    override fun getViewModelId(): Int {
        return BR.mTestEvalModel
    }

    override fun initData() {
        // A missing extra yields 0, the parent attention assessment.
        pageType = intent.getIntExtra("type", 0)
        // This may be null, and only the exact value "home" changes the start URL.
        val from = intent.getStringExtra("from")
        // The same pixel value is passed to both button background shapes below.
        val mTopM = resources.getDimensionPixelOffset(R.dimen.qfj_dp_25)

        val mHeight = getFormatHeight(this, 1500.0, 2788.0, 0.0f)
        // The hint panel's top margin is 32% of mHeight, truncated by toInt; for example, mHeight
        // = 1000 gives a 320 px margin.
        val mInTopM = (mHeight * 0.32).toInt()
        val inLayoutParams: ConstraintLayout.LayoutParams = viewDataBinding?.llEvalHint?.layoutParams as ConstraintLayout.LayoutParams
        // The margin is written into the existing params object rather than into a newly assigned
        // one.
        inLayoutParams.topMargin = mInTopM
        val imageHeight = getFormatHeight(this, 1376.0, 868.0, resources.getDimension(R.dimen.qfj_dp_40))
        viewDataBinding?.llEvalHintTitle?.let {
            // Top padding shrinks for types 1, 2 and 10. For example, with imageHeight = 600 the
            // padding is 150 for types 0 and Conners, 120 for types 1 and 10, and 100 for type 2.
            val topPadding = when (pageType) {
                0 -> imageHeight / 4
                1 -> imageHeight / 5
                2 -> imageHeight / 6
                10 -> imageHeight / 5
                else -> imageHeight / 4
            }
            it.setPadding(0, topPadding, 0, 0)
        }


        // The two buttons use the same shape arguments and differ only in the first colour.
        viewDataBinding?.tvEvalAddKefu?.background = mShape(this, Color.parseColor("#FF8845"), Color.WHITE, mTopM, 0)
        viewDataBinding?.tvEvalStart?.background = mShape(this, Color.parseColor("#7E45FF"), Color.WHITE, mTopM, 0)
        viewDataBinding?.ivBackTestEval?.setOnClickListener {
            finish()
        }
        viewDataBinding?.tvEvalAddKefu?.setOnClickListener {
            // The button event is logged before the WeChat H5 page is opened.
            MobclickAgentUtil.umEventButtonID("KeFu")
            WXManager.getInstance().openWXH5(this)
        }
        // Type 10 takes inline strings because the arrays hold only four entries. This branch must
        // stay aligned with the URL, title and label branches further down.
        when (pageType) {
            0 -> {// 注意力家长测评
                viewDataBinding?.tvTitle?.text = titlePage[0]
                viewDataBinding?.ivEvalIntroduceBG?.setImageResource(R.mipmap.image_mutil_eval_bg_1_v1)
                viewDataBinding?.tvEvalTitle?.text = titleData[0]
                viewDataBinding?.tvEvalDesc?.text = hintData[0]
            }
            1 -> {// 注意力儿童测评
                viewDataBinding?.tvTitle?.text = titlePage[1]
                viewDataBinding?.ivEvalIntroduceBG?.setImageResource(R.mipmap.image_mutil_eval_bg_2_v1)
                viewDataBinding?.tvEvalTitle?.text = titleData[1]
                viewDataBinding?.tvEvalDesc?.text = hintData[1]
            }
            2 -> {//ADHD测评
                viewDataBinding?.tvTitle?.text = titlePage[2]
                viewDataBinding?.ivEvalIntroduceBG?.setImageResource(R.mipmap.image_mutil_eval_bg_3_v1)
                viewDataBinding?.tvEvalTitle?.text = titleData[2]
                viewDataBinding?.tvEvalDesc?.text = hintData[2]
            }
            10 -> {//学习力综合测评表
                viewDataBinding?.tvTitle?.text = "学习力综合测评表"
                viewDataBinding?.ivEvalIntroduceBG?.setImageResource(R.mipmap.image_eval_introduce_xxl_bg_v1)
                viewDataBinding?.tvEvalTitle?.text = "发现孩子学习潜能\n科学化解各类学习问题"
                viewDataBinding?.tvEvalDesc?.text = "通过了解孩子的薄弱点，为孩子提供针对性的解决方案，为未来的学习生活打下坚实基础。"
            }
            else -> {//Conners测评
                viewDataBinding?.tvTitle?.text = titlePage[3]
                viewDataBinding?.ivEvalIntroduceBG?.setImageResource(R.mipmap.image_mutil_eval_bg_4_v1)
                viewDataBinding?.tvEvalTitle?.text = titleData[3]
                viewDataBinding?.tvEvalDesc?.text = hintData[3]
            }
        }

        viewDataBinding?.tvEvalStart?.setOnClickListener {
            // The click is logged with the getUmPageInfo label before the login check, so it is
            // counted even when the user is sent to login.
            MobclickAgentUtil.UmEventEvalStartClick(getUmPageInfo())
            if (!AccountManager.getInstance().isLogin()) {
                goLogin(javaClass.simpleName)
            } else {
                val token = AccountManager.getInstance().getToken()
                // Most bases are followed by the mobile number, then "&token=" and the token, for
                // example web_url_home_adhd_desc + mobile + "&token=" + token for type 2. Type 10
                // appends only the token directly to its base.
                var url = when (pageType) {
                    0 -> {
                        ConstantUtils.web_url_attention_parent_desc + AccountManager.getInstance().getMobile() + "&token=" + token
                    }
                    1 -> {
                        ConstantUtils.web_url_attention_child_desc + AccountManager.getInstance().getMobile() + "&token=" + token
                    }
                    2 -> {//ADHD测评
                        ConstantUtils.web_url_home_adhd_desc + AccountManager.getInstance().getMobile() + "&token=" + token
                    }
                    10 -> {//学习力综合测评表
                        ConstantUtils.web_url_parent_eval + token
                    }
                    else -> {//Conners测评
                        ConstantUtils.web_url_home_conner_desc + AccountManager.getInstance().getMobile() + "&token=" + token
                    }
                }
                // 学习力测评的地址不带来源参数
                if (from == "home" && pageType != 10) {
                    url += "&from=list"
                }
                // This is the title for the web page. For type 10 it is shorter than the header
                // set in initData ("学习力综合测评表").
                val pageTopTitle = when (pageType) {
                    10 -> {//学习力测评
                        "学习力测评"
                    }
                    0 -> {
                        "注意力家长测评"
                    }
                    1 -> {
                        "注意力儿童测评"
                    }
                    2 -> {//ADHD测评
                        "ADHD测评"
                    }
                    else -> {//Conners测评
                        "Conners测评"
                    }
                }
                goMainWeb(url, pageTopTitle)
            }
        }
    }

    /**
     * This screen registers no view-model observers.
     */
    override fun initViewObservable() {

    }

    /**
     * This short label is used for the start-click event and for both page-name builders. Any
     * unlisted type, such as 5, yields "Conners".
     */
    fun getUmPageInfo(): String {
        return when (pageType) {
            0 -> {
                "家长版"
            }
            1 -> {
                "儿童版"
            }
            2 -> {//ADHD测评
                "ADHD"
            }
            10 -> {//学习力综合测评表
                "学习力测评"
            }
            else -> {//Conners测评
                "Conners"
            }
        }

    }

    /**
     * For example, type 1 gives "多维测评儿童版介绍页", while type 10 skips the label and returns a fixed
     * name.
     */
    fun getPageName(): String {
        if (pageType == 10) {
            return "学习力测评中间介绍页"
        }
        return "多维测评${getUmPageInfo()}介绍页"

    }

    /**
     * This name is used for both the start and the end of manual page tracking. For example, type
     * 2 gives "TestEvalIntroduceActivity-多维测评-ADHD".
     */
    private fun getUmPageName(): String {
        return javaClass.simpleName + if (pageType == 10) {
            "-学习力测评"
        } else {
            "-多维测评-" + getUmPageInfo()
        }
    }

    override fun onResume() {
        super.onResume()
        // onPageStart and onPageEnd need the same name. Both derive it from pageType, so pageType
        // should not change while the page is visible.
        MobclickAgent.onPageStart(getUmPageName())
    }

    override fun onPause() {
        super.onPause()
        MobclickAgent.onPageEnd(getUmPageName())
    }

    /**
     * This returns false, while onResume and onPause above report page start and end through
     * MobclickAgent themselves.
     */
    override fun isAddUMPage(): Boolean {
        return false
    }
}
