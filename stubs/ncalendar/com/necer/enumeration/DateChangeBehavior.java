// Stand-in for NCalendar 5.x's DateChangeBehavior (com.necer.enumeration): why the selected date changed.
package com.necer.enumeration;

public enum DateChangeBehavior {
    INITIALIZE, PAGE, CLICK
}
