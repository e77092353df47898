/*
 * Stateless singleton factory that can be passed wherever a no-argument function is expected.
 */
package com.veldavio.studyinnicesch.ui.student

import com.veldavio.studyinnicesch.fragment.SearchTeacherFragment

//老师 fragment
internal object SearchResultActivitySearchTeacherFragmentClosure2 : () -> SearchTeacherFragment {
    /**
     * Each call constructs a new fragment instance.
     */
    override operator fun invoke() = SearchTeacherFragment()
}
