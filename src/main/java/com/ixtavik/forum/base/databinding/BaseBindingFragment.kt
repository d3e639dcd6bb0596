/*
 * Fragment version of the activity base: createContentView inflates getLayoutID through data
 * binding, and a view model is then bound under the id from initVariableId.
 */
package com.ixtavik.forum.base.databinding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProviders
import com.qianfanyun.base.BaseFragment
import com.qianfanyun.base.viewmodel.BaseViewModel
import java.lang.reflect.ParameterizedType

abstract class BaseBindingFragment<V : ViewDataBinding, VM : BaseViewModel> : BaseFragment() {
    lateinit var binding: V
    lateinit var viewModel: VM
    var viewModelId = 0
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        useDefaultLayout = false
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // Must run after super.onCreateView because it reads binding, which only createContentView
        // assigns.
        initDataBinding()
        return view
    }

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup): View? {
        // 创建 binding
        binding = DataBindingUtil.inflate(layoutInflater, getLayoutID(), container, false)
        return binding.getRoot()
    }

    abstract fun initVariableId(): Int
    fun initDataBinding() {
        viewModel = initViewModel()
        binding.setVariable(viewModelId, viewModel)
        binding.lifecycleOwner = this
    }

    fun initViewModel(): VM {
        viewModelId = initVariableId()
        // As in the activity base, the view model class is the direct superclass's second type
        // argument, with BaseViewModel as the fallback. ViewModelProviders scopes the view model
        // to this fragment.
        val type = javaClass.genericSuperclass
        val entityClass: Class<VM>
        entityClass = if (type is ParameterizedType) {
            type.actualTypeArguments[1] as Class<VM>
        } else {
            BaseViewModel::class.java as Class<VM>
        }
        return ViewModelProviders.of(this).get(entityClass)
    }
}
