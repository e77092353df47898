/*
 * Gives readable and writable access to the onFinish property of one OrderFragmentAdapterClosure
 * instance; get returns the current value and set replaces it on that same adapter.
 */
package com.veldavio.studyinnicesch.fragment

import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

/** Bound mutable reference to the adapter's onFinish property. */
internal class OrderFragmentAdapterSwitchViewClosure1x3x1(adapter: OrderFragmentAdapterClosure) : MutablePropertyReference0(adapter) {
    override fun get(): Any? = (receiver as OrderFragmentAdapterClosure).onFinish

    /**
     * The unchecked cast accepts only a no-argument Unit function; any other value throws
     * ClassCastException.
     */
    @Suppress("UNCHECKED_CAST")
    override fun set(value: Any?) {
        (receiver as OrderFragmentAdapterClosure).onFinish = value as () -> Unit
    }

    override val name: String
        get() = "onFinish"

    override fun getOwner(): KDeclarationContainer = Reflection.getOrCreateKotlinClass(OrderFragmentAdapterClosure::class.java)

    /**
     * Describes the getter of onFinish, which returns Function0; name and getOwner give the
     * property name and its OrderFragmentAdapterClosure owner.
     */
    override fun getSignature(): String = "getOnFinish()Lkotlin/jvm/functions/Function0;"
}
