/*
 * Runs the registration form: it loads a channel list for the how-to-know picker, sends a
 * verification code to the entered phone number and submits the form. pullList fills lists in the
 * background, and the etHowToKnow click reads lists each time it opens the picker, so opening it
 * before the request returns shows an empty list. Submission needs phone, code and name, clears
 * all SPUtils storage, posts the fields, and on a "200" code opens RuccessActivity and finishes
 * this screen.
 */
package com.obvolia.app.main.activity

import android.graphics.Color
import android.os.Bundle
import android.view.View
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ToastUtils
import com.caltezo.AppManager
import com.caltezo.BaseActivity
import com.caltezo.WebViewActivity
import com.caltezo.bean.JlTypeBean
import com.caltezo.bean.LearnTreBean
import com.caltezo.dialog.BottomListDialog
import com.caltezo.network.network.DataUtils
import com.caltezo.network.network.HttpResult
import com.caltezo.network.network.HttpUtils
import com.caltezo.network.network.ResultCallBack
import com.caltezo.network.network.RetrofitUtils
import com.caltezo.utils.CountDownUtil
import com.caltezo.utils.clickWithTrigger
import com.obvolia.app.R
import kotlinx.android.synthetic.main.activity_regist.*
import java.util.HashMap

class RegistActivity : BaseActivity() {
    override fun layoutId(): Int = R.layout.activity_regist

    /**
     * Shared between pullList, which replaces its contents, and the picker, which copies it into
     * dialog rows on each open.
     */
    var lists: ArrayList<LearnTreBean> = ArrayList()
    override fun initView() {
        btbv.visibility = View.VISIBLE
        // Tints the back image white; tapping it only finishes this screen.
        btbv.getBackImg().setColorFilter(Color.WHITE)
        btbv.getBackImg().setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                finish()
            }
        })
        tv_see_more.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                val bundle = Bundle()
                bundle.putString(WebViewActivity::class.java.simpleName, "http://www.vendor.example/")
                startActivity(WebViewActivity::class.java, bundle)
            }
        })

        pullList()
    }

    private fun pullList() {
        val request = RetrofitUtils.getInstance().learnTre()
        HttpUtils.initUtils().method(request, object : ResultCallBack<HttpResult<List<LearnTreBean>>>() {
            override fun returnBody(data: HttpResult<List<LearnTreBean>>) {
                if (data.code == "200") {
                    // Clearing before addAll makes a repeated load replace the list rather than
                    // append duplicates.
                    lists.clear()
                    lists.addAll(data.data!!)
                } else {
                    ToastUtils.showShort(data.msg)
                }
            }
        })
    }

    override fun onClickListener() {
        super.onClickListener()
        etHowToKnow.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                // A fresh row list is built on each click, one row per channel from its id and
                // channelName with false as the third argument, so no earlier pick carries over.
                val list :ArrayList<JlTypeBean> = ArrayList()
                lists.forEach {
                    list.add(JlTypeBean(it.id.toString(), it.channelName, false))
                }
                val dialog = BottomListDialog(this@RegistActivity)
                dialog.getcustomDialog().show()
                dialog.gettitle_tv().text = getString(R.string.string_know_way)
                dialog.pushList(list)
                dialog.setBottomListClickListener(object : BottomListDialog.BottomListClickListener{
                    override fun sureClickListener(pos: Int) {
                        // pos indexes the same list passed to pushList, so the text comes from the
                        // row the user tapped.
                        etHowToKnow.text = (list.get(pos).recordType)
                    }

                    override fun cancelClickListener() {
                    }

                })
            }

        })
        // Only phone, code and name are checked, in that order, stopping at the first empty one;
        // company, duty and how-to-know may be sent empty.
        tvRegist.clickWithTrigger {
            if (etPhone.text.toString().isEmpty()){
                ToastUtils.showShort(getString(R.string.qing_shu_ru_shou_ji_hao))
                return@clickWithTrigger
            }
            if (etCode.text.toString().isEmpty()){
                ToastUtils.showShort(getString(R.string.qing_shu_ru_yan_zheng_ma))
                return@clickWithTrigger
            }
            if (etName.text.toString().isEmpty()){
                ToastUtils.showShort(getString(R.string.qing_shu_ru_xing_ming))
                return@clickWithTrigger
            }
            regist()
        }
        // A code can be requested only after a phone number is entered; the number is not checked
        // beyond being non-empty.
        tvCode.clickWithTrigger {
            if (etPhone.text.toString().isEmpty()) {
                ToastUtils.showShort(getString(R.string.qing_shu_ru_shou_ji_hao))
                return@clickWithTrigger
            }
           code()
        }
    }

    private fun code() {
        val map: HashMap<String, String> = HashMap()
        map["phoneNumber"] = etPhone.text.toString()
        val request = RetrofitUtils.getInstance().code(DataUtils.initUtils()
            .dataPost(map))
        HttpUtils.initUtils().method(request, object : ResultCallBack<HttpResult<Any>>() {
            override fun returnBody(data: HttpResult<Any>) {
                if ("200".equals(data.code)) {
                    ToastUtils.showShort("发送成功")
                    // The countdown on tvCode starts only after the server accepts the request; a
                    // failure just shows the server message.
                    val countDownUtil = CountDownUtil(tvCode, 60, 1)
                    countDownUtil.setOnFinishListener(object : CountDownUtil.OnFinishListener{
                        override fun finish() {

                        }

                    })
                    countDownUtil.start()
                } else {
                    ToastUtils.showShort(data.msg)
                }
            }
        })
    }

    private fun regist() {
        // Wipes every stored preference, including any saved token, before the request is sent,
        // whether or not registration then succeeds.
        SPUtils.getInstance().clear(true)
        val map: HashMap<String, String> = HashMap()
        map["companyName"] = etConName.text.toString()
        map["howToKnow"] = etHowToKnow.text.toString()
        map["phoneNum"] = etPhone.text.toString()
        map["position"] = etDuty.text.toString()
        map["realName"] = etName.text.toString()
        map["verificationCode"] = etCode.text.toString()
        val request = RetrofitUtils.getInstance().regist(DataUtils.initUtils()
            .dataPost(map))
        HttpUtils.initUtils().method(request, object : ResultCallBack<HttpResult<Any>>() {
            override fun returnBody(result: HttpResult<Any>) {
                if ("200".equals(result.code)) {
                   // The success screen starts before this one finishes, so the user lands on it
                   // rather than on the previous screen.
                   startActivity(RuccessActivity::class.java)
                    AppManager.getAppManager().finishActivity(this@RegistActivity)
                } else {
                    ToastUtils.showShort(result.msg)
                }
            }
        },true)
    }
}
