// Stand-in for CityPicker (com.zaaach.citypicker), which no registry here serves: from(activity) configures a
// full-screen picker dialog (a DialogFragment built in code) with a search box, the located city, the hot cities and
// the given cities grouped by their first letter. A tap on a city reports onPick and closes it; 取消 or back reports
// onCancel. With no located city it asks the caller to locate (onLocate); locateComplete() updates that row.
// It has no city list of its own: it lists only the cities it is given.
package com.zaaach.citypicker;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.zaaach.citypicker.adapter.OnPickListener;
import com.zaaach.citypicker.model.City;
import com.zaaach.citypicker.model.HotCity;
import com.zaaach.citypicker.model.LocateState;
import com.zaaach.citypicker.model.LocatedCity;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

public class CityPicker {
    private static final String TAG = "CityPicker";

    private final FragmentActivity activity;
    private boolean enableAnim = false;
    private int animStyle = 0;
    private LocatedCity location;
    private List<City> cities;
    private List<HotCity> hotCities;
    private OnPickListener onPickListener;

    private CityPicker(FragmentActivity activity) {
        this.activity = activity;
    }

    public static CityPicker from(FragmentActivity activity) {
        return new CityPicker(activity);
    }

    public CityPicker enableAnimation(boolean enable) {
        enableAnim = enable;
        return this;
    }

    public CityPicker setAnimationStyle(int animStyle) {
        this.animStyle = animStyle;
        return this;
    }

    public CityPicker setLocatedCity(LocatedCity location) {
        this.location = location;
        return this;
    }

    public CityPicker setCities(List<City> cities) {
        this.cities = cities;
        return this;
    }

    public CityPicker setHotCities(List<HotCity> hotCities) {
        this.hotCities = hotCities;
        return this;
    }

    public CityPicker setOnPickListener(OnPickListener listener) {
        onPickListener = listener;
        return this;
    }

    public void show() {
        Fragment old = activity.getSupportFragmentManager().findFragmentByTag(TAG);
        if (old instanceof DialogFragment) ((DialogFragment) old).dismissAllowingStateLoss();
        PickerDialog dialog = new PickerDialog();
        dialog.location = location;
        dialog.locateState = location != null ? LocateState.SUCCESS : LocateState.LOCATING;
        dialog.cities = cities != null ? new ArrayList<>(cities) : new ArrayList<City>();
        // A null or empty list leaves out the hot-city section in this stub, whereas CityPicker
        // fills in its own default hot cities.
        dialog.hotCities = hotCities != null ? new ArrayList<>(hotCities) : new ArrayList<HotCity>();
        dialog.listener = onPickListener;
        dialog.animStyle = enableAnim ? animStyle : 0;
        dialog.configured = true;
        dialog.showNow(activity.getSupportFragmentManager(), TAG);
    }

    public void locateComplete(LocatedCity location, int state) {
        Fragment f = activity.getSupportFragmentManager().findFragmentByTag(TAG);
        if (f instanceof PickerDialog) ((PickerDialog) f).locationChanged(location, state);
    }

