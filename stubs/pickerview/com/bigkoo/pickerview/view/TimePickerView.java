// Stand-in for Android-PickerView's TimePickerView (com.bigkoo.pickerview.view), which no registry here serves:
// shows a panel at the bottom of the Activity (over a dimmed background; a touch outside closes it) with one
// WheelView per chosen field (year, month, day, hours, minutes, seconds) kept within the range and the days of the
// month. Above the wheels it shows the caller's custom layout (setLayoutRes, wired by the CustomListener; WheelViews
// in it with the ids year, month, day, hour, min, second are used as the wheels) or a 取消 / 确定 bar.
// returnData() hands the selected time to the OnTimeSelectListener.
package com.bigkoo.pickerview.view;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;
import com.contrarywind.view.WheelView;

import java.util.Calendar;
import java.util.Date;

public class TimePickerView {

    /** The options collected by TimePickerBuilder. */
    public static class Options {
        public Context context;
        public OnTimeSelectListener timeSelectListener;
        public CustomListener customListener;
        public int layoutRes = 0;
        public boolean[] type = {true, true, true, false, false, false};
        public Calendar date;
        public Calendar startDate;
        public Calendar endDate;
        public int itemsVisibleCount = 7;
        public float lineSpacingMultiplier = 1.6f;
        public boolean isCenterLabel = true;
        public int dividerColor = 0xFFD5D5D5;
        public int textSizeContent = 18;
        public int textColorCenter = 0xFF2A2A2A;
        public int textColorOut = 0xFFA8A8A8;
        public int bgColorWheel = 0xFFFFFFFF;
    }

