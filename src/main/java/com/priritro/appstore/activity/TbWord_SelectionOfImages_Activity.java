/*
 * Shows one exam question per page for a source id and records the learner's lettered choices.
 * SJDsdkManager fetches each page on a worker thread, and the handler receives it as message 2,
 * parses it and builds one of two layouts inside the same container. Moving to another page or
 * opening the answer sheet first submits the current choice. The submit reply, message 3, reloads
 * the page named by pageNo, so pageNo is changed before that reply arrives. Choices for every page
 * are kept in answer, indexed by pageNo minus one, and passed to TbWord_Sheet_Activity, whose
 * result either reloads a chosen page or closes this screen.
 */
package com.priritro.appstore.activity;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.priritro.appstore.R;
import com.priritro.appstore.adapter.TbWordSelectionOfImagesTopAdapter;
import com.priritro.appstore.pojo.QuestionPage;
import com.priritro.appstore.pojo.ResultBack;
import com.priritro.sdk.manager.SJDsdkManager;
import com.priritro.tv.yxxj.activty.BaseActivity;
import com.open.androidtvwidget.bridge.EffectNoDrawBridge;
import com.open.androidtvwidget.view.GridViewTV;
import com.open.androidtvwidget.view.MainUpView;

import java.util.ArrayList;
import java.util.List;

import net.tsz.afinal.FinalJson;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Function:图选页
 */
