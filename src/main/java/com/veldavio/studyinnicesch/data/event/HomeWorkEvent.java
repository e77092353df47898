package com.veldavio.studyinnicesch.data.event;

/** 作业布置结果 (read both as {@code isSuccess} and {@code isSuccess()}) */
public class HomeWorkEvent {
    private final boolean success;

    public HomeWorkEvent(boolean isSuccess) {
        this.success = isSuccess;
    }

    public boolean isSuccess() {
        return success;
    }
}
