/*
 * Two constants naming a left or a right placement.
 */
package com.veldavio.studyinnicesch.widget

enum class Location {
    LOCATION_LEFT, LOCATION_RIGHT
}