public class TbWord_SelectionOfImages_Activity extends BaseActivity implements View.OnClickListener{
    /**
     * Focus-highlight bridge of the current layout's MainUpView; it is replaced each time a layout
     * is built and given a 200 ms move animation.
     */
    private EffectNoDrawBridge bridge;
    private TbWordSelectionOfImagesTopAdapter mAdapter;
    private MainUpView mMainUpView;
    /**
     * Page returned by the last fetch; initQuestion replaces its result list with typed ResultBack
     * objects, and the first entry supplies the question id sent on submit.
     */
    private QuestionPage qPage;
    private RelativeLayout rlLayout1,rlLayout2;
    private GridViewTV mtb_word_selectionofimages_gridview,mtb_word_lookpicture_towords_gridview;
    /**
     * Grid cell that last held the highlight; MainUpView.setFocusView moves the frame from it to
     * the new cell, and it carries over when a layout is rebuilt.
     */
    private View mOldView;
    /**
     * Parsed questions of the current page; they feed the grid adapter, and only the first entry
     * picks which layout is built.
     */
    private List<ResultBack> resultbacklist;
    private ImageButton mtb_word_selectionofimages_leftarrow;
    private ImageButton mtb_word_selectionofimages_rightarrow;
    private ImageButton mtb_word_lookpicture_towords_leftarrow;
    private ImageButton mtb_word_lookpicture_towords_rightarrow;
    private ImageView mtb_word_selectionofimages_checksheet,mtb_word_selectionofimages_back;
    private ImageView mtb_word_lookpicture_towords_checksheet,mtb_word_lookpicture_towords_back;
    private LinearLayout mtb_word_testquestions_bg;
    private ImageView mtb_word_lookpicture_towords_content;
    private TextView mtb_word_selectionofimages_tvcontent,mtb_word_selectionofimages_sentence;
    /**
     * Source id from the launching intent; every fetch uses it, and a submit reply does not reload
     * when it is empty.
     */
    private String sourceid;
    private int index=0;//当前题位置
    /**
     * One-based, so page 3 keeps its choice in answer[2].
     */
    private int pageNo = 1;//当前页码
    /**
     * Allocated once, on the first successful parse, with one slot per question from
     * getTotalCount; later fetches keep it, so choices survive page changes and the trip to the
     * sheet.
     */
    private String[] answer;//保存答案
    /**
     * Choice on the current page: a letter A to D set by a grid click, or the stored value loaded
     * by initQuestion; submitAnswer turns an empty value into N before sending.
     */
    private String strAnswer;
    /**
     * Read back from the sheet's result; while it is true, arrow presses and submit stop writing
     * into answer.
     */
    private boolean isFinal = false;//最终答案提交标识

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_selectionofimages_tbword);
        // Loading starts straight away; the container stays empty until the first fetch reply
        // builds a question layout.
        initView();
    }

    //查找习题方法
    private void findQuestion(final String questionId){
        // The progress dialog opened here is closed by the handler when the reply message arrives.
        showDialog();
        new Thread(new Runnable() {
            @Override
            public void run() {
                // The network call runs off the main thread; pageNo is sent as a string, so page 2
                // goes as "2", together with the stored authority token.
                String str = SJDsdkManager.findQuestionPage(questionId,pageNo+"",preferencesManager.getAuthority());
                Log.d("questionId",str+"");
                // The raw reply goes to the main thread as message 2, and initQuestion ignores it
                // if it is empty or null.
                handler.obtainMessage(2,str).sendToTarget();
            }
        }).start();
    }

    //选择提交答案方法
    private void submitAnswer(){
        showDialog();
        new Thread(new Runnable() {
            @Override
            public void run() {
                // A page left without a choice is sent as N, and strAnswer keeps that value
                // afterwards.
                if (TextUtils.isEmpty(strAnswer)) {
                    strAnswer="N";
                }
                // The id comes from the first entry of the page still loaded; previou and next
                // only change pageNo after this starts, so it names the page being left.
                String result = SJDsdkManager.submitAnswer(qPage.getResult().get(0).getId(),strAnswer,preferencesManager.getAuthority());
                Log.d("submit",result+"");
                // Message 3 makes the handler fetch the page named by pageNo at that moment, which
                // is how navigation loads the next question.
                handler.obtainMessage(3,result).sendToTarget();
            }
        }).start();
    }

    private void initView(){
        // This is null when the extra is absent and is then passed to the fetch as it is.
        sourceid = getIntent().getStringExtra("sourceid");
        // Container whose contents each question layout replaces.
        mtb_word_testquestions_bg = (LinearLayout) findViewById(R.id.ll_tbword_testquestions_bg);
        findQuestion(sourceid);
    }

    private void initQuestion(String result){
        // An empty or null reply does nothing; the handler has already closed the dialog.
        if(!TextUtils.isEmpty(result)){
            try {
                JSONObject object = new JSONObject(result);
                // The page is mapped twice: FinalJson fills the top-level fields, and the result
                // array is parsed again element by element below, so qPage holds a typed
                // ResultBack list.
                qPage = FinalJson.changeToObject(result, QuestionPage.class);
                if (object.has("result")) {
                    resultbacklist = new ArrayList<ResultBack>();
                    JSONArray array = new JSONArray(object.optString("result"));
                    for (int i = 0;i<array.length();i++){
                        ResultBack resultBack = FinalJson.changeToObject(array.get(i).toString(), ResultBack.class);
                        resultbacklist.add(resultBack);
                    }
                    qPage.setResult(resultbacklist);
                }
                // Sized on the first loaded page only; for example, a total count of 10 gives
                // slots 0 to 9 for pages 1 to 10.
                if (answer == null) {
                    answer = new String[qPage.getTotalCount()];
                }
                // The choice starts as the one recorded for this page, none on a page not yet
                // answered.
                strAnswer = answer[pageNo-1];
                //按题型选择界面
                if (resultbacklist.get(0).getType()==2) {
                    //如果题型是2，看图写词
                    initViewLookPicture_ToWords();
                }else{
                    //默认的图选1
                    initViewSelectionOfImages();
                }
            } catch (Exception e) {
                // Any exception while parsing or building is only printed, and the method returns
                // without further steps.
                e.printStackTrace();
            }
        }
    }

    //上一题
    private void previou(){
        // The answer is submitted before pageNo drops. For example, leaving page 3 sends page 3's
        // choice, and the reply then loads page 2; the new layout appears only when that reply
        // arrives.
        if (qPage.isHasPre() && pageNo-1>=1){
            submitAnswer();
            pageNo--;
        }else{
            Toast.makeText(this,"这已经是第一题",Toast.LENGTH_LONG).show();
        }
    }

    //下一题
    private void next(){
        // Both the server flag and the page count must allow it; with 5 pages, next on page 5
        // stops here because 6 exceeds 5.
        if (qPage.isHasNext() && pageNo+1 <= qPage.getTotalPages()){
            // Rebuilds a layout straight away from the list still in memory, before the fetch for
            // the next page replaces it.
            if(qPage.getResult().get(index).getType()==2)
                initViewLookPicture_ToWords();
            else if(qPage.getResult().get(index).getType()==1)
                initViewSelectionOfImages();
            // As in previou, the choice goes out first and the reply loads page pageNo plus one.
            submitAnswer();
            pageNo++;
        }else{
            Toast.makeText(this,"这已经是最后一题",Toast.LENGTH_LONG).show();
        }
    }

    //提交调用
    private void submit(){
        // Nothing happens before the first page has loaded.
        if (qPage != null) {
            if (!isFinal) {
                if (answer!=null) {
                    // The current choice is stored in its slot before the answers are handed to
                    // the sheet.
                    answer[pageNo-1] = strAnswer;
                }
            }
            // This also sends the current choice; its reply reloads the current page in this
            // screen while the sheet is open.
            submitAnswer();

            // On a page with no next page, isFinal is sent to the sheet as false.
            if(!qPage.isHasNext())
                isFinal = false;

            // The sheet receives the whole answer array, the question count and the authority
            // token; onActivityResult handles the reply to request code 1.
            Intent mIntent = new Intent(this,TbWord_Sheet_Activity.class);
            mIntent.putExtra("answer",answer);
            mIntent.putExtra("isFinal",isFinal);
            mIntent.putExtra("sourceid",sourceid);
            mIntent.putExtra("TotalCount",qPage.getTotalCount());
            mIntent.putExtra("JSESSIONID",preferencesManager.getAuthority());
            startActivityForResult(mIntent, 1);//将上次的答案带入，1 为请求码
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 1 is handled; any other result code leaves this screen unchanged.
        if (resultCode == 1){
            //判断点击什么按钮
            int code = data.getIntExtra("code",1);
            // Code 1 jumps to the page the sheet returns: position becomes pageNo and that page is
            // fetched, so position 4 loads page 4 with answer[3] as its starting choice.
            if (code == 1){//返回
                pageNo = data.getIntExtra("position",0);
                isFinal = data.getBooleanExtra("isFinal",false);
                findQuestion(sourceid);
            }else if (code == -1){//交卷
                // Code -1 ends the test: result code 0 is passed to the caller and this screen
                // closes.
                setResult(0);
                finish();
            }
        }
    }

    /**
     * Builds the picture-choice layout for the current page in place of the old one; each field it
     * sets then refers to this new layout.
     */
    private void initViewSelectionOfImages(){
        mtb_word_testquestions_bg.removeAllViews();
        View view = LayoutInflater.from(this).inflate(R.layout.tbword_selectionofimages, null);
        rlLayout1 = (RelativeLayout) view.findViewById(R.id.ll_tb_word_selectionofimages_imageview_bg);
        rlLayout1.setBackgroundResource(R.drawable.item_selectionofimages_tbword_bottom_bg);
        mtb_word_selectionofimages_leftarrow = (ImageButton) view.findViewById(R.id.ib_tb_word_selectionofimages_leftarrow);
        mtb_word_selectionofimages_rightarrow = (ImageButton) view.findViewById(R.id.ib_tb_word_selectionofimages_rightarrow);
        mtb_word_selectionofimages_gridview = (GridViewTV) view.findViewById(R.id.gv_tb_word_selectionofimages_gridView);
        mtb_word_selectionofimages_back = (ImageView) view.findViewById(R.id.iv_tb_word_selectionofimages_back);
        mtb_word_selectionofimages_checksheet = (ImageView) view.findViewById(R.id.iv_tb_word_selectionofimages_checksheet);
        mtb_word_selectionofimages_tvcontent = (TextView) view.findViewById(R.id.tv_tb_word_selectionofimages_content);
        mtb_word_selectionofimages_sentence = (TextView) view.findViewById(R.id.tv_tb_word_selectionofimages_sentence);
        //动画
        mMainUpView = (MainUpView) view.findViewById(R.id.mainUpView);
        // Each build gets a fresh bridge and highlight frame, because the old MainUpView was
        // removed with the previous layout.
        mMainUpView.setEffectBridge(new EffectNoDrawBridge());
        bridge = (EffectNoDrawBridge) mMainUpView.getEffectBridge();
        bridge.setTranDurAnimTime(200);
        mMainUpView.setUpRectResource(R.drawable.white_light_10);
        // Padding of the highlight frame around a focused cell, read from dimension resources in
        // left, top, right, bottom order.
        mMainUpView.setDrawUpRectPadding(new Rect((int) getResources().getDimension(R.dimen.w_10) ,(int) getResources().getDimension(R.dimen.w_10) ,
                (int) getResources().getDimension(R.dimen.w_3) ,(int) getResources().getDimension(R.dimen.w_10)));
        mMainUpView.bringToFront();

        //设置适配器
        mAdapter = new TbWordSelectionOfImagesTopAdapter(this,resultbacklist);
        mtb_word_selectionofimages_gridview.setAdapter(mAdapter);
        mtb_word_selectionofimages_gridview.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener(){
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // A selection can report no view, and then the highlight stays where it is.
                if (view != null) {
                    //增加移动动画
                    view.bringToFront();
                    // A scale of 1.0f moves the frame without enlarging the cell; this view
                    // becomes the start point of the next move.
                    mMainUpView.setFocusView(view,mOldView,1.0f);
                    mOldView = view;
                }
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        mtb_word_selectionofimages_gridview.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (v == null) return;
                // When the grid gains focus, its first visible cell is selected and highlighted,
                // so focus does not land without a frame; an empty grid is skipped.
                if(v instanceof GridViewTV && hasFocus){
                    if(((GridViewTV)v).getChildCount() > 0){
                        //增加移动动画
                        int index = 0;
                        ((GridViewTV)v).getChildAt(index).bringToFront();
                        mMainUpView.setFocusView(((GridViewTV)v).getChildAt(index),mOldView,1.0f);
                        ((GridViewTV)v).setSelection(index);
                        mOldView = ((GridViewTV)v).getChildAt(index);
                    }
                }
            }
        });
        mtb_word_selectionofimages_gridview.setOnItemClickListener(new AdapterView.OnItemClickListener(){
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Only positions 0 to 3 map to letters, and a click on any later cell leaves
                // strAnswer unchanged. The choice stays in memory and is sent only on navigation
                // or submit.
                switch(position){
                    case 0:
                        strAnswer = "A";
                        Toast.makeText(TbWord_SelectionOfImages_Activity.this,"您选择了选项A",Toast.LENGTH_SHORT).show();
                        break;
                    case 1:
                        strAnswer = "B";
                        Toast.makeText(TbWord_SelectionOfImages_Activity.this,"您选择了选项B",Toast.LENGTH_SHORT).show();
                        break;
                    case 2:
                        strAnswer = "C";
                        Toast.makeText(TbWord_SelectionOfImages_Activity.this,"您选择了选项C",Toast.LENGTH_SHORT).show();
                        break;
                    case 3:
                        strAnswer = "D";
                        Toast.makeText(TbWord_SelectionOfImages_Activity.this,"您选择了选项D",Toast.LENGTH_SHORT).show();
                        break;
                }

            }
        });

        // All four buttons share onClick, which tells them apart by view id.
        mtb_word_selectionofimages_leftarrow.setOnClickListener(TbWord_SelectionOfImages_Activity.this);
        mtb_word_selectionofimages_rightarrow.setOnClickListener(TbWord_SelectionOfImages_Activity.this);
        mtb_word_selectionofimages_back.setOnClickListener(TbWord_SelectionOfImages_Activity.this);
        mtb_word_selectionofimages_checksheet.setOnClickListener(TbWord_SelectionOfImages_Activity.this);
        mtb_word_testquestions_bg.addView(view);
    }

    //看图写词题型UI
    private void initViewLookPicture_ToWords(){
        // Same setup as the picture-choice layout except for the layout, its background and a
        // fixed picture, R.drawable.image1, shown whatever the page holds; clicks on cells 0 to 3
        // again pick A to D.
        mtb_word_testquestions_bg.removeAllViews();
        View view = LayoutInflater.from(this).inflate(R.layout.tbword_lookpicture_towords, null);
        rlLayout2 = (RelativeLayout) view.findViewById(R.id.ll_tb_word_lookpicture_towords_imageview_bg);
        rlLayout2.setBackgroundResource(R.drawable.item_selectionofimages_tbword_bottom_shape);
        mtb_word_lookpicture_towords_leftarrow = (ImageButton) view.findViewById(R.id.ib_tb_word_lookpicture_towords_leftarrow);
        mtb_word_lookpicture_towords_rightarrow = (ImageButton) view.findViewById(R.id.ib_tb_word_lookpicture_towords_rightarrow);
        mtb_word_lookpicture_towords_gridview = (GridViewTV) view.findViewById(R.id.gv_tb_word_lookpicture_towords_gridView);
        mtb_word_lookpicture_towords_content = (ImageView)view.findViewById(R.id.iv_tb_word_lookpicture_towords_content);
        mtb_word_lookpicture_towords_back = (ImageView)view.findViewById(R.id.iv_tb_word_lookpicture_towords_back);
        mtb_word_lookpicture_towords_checksheet = (ImageView) view.findViewById(R.id.iv_tb_word_lookpicture_towords_checksheet);

        //动画
        mMainUpView = (MainUpView) view.findViewById(R.id.mainUpView);
        mMainUpView.setEffectBridge(new EffectNoDrawBridge());
        bridge = (EffectNoDrawBridge) mMainUpView.getEffectBridge();
        bridge.setTranDurAnimTime(200);
        mMainUpView.setUpRectResource(R.drawable.white_light_10);
        mMainUpView.setDrawUpRectPadding(new Rect((int) getResources().getDimension(R.dimen.w_10) ,(int) getResources().getDimension(R.dimen.w_10) ,
                (int) getResources().getDimension(R.dimen.w_3) ,(int) getResources().getDimension(R.dimen.w_10)));
        mMainUpView.bringToFront();

        //设置适配器
        mAdapter = new TbWordSelectionOfImagesTopAdapter(this,resultbacklist);
        mtb_word_lookpicture_towords_gridview.setAdapter(mAdapter);
        mtb_word_lookpicture_towords_gridview.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener(){
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (view != null) {
                    //增加移动动画
                    view.bringToFront();
                    mMainUpView.setFocusView(view,mOldView,1.0f);
                    mOldView = view;
                }
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        mtb_word_lookpicture_towords_gridview.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (v == null) return;
                if(v instanceof GridViewTV && hasFocus){
                    if(((GridViewTV)v).getChildCount() > 0){
                        //增加移动动画
                        int index = 0;
                        ((GridViewTV)v).getChildAt(index).bringToFront();
                        mMainUpView.setFocusView(((GridViewTV)v).getChildAt(index),mOldView,1.0f);
                        ((GridViewTV)v).setSelection(index);
                        mOldView = ((GridViewTV)v).getChildAt(index);
                    }
                }
            }
        });
        mtb_word_lookpicture_towords_gridview.setOnItemClickListener(new AdapterView.OnItemClickListener(){
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                switch(position){
                    case 0:
                        strAnswer = "A";
                        Toast.makeText(TbWord_SelectionOfImages_Activity.this,"您选择了选项A",Toast.LENGTH_SHORT).show();
                        break;
                    case 1:
                        strAnswer = "B";
                        Toast.makeText(TbWord_SelectionOfImages_Activity.this,"您选择了选项B",Toast.LENGTH_SHORT).show();
                        break;
                    case 2:
                        strAnswer = "C";
                        Toast.makeText(TbWord_SelectionOfImages_Activity.this,"您选择了选项C",Toast.LENGTH_SHORT).show();
                        break;
                    case 3:
                        strAnswer = "D";
                        Toast.makeText(TbWord_SelectionOfImages_Activity.this,"您选择了选项D",Toast.LENGTH_SHORT).show();
                        break;
                }

            }
        });
        //设置图片
        mtb_word_lookpicture_towords_content.setImageResource(R.drawable.image1);
        mtb_word_lookpicture_towords_leftarrow.setOnClickListener(TbWord_SelectionOfImages_Activity.this);
        mtb_word_lookpicture_towords_rightarrow.setOnClickListener(TbWord_SelectionOfImages_Activity.this);
        mtb_word_lookpicture_towords_back.setOnClickListener(TbWord_SelectionOfImages_Activity.this);
        mtb_word_lookpicture_towords_checksheet.setOnClickListener(TbWord_SelectionOfImages_Activity.this);
        mtb_word_testquestions_bg.addView(view);
    }


    @Override
    public void onClick(View v) {
        // The arrows of both layouts behave the same: store the current choice in its slot unless
        // isFinal is set, then move. For example, on page 2 a choice of B is kept in answer[1]
        // before previou runs.
        if(v.getId() == R.id.ib_tb_word_selectionofimages_leftarrow){
            if (!isFinal) {
                if (answer!=null) {
                    answer[pageNo-1] = strAnswer;
                }
            }
            previou();
        }else if(v.getId() == R.id.ib_tb_word_selectionofimages_rightarrow){
            if (!isFinal) {
                if (answer!=null) {
                    answer[pageNo-1] = strAnswer;
                }
            }
            next();
        }else if (v.getId() == R.id.ib_tb_word_lookpicture_towords_leftarrow) {
            if (!isFinal) {
                if (answer != null) {
                    answer[pageNo - 1] = strAnswer;
                }
            }
            previou();
        }else if (v.getId() == R.id.ib_tb_word_lookpicture_towords_rightarrow) {
            if (!isFinal) {
                if (answer != null) {
                    answer[pageNo - 1] = strAnswer;
                }
            }
            next();
        }else if (v.getId() == R.id.iv_tb_word_selectionofimages_checksheet) {
            // Either answer-sheet button opens the sheet through submit.
            submit();
        }else if (v.getId() == R.id.iv_tb_word_lookpicture_towords_checksheet) {
            submit();
        }else if (v.getId() == R.id.iv_tb_word_selectionofimages_back) {
            // Back closes this screen without storing or submitting the current choice.
            finish();
        }else if (v.getId() == R.id.iv_tb_word_lookpicture_towords_back) {
            finish();
        }
    }

    /**
     * Created while the activity is constructed on the main thread and bound to its looper, so
     * both worker threads hand their replies here, where views may be changed.
     */
    private Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            // Every reply closes the dialog opened by findQuestion or submitAnswer.
            canelDialog();
            switch (msg.what){
                case 2:
                    initQuestion((String) msg.obj);
                    break;
                case 3:
                    // After a submit the page named by pageNo is fetched, which is how previou,
                    // next and submit end up showing their page.
                    if (!TextUtils.isEmpty(sourceid)) {
                        findQuestion(sourceid);
                    }
                    break;
            }
        }
    };
}
