package com.veldavio.studyinnicesch.widget.text

interface IMarqueeItem {
    /**
     * Get Item Display Msg
     */
     fun marqueeMessage(): CharSequence
}
