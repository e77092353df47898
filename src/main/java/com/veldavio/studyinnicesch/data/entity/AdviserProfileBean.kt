/*
 * Pairs a list of account strings with one CounselorDetail.
 */
package com.veldavio.studyinnicesch.data.entity

data class AdviserProfileBean(var accounts: List<String>,
                              var counselorDetail: CounselorDetail)
