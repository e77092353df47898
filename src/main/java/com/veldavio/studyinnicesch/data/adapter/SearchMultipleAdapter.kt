/*
 * Declares an empty SearchMultipleAdapter class, with no body and no base type.
 */
package com.veldavio.studyinnicesch.data.adapter

class SearchMultipleAdapter
