/*
 * Stateless singleton factory that can be passed wherever a no-argument function is expected.
 */
package com.veldavio.studyinnicesch.ui.student

import com.veldavio.studyinnicesch.fragment.SearchMultipleFragment

//综合 fragment
internal object SearchResultActivitySearchMultipleFragmentClosure2 : () -> SearchMultipleFragment {
    /**
     * Each call constructs a new fragment instance.
     */
    override operator fun invoke() = SearchMultipleFragment()
}
