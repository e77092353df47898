/*
 * Has no fields, so an instance carries nothing but its type, and separate instances are never
 * equal.
 */
package com.veldavio.studyinnicesch.data.event

class PointsCourseEvent
