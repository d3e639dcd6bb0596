/*
 * Builds the about screen: a view model holds texts and visibility flags, and the activity copies
 * each one into the layout through observers. After the observers are registered, the about info
 * is requested over the network. The callback passes the response data to the view model and then
 * dismisses the loading view shown at the start. Clicks on the title, logo, host buttons, legal
 * links and disclaimer go to the view model, and the logo and disclaimer clicks are checked first.
 * Both host sections start hidden.
 */
package com.ixtavik.forum.activity

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import androidx.activity.viewModels
import app.api2.InitApi
import com.binding.AboutUsViewModel
import com.ixtavik.forum.R
import com.ixtavik.forum.databinding.ActivityAboutUsBinding
import com.ixtavik.forum.base.BaseActivity
import com.qianfanyun.base.entity.BaseEntity
import com.qianfanyun.base.entity.my.AboutUsEntity
import http.HttpCallback
import net.ApiClient
import retrofit2.Call

class AboutUsActivity : BaseActivity() {

    // Inflates through the binding's static factory looked up by name, then attaches it as content view
    val binding: ActivityAboutUsBinding by lazy {
        val inflated = ActivityAboutUsBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as ActivityAboutUsBinding
        initExtraViews()
        setContentView(inflated.root)
        inflated
    }

    /**
     * 初始化程序
     */
    override fun init(savedInstanceState: Bundle?) {
        // The viewModels delegate scopes the view model to this activity, so it is kept across
        // configuration changes instead of being rebuilt on each init.
        val aboutUsViewModel: AboutUsViewModel by viewModels()
        // This is the first access to binding, so it triggers the lazy inflation and
        // setContentView before any other view is touched here.
        binding.toolbar.setContentInsetsAbsolute(0, 0)
        mLoadingView.showLoading(true)
        setListener(aboutUsViewModel)
        aboutUsViewModel.nameAndVersion.observe(this) {
            binding.nameAndVersion.text = it
        }
        aboutUsViewModel.apiText.observe(this) {
            binding.apiText.text = it
        }
        aboutUsViewModel.hostText.observe(this) {
            binding.hostEditText.setText(it)
        }
        // One flag controls both the host field and its set button, so this observer shows or
        // hides them as a pair.
        aboutUsViewModel.hostVisible.observe(this) {
            if (it) {
                binding.hostEditText.visibility = View.VISIBLE
                binding.setHostButton.visibility = View.VISIBLE
            } else {
                binding.hostEditText.visibility = View.GONE
                binding.setHostButton.visibility = View.GONE
            }
        }
        // A single flag covers the api text, the current chat api label and the three host buttons
        // together.
        aboutUsViewModel.chatHostVisible.observe(this) {
            if (it) {
                binding.apiText.visibility = View.VISIBLE
                binding.currentChatApi.visibility = View.VISIBLE
                binding.selectHostButton.visibility = View.VISIBLE
                binding.inputHostButton.visibility = View.VISIBLE
                binding.selectChatHostButton.visibility = View.VISIBLE
            } else {
                binding.apiText.visibility = View.GONE
                binding.currentChatApi.visibility = View.GONE
                binding.selectHostButton.visibility = View.GONE
                binding.inputHostButton.visibility = View.GONE
                binding.selectChatHostButton.visibility = View.GONE
            }
        }
        aboutUsViewModel.currentChatApi.observe(this) {
            binding.currentChatApi.text = it
        }
        aboutUsViewModel.aboutInfo.observe(this) {
            if (TextUtils.isEmpty(it.bottom_text)) {
                binding.disclaimerContent.setText(R.string.about_copyright)
            } else {
                binding.disclaimerContent.text = it.bottom_text
            }
        }

        // The request is queued asynchronously, so the info observer fires only later, once the
        // callback stores data in the view model.
        ApiClient.getClient().createService(InitApi::class.java)
            .getAbout()
            .enqueue(InfoCallback(aboutUsViewModel, this))
        // These are set after the observers are registered, so both host sections start hidden
        // whatever the view model held before.
        aboutUsViewModel.apply {
            chatHostVisible.value = false
            hostVisible.value = false
        }
    }

    /**
     * Keeps the view model and the activity so it can hand the result back and end the loading
     * state. Only the success path stores data; other return codes and failures leave the view
     * model as it was.
     */
    class InfoCallback(val vm: AboutUsViewModel, val activity: AboutUsActivity) :
        HttpCallback<BaseEntity<AboutUsEntity>>() {
        override fun onSuc(response: BaseEntity<AboutUsEntity>?) {
            vm.setAboutInfo(response?.data)
        }

        override fun onOtherRet(response: BaseEntity<AboutUsEntity>?, ret: Int) {

        }

        override fun onFail(
            call: Call<BaseEntity<AboutUsEntity>>?,
            t: Throwable?,
            httpCode: Int
        ) {
        }

        /**
         * Dismisses the loading indicator that init showed before the request was sent.
         */
        override fun onAfter() {
            activity.mLoadingView.dismissLoadingView()
        }
    }

    override fun setAppTheme() {
    }

    fun setListener(viewModel: AboutUsViewModel) {
        binding.run {
            backButtonLayout.setOnClickListener {
                onBackPressed()
            }
            aboutTitle.setOnClickListener {
                viewModel.onTitleClick()
            }
            logoImage.setOnClickListener {
                // The toggle runs only when the view model allows it; otherwise the tap does
                // nothing.
                if (viewModel.canToggle()) {
                    viewModel.toggle()
                }
            }
            selectHostButton.setOnClickListener {
                viewModel.selectHost()
            }
            inputHostButton.setOnClickListener {
                // The button itself is passed to share, unlike the other host buttons, which take
                // no argument.
                viewModel.share(binding.inputHostButton)
            }
            selectChatHostButton.setOnClickListener {
                viewModel.selectChatHost()
            }
            setHostButton.setOnClickListener {
                viewModel.setHost()
            }
            disclaimer.setOnClickListener {
                viewModel.showDisclaimer()
            }
            privacyText.setOnClickListener {
                viewModel.showPrivacy()
            }
            appPermissionDes.setOnClickListener {
                viewModel.showAppPermissionDes()
            }
            thirdPartySdkDirectory.setOnClickListener {
                viewModel.showThirdPartySdkDirectory()
            }
            disclaimerContent.setOnClickListener {
                // The guard action runs only when the view model reports it enabled.
                if (viewModel.isGuardEnabled()) {
                    viewModel.guard()
                }
            }
        }
    }
}
