/*
 * A bottom popup with a text field and a send button that passes the typed comment and the stored
 * reply position to a CommentListener, then clears the field and closes itself. Setters called
 * before the popup content is built only store their values, which initPopupContent applies once
 * it has found the views; setters called later also update the views directly. onCreate wires the
 * send button and a soft-keyboard listener that closes the popup whenever the keyboard hides while
 * it is shown. The show, dismiss and lifecycle overrides only log before passing on to the popup
 * library.
 */
package com.veldavio.studyinnicesch.widget;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.BottomPopupView;
import com.veldavio.base.util.KeyboardStateListener;
import com.veldavio.studyinnicesch.R;

public class InputCommentDialog extends BottomPopupView {
    private static final String TAG = "InputCommentDialog";

    @Override
    protected int getImplLayoutId() {
        return R.layout.view_comment;
    }

    private Activity activity;

    public InputCommentDialog(@NonNull Activity activity) {
        super(activity);
        this.activity = activity;
        // initPopupContent looks this field up again, and the setters check it for null before
        // touching it.
        etComment = findViewById(R.id.edContent);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // btnComment must already have been set by initPopupContent when this runs, or this call
        // throws NullPointerException.
        btnComment.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                String comment = etComment.getText()
                        .toString();
                // An empty field does nothing: the listener is not called and the popup stays
                // open.
                if (TextUtils.isEmpty(comment)) {
                    return;
                }
                if (listener != null) {
                    // The position is -1 unless setReplyCommentPosition was called.
                    listener.onComment(replyCommentPosition, comment);
                }
                // Clearing the field before closing means a reused instance opens empty.
                etComment.setText("");


                dismiss();
            }
        });

        // 软键盘收起时关闭弹窗
        KeyboardStateListener.setListener(activity, new KeyboardStateListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                Log.e(TAG, "keyboard show. height:" + height);
            }

            @Override
            public void keyBoardHide(int height) {
                Log.e(TAG, "keyboard hide. height:" + height);
                // The isShown check avoids dismissing again when the keyboard hides after the
                // popup has already closed.
                if (InputCommentDialog.this.isShown()) {
                    dismiss();
                }
            }
        });
        setFocusable(true);
        setFocusableInTouchMode(true);
    }

    @Override
    public BasePopupView show() {
        Log.e(TAG, "InputCommentDialog show()");
        return super.show();
    }

    @Override
    protected void beforeDismiss() {
        Log.e(TAG, "InputCommentDialog beforeDismiss()");
        super.beforeDismiss();
    }

    @Override
    protected void doAfterShow() {
        Log.e(TAG, "InputCommentDialog doAfterShow()");
        super.doAfterShow();
    }

    @Override
    public void dismiss() {
        Log.e(TAG, "InputCommentDialog dismiss");
        super.dismiss();
    }

    private TextView btnComment;
    private EditText etComment;
    private CommentListener listener;
    private String replyTo;
    private String hintText;
    private int inputType;
    private String buttonText;

    private int replyCommentId;
    private int replyCommentPosition = -1;

    private boolean isNeedInputType = false;
    private int parentCommentId;

    /**
     * Looks the field up by id on each call instead of using etComment, and throws
     * NullPointerException if the view is not found.
     */
    public String getComment() {
        return ((EditText) findViewById(R.id.edContent))
                .getText()
                .toString();
    }

    public void setListener(CommentListener listener) {
        this.listener = listener;
    }

    public void setReplyTo(String replyTo) {
        this.replyTo = replyTo;
    }

    public void setHintText(String hintText) {
        this.hintText = hintText;
        if (etComment != null) {
            etComment.setHint(hintText);
        }
    }

    /**
     * The input type reaches the field only when isNeedInputType is true; otherwise the value is
     * stored and the layout's own input type stays in place.
     */
    public void setInputType(int inputType, boolean isNeedInputType) {
        this.inputType = inputType;
        this.isNeedInputType = isNeedInputType;
        if (etComment != null && isNeedInputType)
            etComment.setInputType(inputType);
    }

    public void setButtonText(String buttonText) {
        this.buttonText = buttonText;
        if (btnComment != null) {
            btnComment.setText(buttonText);
        }
    }

    public void setReplyCommentPosition(int replyCommentPosition) {
        this.replyCommentPosition = replyCommentPosition;
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        etComment = findViewById(R.id.edContent);
        btnComment = findViewById(R.id.tvSend);

        if (replyTo != null) {
            etComment.setHint("回复" + replyTo);
        }

        // A non-empty hintText replaces the reply hint because it is applied second; replyTo "A"
        // with no hintText shows "回复A".
        if (!TextUtils.isEmpty(hintText)) {
            etComment.setHint(hintText);
        }
        if (!TextUtils.isEmpty(buttonText)) {
            btnComment.setText(buttonText);
        }

        if (isNeedInputType)
            etComment.setInputType(inputType);
    }

    private boolean isKeyboardShown() {

        return false;
    }

    public interface CommentListener {

        /**
         * currentPosition receives the stored reply position, which is -1 by default.
         */
        void onComment(int currentPosition, String comment);
    }
}
