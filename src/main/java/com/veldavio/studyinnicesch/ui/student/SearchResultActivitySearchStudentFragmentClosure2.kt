/*
 * Stateless singleton factory that can be passed wherever a no-argument function is expected.
 */
package com.veldavio.studyinnicesch.ui.student

import com.veldavio.studyinnicesch.fragment.SearchStudentFragment

//学生 fragment
internal object SearchResultActivitySearchStudentFragmentClosure2 : () -> SearchStudentFragment {
    /**
     * Each call constructs a new fragment instance.
     */
    override operator fun invoke() = SearchStudentFragment()
}
