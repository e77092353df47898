/*
 * Stateless singleton factory that can be passed wherever a no-argument function is expected.
 */
package com.veldavio.studyinnicesch.ui.student

import com.veldavio.studyinnicesch.fragment.SearchCourseFragment

//课程 fragment
internal object SearchResultActivitySearchCourseFragmentClosure2 : () -> SearchCourseFragment {
    /**
     * Each call constructs a new fragment instance.
     */
    override operator fun invoke() = SearchCourseFragment()
}
