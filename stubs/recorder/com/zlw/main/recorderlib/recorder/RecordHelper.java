// Stand-in for ZlwAudioRecorder's recorder states (com.zlw.main.recorderlib.recorder.RecordHelper.RecordState).
package com.zlw.main.recorderlib.recorder;

public class RecordHelper {
    public enum RecordState {
        IDLE, RECORDING, PAUSE, STOP, FINISH
    }

    private RecordHelper() {
    }
}
