/*
 * Stateless singleton factory that can be passed wherever a no-argument function is expected.
 */
package com.veldavio.studyinnicesch.ui.student

import com.veldavio.studyinnicesch.fragment.SearchBrandFragment

//品牌 fragment
internal object SearchResultActivitySearchBrandFragmentClosure2 : () -> SearchBrandFragment {
    /**
     * Each call constructs a new fragment instance.
     */
    override operator fun invoke() = SearchBrandFragment()
}
