/*
 * A section-list entry whose isHeader just mirrors the header field; childItem is nullable.
 */
package com.veldavio.studyinnicesch.data.entity

import com.chad.library.adapter.base.entity.SectionEntity

data class EditDirectory(var header: Boolean, var title: String, var childItem: SectionsData?) : SectionEntity {
    override val isHeader: Boolean
        get() = header
}
