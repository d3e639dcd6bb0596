/*
 * Base activity that sets its content through data binding and attaches a view model whose class
 * is the subclass's second type argument. onCreate sets up the binding, extra views and slide-back
 * before calling initData, so subclasses can use binding and viewModel there.
 */
package com.ixtavik.forum.base.databinding

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProviders
import com.ixtavik.forum.base.BaseActivity
import com.qianfanyun.base.viewmodel.BaseViewModel
import java.lang.reflect.ParameterizedType

abstract class BaseBindingActivity<V : ViewDataBinding, VM : BaseViewModel> : BaseActivity() {
    lateinit var binding: V
    lateinit var viewModel: VM
    /**
     * Binding variable id, filled from initVariableId inside initViewModel before setVariable uses
     * it.
     */
    var viewModelId = 0

    abstract fun initVariableId(): Int

    abstract fun initData(savedInstanceState: Bundle?)
    override fun init(savedInstanceState: Bundle?) {}
    override fun setAppTheme() {}
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initDataBinding()
        addExtraView()
        if (!closeSlideBack()) {
            setSlideBack()
        }
        addExtraView()
        initData(savedInstanceState)
    }

    fun initDataBinding() {
        binding = DataBindingUtil.setContentView(this, getLayoutId()) as V
        viewModel = initViewModel()
        binding.setVariable(viewModelId, viewModel)
        binding.lifecycleOwner = this
    }

    fun initViewModel(): VM {
        viewModelId = initVariableId()
        // Reads the type arguments of the direct superclass. A subclass declared as
        // BaseBindingActivity<X, MyVm> yields MyVm; without type arguments the plain BaseViewModel
        // class is used.
        val type = javaClass.genericSuperclass
        val entityClass: Class<VM>  = if (type is ParameterizedType) {
            type.actualTypeArguments[1] as Class<VM>
        } else {
            BaseViewModel::class.java as Class<VM>
        }
        return ViewModelProviders.of(this).get(entityClass)
    }

    abstract fun closeSlideBack(): Boolean

    abstract fun getLayoutId(): Int
}
