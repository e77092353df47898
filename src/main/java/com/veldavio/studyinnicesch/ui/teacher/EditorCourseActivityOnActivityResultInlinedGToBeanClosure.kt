/*
 * Captures List<CourseContentsData> as a Gson type token, keeping the element type that generics
 * erasure loses.
 */
package com.veldavio.studyinnicesch.ui.teacher

import com.google.gson.reflect.TypeToken
import com.veldavio.studyinnicesch.data.entity.CourseContentsData

class EditorCourseActivityOnActivityResultInlinedGToBeanClosure : TypeToken<List<CourseContentsData>>()
