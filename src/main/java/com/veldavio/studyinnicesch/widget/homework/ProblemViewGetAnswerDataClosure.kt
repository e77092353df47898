/*
 * Provides a bound mutable reference to ProblemView.mInfo whose get and set delegate to the
 * receiver given at construction. Anyone holding this reference reads and replaces the question
 * data of that one view.
 */
package com.veldavio.studyinnicesch.widget.homework

import com.veldavio.studyinnicesch.data.entity.QuestionsData
import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

/* Bound reference to ProblemView.mInfo */
internal class ProblemViewGetAnswerDataClosure constructor(view: ProblemView) : MutablePropertyReference0(view) {
    override fun get(): Any? {
        return (receiver as ProblemView).mInfo
    }

    /**
     * The unchecked cast throws for null or for any type other than QuestionsData.
     */
    override fun set(value: Any?) {
        (receiver as ProblemView).mInfo = value as QuestionsData
    }

    override val name: String
        get() = "mInfo"

    override fun getOwner(): KDeclarationContainer {
        return Reflection.getOrCreateKotlinClass(ProblemView::class.java)
    }

    /**
     * This is the JVM getter descriptor for mInfo, which returns QuestionsData, in the form
     * reflection uses to match the property.
     */
    override fun getSignature(): String {
        return "getMInfo()Lcom/veldavio/studyinnicesch/data/entity/QuestionsData;"
    }
}
