package com.veldavio.base.ui.fragment

import com.trello.rxlifecycle4.components.support.RxFragment

/**Fragment基类*/
open class BaseFragment : RxFragment()