    private static final String[] LABELS = {"年", "月", "日", "时", "分", "秒"};
    private static final String[] WHEEL_IDS = {"year", "month", "day", "hour", "min", "second"};
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};

    private final Options options;
    private final Activity activity;
    private final Calendar start;
    private final Calendar end;
    /** The selected value of each field (month 1-12). */
    private final int[] values = new int[6];
    private final WheelView[] wheels = new WheelView[6];
    private FrameLayout root;
    private View panel;
    private View clickView;

    public TimePickerView(Options options) {
        this.options = options;
        this.activity = findActivity(options.context);
        start = options.startDate != null ? (Calendar) options.startDate.clone() : at(1900, 1, 1);
        end = options.endDate != null ? (Calendar) options.endDate.clone() : at(2100, 12, 31);
        Calendar selected = options.date != null ? options.date : Calendar.getInstance();
        for (int i = 0; i < 6; i++) values[i] = selected.get(FIELDS[i]) + (i == 1 ? 1 : 0);
        clampValues();
    }

    private static Calendar at(int year, int month, int day) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, day, 0, 0, 0);
        return c;
    }

    private static Activity findActivity(Context context) {
        Context c = context;
        while (c != null) {
            if (c instanceof Activity) return (Activity) c;
            c = c instanceof ContextWrapper ? ((ContextWrapper) c).getBaseContext() : null;
        }
        throw new IllegalStateException("TimePickerView needs an Activity context");
    }

    /** The smallest and largest allowed value of field i given the fields before it. */
    private int[] range(int i) {
        int min, max;
        switch (i) {
            case 0:
                return new int[]{start.get(Calendar.YEAR), end.get(Calendar.YEAR)};
            case 1:
                min = 1;
                max = 12;
                break;
            case 2:
                Calendar c = at(values[0], values[1], 1);
                min = 1;
                max = c.getActualMaximum(Calendar.DAY_OF_MONTH);
                break;
            case 3:
                min = 0;
                max = 23;
                break;
            default:
                min = 0;
                max = 59;
                break;
        }
        boolean atStart = true, atEnd = true;
        for (int k = 0; k < i; k++) {
            atStart &= values[k] == start.get(FIELDS[k]) + (k == 1 ? 1 : 0);
            atEnd &= values[k] == end.get(FIELDS[k]) + (k == 1 ? 1 : 0);
        }
        if (atStart) min = Math.max(min, start.get(FIELDS[i]) + (i == 1 ? 1 : 0));
        if (atEnd) max = Math.min(max, end.get(FIELDS[i]) + (i == 1 ? 1 : 0));
        return new int[]{min, Math.max(min, max)};
    }

    private void clampValues() {
        for (int i = 0; i < 6; i++) {
            int[] r = range(i);
            values[i] = Math.max(r[0], Math.min(values[i], r[1]));
        }
    }

    private static class NumericAdapter implements WheelAdapter<Integer> {
        final int min, max;

        NumericAdapter(int min, int max) {
            this.min = min;
            this.max = max;
        }

        @Override
        public int getItemsCount() {
            return max - min + 1;
        }

        @Override
        public Integer getItem(int index) {
            return min + index;
        }

        @Override
        public int indexOf(Integer o) {
            return o - min;
        }
    }

    private void refreshWheels() {
        clampValues();
        for (int i = 0; i < 6; i++) {
            if (wheels[i] == null) continue;
            int[] r = range(i);
            NumericAdapter current = (NumericAdapter) wheels[i].getAdapter();
            if (current == null || current.min != r[0] || current.max != r[1]) {
                wheels[i].setAdapter(new NumericAdapter(r[0], r[1]));
            }
            wheels[i].setCurrentItem(values[i] - r[0]);
        }
    }

    private boolean shown(int field) {
        return options.type != null && field < options.type.length && options.type[field];
    }

    private void setUpWheel(WheelView wheel, final int field) {
        wheel.setCyclic(false);
        wheel.setTextSize(options.textSizeContent);
        wheel.setTextColorCenter(options.textColorCenter);
        wheel.setTextColorOut(options.textColorOut);
        wheel.setDividerColor(options.dividerColor);
        wheel.setItemsVisibleCount(options.itemsVisibleCount);
        wheel.setLineSpacingMultiplier(options.lineSpacingMultiplier);
        wheel.setLabel(LABELS[field]);
        wheel.isCenterLabel(options.isCenterLabel);
        wheel.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                values[field] = range(field)[0] + index;
                refreshWheels();
            }
        });
        wheels[field] = wheel;
    }

    private View build() {
        Context context = activity;
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setBackgroundColor(options.bgColorWheel);
        content.setClickable(true);
        View custom = null;
        if (options.layoutRes != 0) {
            custom = LayoutInflater.from(context).inflate(options.layoutRes, content, false);
            content.addView(custom);
            clickView = custom;
            if (options.customListener != null) options.customListener.customLayout(custom);
        } else {
            LinearLayout bar = new LinearLayout(context);
            bar.setOrientation(LinearLayout.HORIZONTAL);
            int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
            TextView cancel = new TextView(context);
            cancel.setText("取消");
            cancel.setPadding(pad, pad, pad, pad);
            cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
            TextView submit = new TextView(context);
            submit.setText("确定");
            submit.setPadding(pad, pad, pad, pad);
            submit.setGravity(Gravity.END);
            submit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    clickView = v;
                    returnData();
                    dismiss();
                }
            });
            bar.addView(cancel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
            bar.addView(submit, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
            content.addView(bar);
            clickView = submit;
        }
        boolean inLayout = false;
        if (custom != null) {
            // a custom layout may hold the wheels itself: WheelViews with the ids year, month, day, hour, min, second
            for (int i = 0; i < 6; i++) {
                int id = context.getResources().getIdentifier(WHEEL_IDS[i], "id", context.getPackageName());
                View v = id != 0 ? custom.findViewById(id) : null;
                if (!(v instanceof WheelView)) continue;
                inLayout = true;
                if (shown(i)) setUpWheel((WheelView) v, i);
                else v.setVisibility(View.GONE);
            }
        }
        if (!inLayout) {
            LinearLayout row = new LinearLayout(context);
            row.setOrientation(LinearLayout.HORIZONTAL);
            for (int i = 0; i < 6; i++) {
                if (!shown(i)) continue;
                WheelView wheel = new WheelView(context);
                setUpWheel(wheel, i);
                row.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
            }
            content.addView(row, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        refreshWheels();
        return content;
    }

    public void show() {
        if (isShowing()) return;
        if (root == null) {
            root = new FrameLayout(activity) {
                @Override
                public boolean onTouchEvent(MotionEvent event) {
                    if (event.getActionMasked() == MotionEvent.ACTION_DOWN) dismiss();
                    return true;
                }
            };
            root.setBackgroundColor(0x60000000);
            panel = build();
            root.addView(panel, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        }
        ViewGroup parent = (ViewGroup) activity.findViewById(android.R.id.content);
        parent.addView(root, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public boolean isShowing() {
        return root != null && root.getParent() != null;
    }

    public void dismiss() {
        if (root != null && root.getParent() instanceof ViewGroup) ((ViewGroup) root.getParent()).removeView(root);
    }

    /** Hands the selected time to the OnTimeSelectListener. */
    public void returnData() {
        if (options.timeSelectListener == null) return;
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(values[0], values[1] - 1, values[2], values[3], values[4], values[5]);
        Date date = c.getTime();
        options.timeSelectListener.onTimeSelect(date, clickView != null ? clickView : panel);
    }
}
