/*
 * Stateless singleton factory that can be passed wherever a no-argument function is expected.
 */
package com.veldavio.studyinnicesch.ui.student

import com.veldavio.studyinnicesch.fragment.SearchSchoolFragment

//学校 fragment
internal object SearchResultActivitySearchSchoolFragmentClosure2 : () -> SearchSchoolFragment {
    /**
     * Each call constructs a new fragment instance.
     */
    override operator fun invoke() = SearchSchoolFragment()
}
