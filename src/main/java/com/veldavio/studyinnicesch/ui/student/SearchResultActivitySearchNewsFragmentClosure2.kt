/*
 * Stateless singleton factory that can be passed wherever a no-argument function is expected.
 */
package com.veldavio.studyinnicesch.ui.student

import com.veldavio.studyinnicesch.fragment.SearchNewsFragment

//资讯 fragment
internal object SearchResultActivitySearchNewsFragmentClosure2 : () -> SearchNewsFragment {
    /**
     * Each call constructs a new fragment instance.
     */
    override operator fun invoke() = SearchNewsFragment()
}
