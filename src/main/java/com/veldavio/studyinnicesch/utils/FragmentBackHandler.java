/*
 * Single-method contract for offering a back press and receiving a boolean answer.
 */
package com.veldavio.studyinnicesch.utils;

public interface FragmentBackHandler {
    boolean onBackPressed();
}