    /** The picker screen. */
    public static class PickerDialog extends DialogFragment {
        boolean configured = false;
        LocatedCity location;
        int locateState;
        List<City> cities;
        List<HotCity> hotCities;
        OnPickListener listener;
        int animStyle;
        private LinearLayout list;
        private EditText search;
        private boolean picked = false;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setStyle(STYLE_NO_TITLE, 0);
            if (!configured) dismissAllowingStateLoss(); // recreated without its configuration
        }

        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            Dialog dialog = super.onCreateDialog(savedInstanceState);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            return dialog;
        }

        @Override
        public void onStart() {
            super.onStart();
            Dialog dialog = getDialog();
            if (dialog != null && dialog.getWindow() != null) {
                Window window = dialog.getWindow();
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                window.setBackgroundDrawable(new android.graphics.drawable.ColorDrawable(Color.WHITE));
                if (animStyle != 0) window.setWindowAnimations(animStyle);
            }
        }

        private int dp(int v) {
            return (int) (v * getResources().getDisplayMetrics().density);
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            LinearLayout root = new LinearLayout(requireContext());
            root.setOrientation(LinearLayout.VERTICAL);
            root.setBackgroundColor(Color.WHITE);
            LinearLayout bar = new LinearLayout(requireContext());
            bar.setOrientation(LinearLayout.HORIZONTAL);
            bar.setGravity(Gravity.CENTER_VERTICAL);
            bar.setPadding(dp(12), dp(8), dp(12), dp(8));
            search = new EditText(requireContext());
            search.setHint("输入城市名或拼音");
            search.setSingleLine(true);
            search.setTextSize(14);
            bar.addView(search, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
            TextView cancel = new TextView(requireContext());
            cancel.setText("取消");
            cancel.setTextColor(0xFF333333);
            cancel.setPadding(dp(12), dp(8), 0, dp(8));
            cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
            bar.addView(cancel);
            root.addView(bar);
            ScrollView scroll = new ScrollView(requireContext());
            list = new LinearLayout(requireContext());
            list.setOrientation(LinearLayout.VERTICAL);
            list.setPadding(dp(12), 0, dp(12), dp(12));
            scroll.addView(list);
            root.addView(scroll, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
            search.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    render();
                }
            });
            render();
            if (location == null && listener != null && savedInstanceState == null) listener.onLocate();
            return root;
        }

        void locationChanged(LocatedCity city, int state) {
            location = city;
            locateState = state;
            if (list != null) render();
        }

        private TextView header(String text) {
            TextView tv = new TextView(requireContext());
            tv.setText(text);
            tv.setTextColor(0xFF999999);
            tv.setTextSize(13);
            tv.setPadding(0, dp(12), 0, dp(6));
            return tv;
        }

        private TextView cityView(final City city, final int position) {
            TextView tv = new TextView(requireContext());
            tv.setText(city.getName());
            tv.setTextColor(0xFF333333);
            tv.setTextSize(15);
            tv.setPadding(dp(4), dp(10), dp(4), dp(10));
            tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    pick(position, city);
                }
            });
            return tv;
        }

        private void pick(int position, City city) {
            picked = true;
            if (listener != null) listener.onPick(position, city);
            dismissAllowingStateLoss();
        }

        private void render() {
            list.removeAllViews();
            String query = search.getText().toString().trim().toLowerCase(Locale.ROOT);
            int hotOffset = 1;
            int cityOffset = hotOffset + hotCities.size();
            if (!query.isEmpty()) {
                boolean any = false;
                for (int i = 0; i < cities.size(); i++) {
                    City c = cities.get(i);
                    String pinyin = c.getPinyin() == null ? "" : c.getPinyin().toLowerCase(Locale.ROOT);
                    if ((c.getName() != null && c.getName().contains(query)) || pinyin.startsWith(query)) {
                        list.addView(cityView(c, cityOffset + i));
                        any = true;
                    }
                }
                if (!any) list.addView(header("抱歉，暂未找到相关城市"));
                return;
            }
            list.addView(header("当前定位城市"));
            TextView located = new TextView(requireContext());
            located.setTextColor(0xFF333333);
            located.setTextSize(15);
            located.setPadding(dp(4), dp(10), dp(4), dp(10));
            if (locateState == LocateState.SUCCESS && location != null) {
                located.setText(location.getName());
                located.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        pick(0, location);
                    }
                });
            } else if (locateState == LocateState.FAILURE) {
                located.setText("定位失败，点击重试");
                located.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        locationChanged(null, LocateState.LOCATING);
                        if (listener != null) listener.onLocate();
                    }
                });
            } else {
                located.setText("正在定位…");
            }
            list.addView(located);
            if (!hotCities.isEmpty()) {
                list.addView(header("热门城市"));
                LinearLayout row = null;
                for (int i = 0; i < hotCities.size(); i++) {
                    if (i % 3 == 0) {
                        row = new LinearLayout(requireContext());
                        row.setOrientation(LinearLayout.HORIZONTAL);
                        list.addView(row);
                    }
                    row.addView(cityView(hotCities.get(i), hotOffset + i),
                            new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
                }
                if (row != null) {
                    for (int k = row.getChildCount(); k < 3; k++) {
                        row.addView(new View(requireContext()), new LinearLayout.LayoutParams(0, 1, 1f));
                    }
                }
            }
            Map<String, List<Integer>> groups = new TreeMap<>();
            for (int i = 0; i < cities.size(); i++) {
                String p = cities.get(i).getPinyin();
                String letter = p == null || p.isEmpty() ? "#" : p.substring(0, 1).toUpperCase(Locale.ROOT);
                List<Integer> group = groups.get(letter);
                if (group == null) groups.put(letter, group = new ArrayList<>());
                group.add(i);
            }
            for (Map.Entry<String, List<Integer>> e : groups.entrySet()) {
                list.addView(header(e.getKey()));
                for (int i : e.getValue()) list.addView(cityView(cities.get(i), cityOffset + i));
            }
        }

        @Override
        public void onDismiss(DialogInterface dialog) {
            super.onDismiss(dialog);
            if (!picked && configured && listener != null) listener.onCancel();
        }
    }
}
