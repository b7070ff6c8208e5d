/*
 * Lists the collected subjects as a vertical column of radio buttons built at runtime, one per
 * entry returned by getdata. Focusing a button checks it, and checking triggers onCheckedChanged,
 * which toasts the button's text and index. Moving up and down with the remote therefore selects
 * subjects. getdata is static and also supplies CollectionCourseFragment.
 */
package com.priritro.tv.yxxj.activty.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import com.priritro.tv.yxxj.R;
import com.priritro.tv.yxxj.pojo.Collection;

import java.util.ArrayList;
import java.util.List;

public class CollectionFragment extends BaseFragment implements RadioGroup.OnCheckedChangeListener, View.OnFocusChangeListener {
    private RadioGroup rgCourse;
    private RadioButton[] rbCourseName;
    private static List<Collection> datas;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_collection, container, false);
        initView(view);
        return view;
    }

    private void initView(View view) {
        rgCourse = (RadioGroup) view.findViewById(R.id.lv_Collection_fragment_course);
        // getdata is called again on each use below, and each call rebuilds the same three
        // entries, so the size stays 3.
        rbCourseName = new RadioButton[getdata().size()];

        for (int i = 0; i < getdata().size(); i++) {
            rbCourseName[i] = (RadioButton) LayoutInflater.from(getActivity()).inflate(R.layout.item_collection_subjects, null);
            // Ids are consecutive from 0x666, so each button can name its neighbours as focus
            // targets. For example, button 1 gets 0x667, with up 0x666 and down 0x668. The first
            // button has no up target and the last has no down target.
            rbCourseName[i].setId(0x666 + i);
            if (i > 0) rbCourseName[i].setNextFocusUpId(0x666 + i - 1);
            if (i < getdata().size() - 1) rbCourseName[i].setNextFocusDownId(0x666 + i + 1);
            rbCourseName[i].setText("" + getdata().get(i).getName());
            rbCourseName[i].setOnFocusChangeListener(this);
            rgCourse.addView(rbCourseName[i]);
        }
        rbCourseName[0].requestFocus();
        rgCourse.setOnCheckedChangeListener(this);
    }

    public static List<Collection> getdata() {
        // Replaces the static list on every call and returns it: three Collection entries with the
        // same name. Each holds eight MyCourse items whose name is "text " plus the collection
        // index, so all courses of the third entry read "text 2".
        datas = new ArrayList<Collection>();
        for (int i = 0; i < 3; i++) {
            Collection collection = new Collection();
            List<Collection.MyCourse> courses = new ArrayList<Collection.MyCourse>();
            collection.setName("语文");
            for (int j = 0; j < 8; j++) {
                Collection.MyCourse course = collection.new MyCourse();
                course.setImage("http://www.jikedaohang.com/images/gold.png");
                course.setName("text " + i);
                courses.add(course);
                // Every pass hands the same list to setCourses, so after the inner loop the
                // collection refers to the full eight-item list.
                collection.setCourses(courses);
            }
            datas.add(collection);
        }
        return datas;
    }


    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        for (int i = 0; i < rbCourseName.length; i++) {
            // Finds the checked button by id; the toast shows its text followed directly by its
            // index, e.g. index 1 appends "1".
            if (rbCourseName[i].getId() == checkedId) {
                Toast.makeText(getActivity(), "" + rbCourseName[i].getText() + i, Toast.LENGTH_SHORT).show();
            }
        }
    }


    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        // Checking on focus lets remote navigation select a subject without a separate confirm
        // press.
        if (hasFocus) {
            ((RadioButton) view).setChecked(true);
        }
    }
}
