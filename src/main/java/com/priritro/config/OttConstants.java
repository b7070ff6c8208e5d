/*
 * Holds the app's fixed values as static fields of one class: server endpoint addresses, absolute
 * image and audio addresses, menu and page code strings, and the key names under which values are
 * stored and read back. Most endpoint addresses are built by appending a path to baseUrl, while a
 * few near the top are written out in full and so do not follow it. Every field is public static
 * final and nothing here changes at run time. A key's or code's text must be identical wherever it
 * is written and read, because matching is by exact, case-sensitive text.
 */
package com.priritro.config;

/**
 * Any String field set from a literal, or from a concatenation of such constants, is a
 * compile-time constant, so javac copies its value into each class that reads it; after editing a
 * value, recompile those readers too, or they keep the old text.
 */
public class OttConstants {
    /**
     * AUTHORITY, PRODUCT and USER are full literals rather than built from baseUrl, so editing
     * baseUrl leaves these three addresses unchanged.
     */
    public static final String AUTHORITY = "http://api.example/ott/auth";
    public static final String PRODUCT = "http://api.example/ott/product";
    public static final String USER = "http://api.example/ott/user/u";
    public static final String courseTopicsUrl = "http://api.example/ott/topics/course";//课程列表

    /**
     * Also a literal, while aiVideoTimeListUrl and tlabcVideoUrl reach the same "/user/video" path
     * through baseUrl, so the two forms drift apart if only baseUrl is edited.
     */
    public static final String userVideoUrl = "http://api.example/ott/user/video";//用户视频

    /**
     * Key names like this one are identified by their text, not by the field name: renaming the
     * field has no effect at run time, while changing the text stops readers from finding entries
     * already stored under the old text.
     */
    public static final String coursePlayVideoIdKey = "course_play_video_id";//播放课程的视频id
    public static final String coursePlayGradeIdKey = "course_play_grade_id";//播放课程的年级id

    public static final String playVideoListCourseKey = "play_video_list_course";//播放 课程视频的列表
    public static final String tbCourseResultResListKey = "tb_course_result_res_list";//课程结果资源列表

    public static final String clientUuidA = "CLIENT_UUID_A_PLACEHOLDER";
    public static final String courseVideoSourceIdListKey = "course_video_sourceid_list";//课程视频的id列表
    public static final String courseVideoIsFreeListKey = "course_video_isfree_list";//课程视频的是否免费列表

    public static final String courseVideoListIdListKey = "course_video_listid_list";

    public static final String clientUuidB = "CLIENT_UUID_B_PLACEHOLDER";


    /**
     * Root for every field below that is written as baseUrl plus a path; changing it moves all of
     * them, e.g. dbadUrl becomes the new root followed by "/dbad". Those fields must stay below
     * this line, because naming baseUrl in an earlier field's initializer is an illegal forward
     * reference that javac rejects.
     */
    public static final String baseUrl = "http://api.example/ott";

    /**
     * Menu codes are upper-case words joined by underscores, and key names are lower case; both
     * are compared by exact text, so a code edited here no longer equals any value it was meant to
     * match.
     */
    public static final String homeHeadMenuCode = "OTT_3JD_HOME_HEAD_MENU";//首页頭部菜單code

    /**
     * Shares its description with homeHeadMenuCode but holds different text; choose between the
     * two by value, not by the comment.
     */
    public static final String homeHeadMenuV2Code = "V2_OTT_HOME_HEAD_MENU";//首页頭部菜單code

    public static final String msjxJsonName = "ott_msjx_json";//名师精选json

    /**
     * Asset addresses carry their own host and full path and do not use baseUrl, so moving the API
     * root moves no image, music or animation file.
     */
    public static final String activityOrderButtonImage = "https://assets.example/upload/pics/ott_app_v2/activity/act_01/activity_order_btn3.gif";//活动订购按钮图片


    /**
     * Ends with a slash, so a file name is appended with no separator: skinImageBaseUrl + "a.png"
     * gives ".../ott_app_v2/skin/a.png", while adding another "/" would produce a double slash.
     */
    public static final String skinImageBaseUrl = "https://assets.example/upload/pics/ott_app_v2/skin/";

    /**
     * The six coach images differ only in the number word at the end of the file name, one to six;
     * they are separate fields rather than an array, so any loop over them has to list all six
     * itself.
     */
    public static final String vipAnswerCoachOneImage = "https://assets.example/upload/pics/ott_app_v2/xiaohui/vip_answer_questions_coach_one.png";//vip答疑教练第一张图片
    public static final String vipAnswerCoachTwoImage = "https://assets.example/upload/pics/ott_app_v2/xiaohui/vip_answer_questions_coach_two.png";//vip答疑教练第二张图片
    public static final String vipAnswerCoachThreeImage = "https://assets.example/upload/pics/ott_app_v2/xiaohui/vip_answer_questions_coach_three.png";//vip答疑教练第三张图片
    public static final String vipAnswerCoachFourImage = "https://assets.example/upload/pics/ott_app_v2/xiaohui/vip_answer_questions_coach_four.png";//vip答疑教练第四张图片
    public static final String vipAnswerCoachFiveImage = "https://assets.example/upload/pics/ott_app_v2/xiaohui/vip_answer_questions_coach_five.png";//vip答疑教练第五张图片
    public static final String vipAnswerCoachSixImage = "https://assets.example/upload/pics/ott_app_v2/xiaohui/vip_answer_questions_coach_six.png";//vip答疑教练第六张图片

    /**
     * Focus and default variants of one button are separate files whose paths differ only in the
     * state word; when moving a button's images, keep both paths in step.
     */
    public static final String changeCodeFocusImage = "https://assets.example/upload/pics/ott_app_v2/menu_bg/btn/v2_xxtb/btn_change_code_focus_letv.png";//更换码按钮焦点图片

    public static final String changeCodeDefaultImage = "https://assets.example/upload/pics/ott_app_v2/menu_bg/btn/v2_xxtb/btn_change_code_default_letv.png";//更换码按钮默认图片

    public static final String xxtbHomeLogoImage = "https://assets.example/upload/pics/ott_app_v2/menu_bg/v2_xxtb/xxtb_home_logo_letv.png";//首页logo图片


    public static final String educationCenterFocusImage = "https://assets.example/upload/pics/ott_app_v2/menu_bg/btn/v2_xxtb/btn_education_center_focus.png";//教育中心焦点图


    public static final String educationCenterDefaultImage = "https://assets.example/upload/pics/ott_app_v2/menu_bg/btn/v2_xxtb/btn_education_center_default.png";//教育中心默认图

    public static final String tbdcZxBgImage = "https://assets.example/upload/pics/ott_app_v2/tbdc/bg/tbdc_zx.jpg";//背景图

    /**
     * The three tfzx images share one directory and differ only in the last part of the file name.
     */
    public static final String tfzxDefaultImage = "https://assets.example/upload/pics/ott_app_v2/menu/xx_tfzx_mr.png";//默认状态

    public static final String tfzxCurrentImage = "https://assets.example/upload/pics/ott_app_v2/menu/xx_tfzx_dq.png";//当前状态

    public static final String tfzxSelectedImage = "https://assets.example/upload/pics/ott_app_v2/menu/xx_tfzx_xz.png";//选中状态

    /**
     * The six left-menu icons and both menu backgrounds all sit in the same "menu/" directory.
     */
    public static final String leftMenuDcImage = "https://assets.example/upload/pics/ott_app_v2/menu/left_dc.png";//左侧菜单图片

    public static final String leftMenuFwImage = "https://assets.example/upload/pics/ott_app_v2/menu/left_fw.png";//左侧菜单图片

    public static final String leftMenuFxImage = "https://assets.example/upload/pics/ott_app_v2/menu/left_fx.png";//左侧菜单图片

    public static final String leftMenuGdImage = "https://assets.example/upload/pics/ott_app_v2/menu/left_gd.png";//左侧菜单图片

    public static final String leftMenuKtImage = "https://assets.example/upload/pics/ott_app_v2/menu/left_kt.png";//左侧菜单图片

    public static final String leftMenuZxImage = "https://assets.example/upload/pics/ott_app_v2/menu/left_zx.png";//左侧菜单图片

    public static final String leftMenuBgImage = "https://assets.example/upload/pics/ott_app_v2/menu/left_bg.png";//左侧菜单背景图片


    public static final String leftMenuNewBgImage = "https://assets.example/upload/pics/ott_app_v2/menu/left_new_bg.png";//左侧菜单新背景图


    public static final String englishTestBgImage = "https://assets.example/upload/pics/ott_app_v2/tbdc/bg/english_test_bg.jpg";//英语检测背景图

    public static final String tbdcHomeBgMusic = "https://assets.example/upload/pics/ott_app_v2/tbdc/url/tbdc_home_bg_music.mp3";//首页背景音乐

    /**
     * The prefix of each section code, such as "V2_OTT_", "OTT_" or none as in dsmmHeadMenuCode,
     * is part of the value and must be kept exactly.
     */
    public static final String jkmyHeadMenuCode = "V2_OTT_JKMY_HEAD_MENU";//頭部菜單code

    public static final String dldjHeadMenuCode = "V2_OTT_DLDJ_HEAD_MENU";//頭部菜單code

    public static final String dsmmHeadMenuCode = "DSMM_HEAD_MENU";//頭部菜單code


    public static final String qyktHeadMenuCode = "V2_OTT_QYKT_HEAD_MENU";//頭部菜單code

    public static final String gjbHeadMenuCode = "OTT_GJB_HEAD_MENU";//头部菜单code


    public static final String gjbScratchOneImage = "https://assets.example/upload/pics/ott_app_v2/gjb/scratch_one.png";

    public static final String gjbScratchTwoImage = "https://assets.example/upload/pics/ott_app_v2/gjb/scratch_two.png";

    public static final String gjbCOneImage = "https://assets.example/upload/pics/ott_app_v2/gjb/c_one.png";

    public static final String gjbCTwoImage = "https://assets.example/upload/pics/ott_app_v2/gjb/c_two.png";

    public static final String gjbVideoCode = "V1_OTT_GJB_VIDEO";//视频列表code

    /**
     * This key, the next one and gjbKxKey and gjbBcKey all begin with "v1_gjb_" and differ only in
     * the last two letters, so a slip in that suffix reads or writes a different entry without any
     * error.
     */
    public static final String gjbYyKey = "v1_gjb_yy";

    public static final String gjbSxKey = "v1_gjb_sx";

    public static final String xxtbHomeLogoHdktImage = "https://assets.example/upload/pics/ott_app_v2/menu_bg/v2_xxtb/xxtb_home_logo_hdkt.png";//首页logo图片


    public static final String educationCenterImage = "https://assets.example/upload/pics/ott_app_v2/menu_bg/btn/v2_xxtb/btn_education_center.png";//教育中心按钮非焦点图

    public static final String gjbEducationCenterFocusImage = "https://assets.example/upload/pics/ott_app_v2/v1_ott_gjb/btn_education_center_focus_gjb.png";//教育中心按钮焦点图

    public static final String gjbEducationCenterFocusVipImage = "https://assets.example/upload/pics/ott_app_v2/v1_ott_gjb/btn_education_center_focus_vip_gjb.png";//教育中心VIP按钮焦点图

    public static final String gjbEducationCenterDefaultImage = "https://assets.example/upload/pics/ott_app_v2/v1_ott_gjb/btn_education_center_default_gjb.png";//教育中心按钮默认图
    public static final String gjbEducationCenterDefaultVipImage = "https://assets.example/upload/pics/ott_app_v2/v1_ott_gjb/btn_education_center_default_vip_gjb.png";//教育中心VIP按钮默认图

    public static final String gjbHdktLogoImage = "https://assets.example/upload/pics/ott_app_v2/menu_bg/v1_ott_gjb/logo_hdkt_gjb.png";//logo

    public static final String gjbHdktLogoVipImage = "https://assets.example/upload/pics/ott_app_v2/menu_bg/v1_ott_gjb/logo_hdkt_gjb_vip.png";//VIP logo

    public static final String freeAccessContentBgImage = "https://assets.example/upload/pics/ott_app_v2/xiaohui/free_access_content_bg.png";//免费访问内容背景图
    public static final String chinaMerchantsImage = "https://assets.example/upload/pics/ott_app_v2/xiaohui/china_merchants_image.png";
    public static final String xiaohuiForumImage = "https://assets.example/upload/pics/ott_app_v2/ad/quit/xiaohui_forum_image.png";
    public static final String xhxbJmImage = "https://assets.example/upload/pics/ott_app_v2/ad/free/xhxb_jm.png";
    public static final String xhxbQrImage = "https://assets.example/upload/pics/ott_app_v2/ad/free/xhxb_qr.png";//二维码图片
    public static final String xxtbBgImage = "https://assets.example/upload/pics/ott_app_v2/menu_bg/v2_xxtb/1_bg.jpg";//背景图片
    public static final String customerServiceImage = "https://assets.example/upload/pics/ott_app_v2/ad/quit/kf_20190919.png";//客服图片


    public static final String splashImage = "https://assets.example/upload/pics/ott_app_v2/activity/act_01/db19-11-11_splash.jpg";//闪屏图片

    public static final String gscHomeHeadMenuCode = "OTT_GSC_HOME_HEAD_MENU";//头部菜单code

    public static final String quitCode = "V2_OTT_QUIT";//退出页面code

    public static final String zhhktHeadMenuCode = "V2_OTT_ZHHKT_HEAD_MENU";//头部菜单code

    public static final String zsktXcHeadMenuCode = "V2_OTT_ZSKT_XC_HEAD_MENU";//头部菜单code

    /**
     * The file name is already percent-encoded and can be used as it stands; passing the address
     * through a URL encoder again would turn each "%" into "%25", e.g. "%E8" into "%25E8", so the
     * server would look for a different file name.
     */
    public static final String fwMp3Music = "https://assets.example/upload/pics/fwmp3/%E8%B4%A2%E7%A5%9E%E5%88%B0.mp3";

    public static final String v3HomeHeadMenuCode = "V3_HOME_HEAD_MENU";//V3首页头部菜单code

    public static final String tbdcIndexMenuCode = "OTT_TBDC_INDEX_MENU";//首页菜单code

    public static final String tbdcLionImage = "https://assets.example/upload/pics/ott_app_v2/menu_bg/tbdc/lion.png";

    public static final String tbdcUserBgImage = "https://assets.example/upload/pics/ott_app_v2/tbdc/url/tbdc_user_bg_190530.jpg";//用户背景图

    public static final String tbdcSubjectBgImage = "https://assets.example/upload/pics/ott_app_v2/tbdc/url/tbdc_subject_bg_190530.jpg";//科目背景图

    public static final String tbdcSubjectCourseListBgImage = "https://assets.example/upload/pics/ott_app_v2/tbdc/bg/tbdc_subject_courselist_bg.jpg";//科目课程列表背景图

    public static final String dbadUrl = baseUrl+"/dbad";


    public static final String tPathUrl = baseUrl+"/t";

    public static final  String commUrl = baseUrl+"/comm";


    public static final String statUrl = baseUrl+"/stat";//统计

    public static final String configUrl =baseUrl+"/config";

    public static final String configListUrl =baseUrl+"/config/configList";



    public static final String  msjxListUrl = baseUrl+"/topics/msjxList";//名师精选

    /**
     * The fields around this one that begin with "/topics" (msjxList, v2/GroupMenu, ztgroup, menu,
     * group_v2) each concatenate baseUrl directly, so editing topicsUrl alone does not change
     * them.
     */
    public static final String  topicsUrl = baseUrl+"/topics";

    public static final String groupMenuV2Url = baseUrl+"/topics/v2/GroupMenu";

    public static final String  ztGroupUrl = baseUrl+"/topics/ztgroup";
    public static final String  topicsMenuUrl = baseUrl+"/topics/menu";

    public static final String groupV2Url = baseUrl+"/topics/group_v2";

    /**
     * examPageUrl and examQuestionUrl extend the "/exam" path that examUrl holds, and wrongBookUrl
     * extends "/exam/test_ai"; each one is a separate concatenation of baseUrl, not of examUrl.
     */
    public static final String  examPageUrl = baseUrl+"/exam/page";//试卷列表

    public static final String  aiVideoTimeListUrl = baseUrl+"/user/video/ai/videoTimeList";//ai视频时间列表

    public static final String  examQuestionUrl = baseUrl+"/exam/question";//请求试题

    public static final String  wrongBookUrl = baseUrl+"/exam/test_ai/getWrongBook";//ai错题本获取

    public static final String  tlabcVideoUrl = baseUrl+"/user/video/tlabc";

    /**
     * The same address as actPathUrl without the trailing slash, so a caller adding a sub-path
     * must supply the separator, as in actUrl + "/x".
     */
    public static final String actUrl = baseUrl+"/act";//活动

    public static final String actPathUrl = baseUrl+"/act/";//活动


    public static final String videoUrl = baseUrl+"/video";//视频数据

    public static final String logsUrl = baseUrl+"/logs";//日志

    public static final String  examUrl = baseUrl+"/exam";//考试

    public static final String  experienceUrl = baseUrl+"/experience";//体验

    public static final String  treeUrl = baseUrl+"/tree";
    /**
     * A four-character String, not a number: only String.equals with "0000" matches, so the int 0,
     * the text "0", or a number formatted without leading zeros does not.
     */
    public static  final  String zeroCode = "0000";
    public static final String gjbKxKey = "v1_gjb_kx";

    public static final String gjbBcKey = "v1_gjb_bc";


    public static final String hdktTbdcBgImage = "https://assets.example/upload/pics/ott_app_v2/ott_hdkt/bg/tbdc_bg.jpg";//背景图

    public static final String hdktPydBgImage = "https://assets.example/upload/pics/ott_app_v2/ott_hdkt/bg/pyd_bg.jpg";//背景图

    public static final String finishActivityKfQrImage = "https://assets.example/upload/pics/ott_app_v2/ad/quit/finish_activity_kf_qr.png";//退出页面，客服二维码

    public static final String finishActivityGzhQrImage = "https://assets.example/upload/pics/ott_app_v2/ad/quit/finish_activity_gzh_qr.png";//退出页面，公众号二维码

    public static final String tbktLogoKfImage = "https://assets.example/upload/pics/ott_app_v2/menu_bg/v2_xxtb/tbkt_logo_kf.png";//客服logo

    public static final String zhktLogoKfImage = "https://assets.example/upload/pics/ott_app_v2/menu_bg/zhhkt/zhkt_logo_kf.png";//客服logo

    public static final String yxXjLogoBgImage = "https://assets.example/upload/pics/ott_app_v2/menu_bg/yx_xj_logo_bg.jpg";//logo背景图片


    public static final String xhxbJmLetvImage = "https://assets.example/upload/pics/ott_app_v2/ad/free/xhxb_jm_letv.png";

    public static final String xhxbQrLetvImage = "https://assets.example/upload/pics/ott_app_v2/ad/free/xhxb_qr_letv.png";//二维码图片（乐视）

    public static final String pydGzhQrImage = "https://assets.example/upload/pics/ott_app_v2/menu_bg/pyd_gzh_qr.png";//公众号二维码图片

    public static final String pydKfPhoneImage = "https://assets.example/upload/pics/ott_app_v2/menu_bg/pyd_kf_phone.png";//客服电话图片

    public static final String chinaMerchantsLetvImage = "https://assets.example/upload/pics/ott_app_v2/xiaohui/china_merchants_image_letv.png";

    /**
     * The plain quit background and its no-recommendation alternative share the ad/quit directory
     * with the other quit-page images that follow.
     */
    public static final String quitBgImage = "https://assets.example/upload/pics/ott_app_v2/ad/quit/quit_bg.png";//退出页面 背景图片

    public static final String quitNoRecommendBgImage = "https://assets.example/upload/pics/ott_app_v2/ad/quit/quit_no_recommend_bg.png";//退出页面 背景图片（没有推荐时的背景图）

    public static final String finishNewPageBgImage = "https://assets.example/upload/pics/ott_app_v2/ad/quit/finish_new_page_bg.jpg";//退出页面背景图片

    public static final String finishNewPageBannerBgImage = "https://assets.example/upload/pics/ott_app_v2/ad/quit/finish_new_page_banner_bg.png";//退出页面Banner背景图片

    public static final String finishEducationCenterFocusImage = "https://assets.example/upload/pics/ott_app_v2/ad/quit/finish_new_page_education_center_focus_btn.png";//退出页面教育中心获取焦点图片

    public static final String finishEducationCenterUnfocusImage = "https://assets.example/upload/pics/ott_app_v2/ad/quit/finish_new_page_education_center_unfocus_btn.png";//退出页面教育中心失去焦点图片

    public static final String finishExitFocusImage = "https://assets.example/upload/pics/ott_app_v2/ad/quit/finish_new_page_exit_focus_btn.png";//退出页面退出获取焦点图片

    public static final String finishExitUnfocusImage = "https://assets.example/upload/pics/ott_app_v2/ad/quit/finish_new_page_exit_unfocus_btn.png";//退出页面退出失去焦点图片

    public static final String finishLookFocusImage = "https://assets.example/upload/pics/ott_app_v2/ad/quit/finish_new_page_look_focus_btn.png";//退出页面查看获取焦点图片

    public static final String finishLookUnfocusImage = "https://assets.example/upload/pics/ott_app_v2/ad/quit/finish_new_page_look_unfocus_btn.png";//退出页面查看失去焦点图片

    public static final String finishZxingImage = "https://assets.example/upload/pics/ott_app_v2/ad/quit/finish_new_page_zxing.png";//退出页面二维码图片

    public static final String v3XxtbktTjImage = "https://assets.example/upload/pics/ott_app_v2/ad/quit/v3_xxtbkt_tj_v2.png";//推荐图片

    /**
     * The banner background exists in three files: the plain name, one ending "_qr" and one ending
     * "_no_qr" (finishBannerBgNoQrImage).
     */
    public static final String finishNewPageBannerBgQrImage = "https://assets.example/upload/pics/ott_app_v2/ad/quit/finish_new_page_banner_bg_qr.png";//退出页面Banner背景图（带二维码）

    /**
     * The exam keys here, "testid", "answers_array" and "marks_score", are separate entries, each
     * read back only by its own exact text.
     */
    public static final String testIdKey = "testid";//试卷的id

    public static final String answersArrayKey = "answers_array";//用户答案的数组
    public static final String marksScoreKey = "marks_score";//得分

    /**
     * Declared as Integer rather than int, so it is not a compile-time constant: it is boxed once
     * when the class initialises and is read from the field at run time. 1000 lies outside the
     * -128 to 127 range that Integer.valueOf caches, so compare it with equals or intValue, not
     * ==, against another Integer.
     */
    public static final Integer integerOneThousand = 1000;
    /**
     * Also boxed; where an int is expected, as in arithmetic or an int parameter, 10001 is unboxed
     * automatically.
     */
    public static final Integer integerTenThousandOne = 10001;

    /**
     * Single-word keys are matched exactly, so "Video" or "TEST" would name different entries.
     */
    public static final String videoKey = "video";
    public static final String testKey = "test";

    public static final String groupListUrl = baseUrl+"/topics"+"/group_list";
    public static final String listIdKey = "list_id";

    public static final String ztVideoKey = "zt_video";
    public static final String gradeNameKey = "grade_name";
    public static final String groupTypeKey = "group_type";


    /**
     * Unlike the upper-case head-menu codes, these menu codes are lower case, and the case must be
     * kept in any value compared with them.
     */
    public static final String v3MenuXxtbTjwKxjCode = "v3_menu_xxtb_tjw_kxj";

    public static final String v2MenuXxtbMsjxCode = "v2_menu_xxtb_msjx";//名师精选

    public static final String v2MenuXxtbMsjxMoreCode = "v2_menu_xxtb_msjx_more";//名师精选 更多


    public static final String configKindKey = "config_kind";
    /**
     * Holds "ztid", the same text as ztIdAltKey, so both fields name one entry; equal string
     * constants are interned, so ztIdKey == ztIdAltKey is true as well.
     */
    public static final String ztIdKey = "ztid";
    public static final String ztGroupKey = "ztgroup";
    public static final String msjxGroupKey  = "msjxgroup";//名师精选 模块



    public static final String entitySubjectKey = "entity_subject";//实体科目


    /**
     * The channel-advert keys all begin with "is_channel_advert_page_to_" and differ in the tail,
     * so each names its own entry.
     */
    public static final String channelAdvertToVideoKey = "is_channel_advert_page_to_video";//频道广告界面 到 视频列表界面
    public static final String channelAdvertToHomeBackKey = "is_channel_advert_page_to_home_back";//频道广告界面 返回首页
    public static final String channelAdvertToContentBackKey = "is_channel_advert_page_to_content_back";//频道广告界面 返回内容界面
    public static final String channelAdvertToEntityIdKey = "is_channel_advert_page_to_entityid";//频道广告界面 到 相关页面 entityid
    public static final String channelAdvertToFreeVideoNumberKey = "is_channel_advert_page_to_free_video_number";//频道广告界面 到 相关页面 免费视频 数量
    public static final String freeVideoPositionListKey = "free_video_position_list";//免费视频位置列表

    /**
     * The stored text is "app_backgroud", spelled differently from the field name; lookups depend
     * on that exact text alone.
     */
    public static final String appBackgroundKey = "app_backgroud";//应用背景数据
    /**
     * A display label in Chinese characters rather than a key; javac must read this file in the
     * encoding it was saved in, such as UTF-8, or the label compiles to different characters.
     */
    public static final String myLabel = "我的";
    /**
     * As with appBackgroundKey, the text "change_backgroud" is what gets matched, whatever the
     * field is called.
     */
    public static final String changeBackgroundKey = "change_backgroud";//更改背景的数据
    /**
     * The module keys differ only in the size part; module2x4Key uses an upper-case "X", so
     * "module_2x4" would not match it.
     */
    public static final String module4Key = "module_4";
    public static final String module8Key = "module_8";
    public static final String module9Key = "module_9";
    public static final String module2x4Key = "module_2X4";
    /**
     * A primitive int constant, unlike the Integer fields, so javac inlines 2 into readers and it
     * can serve as a case label in a switch on an int.
     */
    public static final int codeTwo = 2;

    public static final String videoIdKey = "videoid";//视频的id

    /**
     * Its text equals ztIdKey's, so storing different values under the two fields in one map keeps
     * only the one written last.
     */
    public static final String ztIdAltKey = "ztid";

    /**
     * The start-activity keys for the zt id, menu id and zt string share the "start_activity_"
     * prefix and differ only in the tail.
     */
    public static final String startActivityZtIdKey = "start_activity_zt_id";
    public static final String unitEssayIdKey = "unit_essay_id";//单元作文id



    public static final String startActivityMenuIdKey = "start_activity_menu_id";


    public static final String startActivityZtStringKey = "start_activity_zt_string";

    /**
     * The seven codes from "11001100" to "11001106" are eight-digit Strings that rise by one; they
     * match only text with the same digits, so a numeric 11001100 must be turned into text first,
     * and surrounding spaces prevent a match.
     */
    public static final String code11001100 = "11001100";

    public static final String code11001101 = "11001101";

    public static final String code11001102 = "11001102";

    public static final String code11001103 = "11001103";
    public static final String code11001104 = "11001104";
    public static final String code11001105 = "11001105";
    public static final String code11001106 = "11001106";

    /**
     * The text ends in "backgroup", as does homeToCourseBackgroundKey's; both are matched exactly
     * as written.
     */
    public static final String startZtSendBackgroundKey = "start_zt_send_backgroup";

    /**
     * The String "1", compared by text, so "01", " 1" or the int 1 does not match it.
     */
    public static final String oneValue = "1";

    public static final String homeToCourseBackgroundKey = "home_to_course_backgroup";//课程背景图片

    public static final String courseNextZtIdKey = "course_next_zt_id";//下一个页面课程id

    public static final String courseNextCoursePageKey = "course_next_course_page";//下一个页面页数



    /**
     * Each gsc button image sits in gsc/btn/tv and is named by a number and a letter; buttons 4, 5
     * and 6 each have D, C and F files, while buttons 1, 2 and 3 have only an F file.
     */
    public static final String gscBtn5CImage = "https://assets.example/upload/pics/ott_app_v2/gsc/btn/tv/5_c.png";

    public static final String gscBtn5FImage = "https://assets.example/upload/pics/ott_app_v2/gsc/btn/tv/5_f.png";

    public static final String gscBtn6DImage = "https://assets.example/upload/pics/ott_app_v2/gsc/btn/tv/6_d.png";

    public static final String gscBtn6CImage = "https://assets.example/upload/pics/ott_app_v2/gsc/btn/tv/6_c.png";

    public static final String gscBtn6FImage = "https://assets.example/upload/pics/ott_app_v2/gsc/btn/tv/6_f.png";

    public static final String gscBtn1FImage = "https://assets.example/upload/pics/ott_app_v2/gsc/btn/tv/1_f.png";

    public static final String gscBtn2FImage = "https://assets.example/upload/pics/ott_app_v2/gsc/btn/tv/2_f.png";

    public static final String gscBtn3FImage = "https://assets.example/upload/pics/ott_app_v2/gsc/btn/tv/3_f.png";

    /**
     * The gsc_ed and gsc_tb images follow the same D, C and F naming in the same directory.
     */
    public static final String gscEdDImage = "https://assets.example/upload/pics/ott_app_v2/gsc/btn/tv/gsc_ed_d.png";

    public static final String gscEdCImage = "https://assets.example/upload/pics/ott_app_v2/gsc/btn/tv/gsc_ed_c.png";

    public static final String gscEdFImage = "https://assets.example/upload/pics/ott_app_v2/gsc/btn/tv/gsc_ed_f.png";

    public static final String gscTbDImage = "https://assets.example/upload/pics/ott_app_v2/gsc/btn/tv/gsc_tb_d.png";

    public static final String gscTbCImage = "https://assets.example/upload/pics/ott_app_v2/gsc/btn/tv/gsc_tb_c.png";

    public static final String gscTbFImage = "https://assets.example/upload/pics/ott_app_v2/gsc/btn/tv/gsc_tb_f.png";

    public static final String gscGradeItemPosKey = "gsc_grade_item_pos";//年级选择的position

    public static final String gscGradeItemNoteKey = "gsc_grade_item_note";//年级选择注意事项
    public static final String gscCourseItemIdKey = "gsc_course_item_id";//课程id


    public static final String gscAppIntroductionImage = "https://assets.example/upload/pics/ott_app_v2/haoke/gsc/app_introduction_picture.png";//使用说明图片

    public static final String gscOriginalBgImage = "https://assets.example/upload/pics/ott_app_v2/gsc/bg/original_bg_tv.png";//原文背景图

    public static final String gscOriginalAppreciationImage = "https://assets.example/upload/pics/ott_app_v2/gsc/img/original_appreciation_and_reading_img.png";//原文赏析图片

    public static final String gscOriginalRecitationImage = "https://assets.example/upload/pics/ott_app_v2/gsc/img/original_recitation_challenge_img.png";//原文背诵挑战图片

    public static final String gscOriginalTranslationImage = "https://assets.example/upload/pics/ott_app_v2/gsc/img/original_translation_reading_img.png";//原文翻译图片

    public static final String gscOriginalVoiceImage = "https://assets.example/upload/pics/ott_app_v2/gsc/img/original_voice_reading_img.png";//原文朗读图片

    public static final String gscOriginalPauseImage = "https://assets.example/upload/pics/ott_app_v2/gsc/img/original_pause_btn.png";//原文暂停按钮图片

    public static final String gscOriginalPlayImage = "https://assets.example/upload/pics/ott_app_v2/gsc/img/original_play_btn.png";//原文播放按钮图片

    public static final String gscOriginalStartTypeKey = "gsc_original_start_type";//原文开始类型
    public static final String eventTypeKey = "event_type";//事件类型Key

    /**
     * Differs from zhhktHeadMenuCode only in the prefix, "V3_" against "V2_", so the two codes
     * never match each other.
     */
    public static final String v3ZhhktHeadMenuCode = "V3_OTT_ZHHKT_HEAD_MENU";//头部菜单code


    /**
     * The default and focus images of the return button differ only by the "_f" before the
     * extension.
     */
    public static final String rabbitReturnImage = "https://assets.example/upload/pics/ott_app_v2/zhkt_txb/nav/rabbit_return.png";//返回按钮默认图片



    public static final String rabbitReturnFocusImage = "https://assets.example/upload/pics/ott_app_v2/zhkt_txb/nav/rabbit_return_f.png";//返回按钮焦点图片


    public static final String newVersionDefaultImage = "https://assets.example/upload/pics/ott_app_v2/bbzhkt/go_to_the_new_version_image_default.png";//转到新版按钮默认图片



    public static final String newVersionFocusImage = "https://assets.example/upload/pics/ott_app_v2/bbzhkt/go_to_the_new_version_image_focus.png";//转到新版按钮焦点图片

    public static final String txbBannerImage = "https://assets.example/upload/pics/ott_app_v2/ad/quit/txb_banner_image.png";//banner图片

    public static final String tuxiaobeiCourseDetailsBgImage = "https://assets.example/upload/pics/ott_app_v2/tuxiaobei/course_details_page_bg.jpg";//课程详情页背景图

    public static final String mfzwHomeHeadMenuCode = "3JD_MFZW_HOME_HEAD_MENU";//头部菜单code

    public static final String mfzwLv2BgImage = "https://assets.example/upload/pics/ott_app_v2/menu_bg/mfzw_lv2_bg.png";//背景图片

    /**
     * "categorykind" has no underscore, unlike configKindKey's "config_kind"; each key must be
     * typed exactly as stored here.
     */
    public static final String categoryKindKey = "categorykind";

    public static final String zhxktGroupIdKey = "zhxkt_group_id";

    public static final String qyktLogoNoQrImage = "https://assets.example/upload/pics/ott_app_v2/qykt/qy_logo_no_qr.png";//Logo（没有二维码）

    public static final String finishBannerBgNoQrImage = "https://assets.example/upload/pics/ott_app_v2/ad/quit/finish_new_page_banner_bg_no_qr.png";//退出页面Banner背景图（没有二维码）

    public static final String mfzwLv2BgNoQrImage = "https://assets.example/upload/pics/ott_app_v2/menu_bg/mfzw_lv2_bg_no_qr.png";//背景图（没有二维码）

    public static final String mfzwLv1BgNoQrImage = "https://assets.example/upload/pics/ott_app_v2/menu_bg/mfzw_lv1_bg_no_qr.png";//背景图（没有二维码）

    public static final String tbdcBgNoQrImage = "https://assets.example/upload/pics/ott_app_v2/tbdc/url/bg_no_qr.jpg";//背景图（没有二维码）

    public static final String yxXj01BgNoQrImage = "https://assets.example/upload/pics/ott_app_v2/menu_bg/yx_xj_01_bg_no_qr.png";//背景图片（没有二维码）


    public static final String gscG01HomeMenuCode = "3JD_GSC_G01_HOME_MENU";//首页菜单code

    public static final String gscMainBgImage = "https://assets.example/upload/pics/ott_app_v2/gsc/bg/main_bg_tv.png";//主背景图



    /**
     * The main gsc background comes in three files, main_bg_tv, main_bg_tv_no_grade and
     * main_bg_tv_grade_image, all in gsc/bg.
     */
    public static final String gscMainBgNoGradeImage = "https://assets.example/upload/pics/ott_app_v2/gsc/bg/main_bg_tv_no_grade.png";//主背景图(无年级)



    public static final String gscMainBgGradeImage = "https://assets.example/upload/pics/ott_app_v2/gsc/bg/main_bg_tv_grade_image.png";//主背景图（年级）



    public static final String gscBtn4DImage = "https://assets.example/upload/pics/ott_app_v2/gsc/btn/tv/4_d.png";

    public static final String gscBtn4CImage = "https://assets.example/upload/pics/ott_app_v2/gsc/btn/tv/4_c.png";

    public static final String gscBtn4FImage = "https://assets.example/upload/pics/ott_app_v2/gsc/btn/tv/4_f.png";

    public static final String gscBtn5DImage = "https://assets.example/upload/pics/ott_app_v2/gsc/btn/tv/5_d.png";




    /**
     * Carries a "tb_" prefix, so it names a different entry from groupTypeKey's "group_type".
     */
    public static final String tbGroupTypeKey = "tb_group_type";

    public static final String tbTestBgImage = "https://assets.example/upload/pics/ott_app_v2/menu_bg/v2_xxtb/tb_test_bg.png";//试题背景图

    public static final String mszzHomeHeadMenuCode = "OTT_MSZZ_HOME_HEAD_MENU";//头部菜单code


    /**
     * The tbdc tbkt images, here and on the home page, come only in D and F files, with no C file
     * as the gsc and sekp buttons have.
     */
    public static final String tbdcTbktDImage = "https://assets.example/upload/pics/ott_app_v2/menu_bg/tbdc/tbdc_tbkt_d.png";

    public static final String tbdcTbktFImage = "https://assets.example/upload/pics/ott_app_v2/menu_bg/tbdc/tbdc_tbkt_f.png";

    public static final String tbdcJhHomeBgImage = "https://assets.example/upload/pics/ott_app_v2/menu_bg/tbdc/tbdc_jh_home_bg.jpg";//首页背景图片

    public static final String tbdcJhHomeTbktDImage = "https://assets.example/upload/pics/ott_app_v2/menu_bg/tbdc/tbdc_jh_home_tbkt_d.png";

    public static final String tbdcJhHomeTbktFImage = "https://assets.example/upload/pics/ott_app_v2/menu_bg/tbdc/tbdc_jh_home_tbkt_f.png";

    /**
     * The sekp tbkt button has D, C and F files in sekp/tj/menu_btn.
     */
    public static final String sekpTbktDImage = "https://assets.example/upload/pics/ott_app_v2/sekp/tj/menu_btn/sekp_tbkt_d.png";

    public static final String sekpTbktCImage = "https://assets.example/upload/pics/ott_app_v2/sekp/tj/menu_btn/sekp_tbkt_c.png";

    public static final String sekpTbktFImage = "https://assets.example/upload/pics/ott_app_v2/sekp/tj/menu_btn/sekp_tbkt_f.png";

    public static final String vstiLogoImage = "https://assets.example/upload/pics/ott_app_v2/menu_bg/v2_xxtb/vsti_logo_img.jpg";//logo图片

    public static final String pydVideoBgPhoneImage = "https://assets.example/upload/pics/ott_app_v2/activity/act_01/pyd/activity_pyd_video_bg_phone.png";//视频界面背景图片phone


    public static final String gscOriginalIsAppreciationKey = "gsc_original_is_appreciation";//原文赏析

    public static final String gscOriginalIsChallengeKey = "gsc_original_is_challenge";//原文挑战


    public static final String isGscCourseContentKey = "is_gsc_course_content";

    public static final String isGscVideoKey = "is_gsc_video";



    public static final String isGscAppreciationKey = "is_gsc_appreciation";

    public static final String gscOriginalBgMusic = "https://assets.example/upload/pics/ott_app_v2/gsc/url/gsc_original_bg_music.mp3";//原文背景音乐




    public static final String ancientPoemsEducationBgImage = "https://assets.example/upload/pics/ott_app_v2/gsc/bg/fragment_ancient_poems_education_center_bg.png";//古诗词教育中心背景图片

    public static final String sekpHomeHeadMenuCode = "OTT_SEKP_HOME_HEAD_MENU";//头部菜单code

    /**
     * The five sekp_hdcg_test keys (pos, list, is_back, level, current_level_number) share one
     * prefix and differ only in the tail.
     */
    public static final String sekpHdcgTestPosKey = "sekp_hdcg_test_pos";//测试位置

    public static final String sekpHdcgTestListKey = "sekp_hdcg_test_list";//测试题目列表

    /**
     * Boxed like integerOneThousand; 200 is also outside the cached range, so two separately boxed
     * 200s can be different objects and == between them may be false.
     */
    public static final Integer integerTwoHundred = 200;

    public static final String sekpHdcgTestIsBackKey = "sekp_hdcg_test_is_back";//是否返回

    public static final String sekpHdcgTestLevelKey = "sekp_hdcg_test_level";//测试等级

    public static final String sekpHdcgTestCurrentLevelNumberKey = "sekp_hdcg_test_current_level_number";//测试当前等级


    public static final String sekpHomeBgMusic = "https://assets.example/upload/pics/ott_app_v2/sekp/url/sekp_home_bg_music.mp3";//首页背景音乐


    /**
     * Its "sekp_" prefix keeps it a separate entry from homeToCourseBackgroundKey.
     */
    public static final String sekpHomeToCourseBackgroundKey = "sekp_home_to_course_backgroup";//课程背景图

    /**
     * "is_start_tbfw_page" and "is_tbfw" on the next field are different texts, so a value written
     * under one is not found under the other.
     */
    public static final String isStartTbfwPageKey = "is_start_tbfw_page";

    public static final String isTbfwKey = "is_tbfw";



    public static final String privacyAgreementBgImage = "https://assets.example/upload/pics/ott_app_v2/agreement/privacy_agreement_page_bg.png";//隐私协议背景图片



    public static final String sekpFinishWpcImage = "https://assets.example/upload/pics/ott_app_v2/ad/quit/sekp_finish_page_wpc_x_app_pic.png";//退出页面图片


    /**
     * The five home-course images share sekp/bg and differ only in the four-letter part of the
     * file name.
     */
    public static final  String  sekpHomeCourseXcdhImage  = "https://assets.example/upload/pics/ott_app_v2/sekp/bg/sekp_home_course_xcdh_pic.png";//首页课程图片


    public static final  String  sekpHomeCourseRlcxImage  = "https://assets.example/upload/pics/ott_app_v2/sekp/bg/sekp_home_course_rlcx_pic.png";//首页课程图片


    public static final  String  sekpHomeCourseKldgImage  = "https://assets.example/upload/pics/ott_app_v2/sekp/bg/sekp_home_course_kldg_pic.png";//首页课程图片


    public static final  String  sekpHomeCourseKpwgImage  = "https://assets.example/upload/pics/ott_app_v2/sekp/bg/sekp_home_course_kpwg_pic.png";//首页课程图片


    /**
     * Last constant of the class; a new field added below it that is built from baseUrl still
     * compiles, since baseUrl is declared above.
     */
    public static final  String  sekpHomeCourseHbgsImage  = "https://assets.example/upload/pics/ott_app_v2/sekp/bg/sekp_home_course_hbgs_pic.png";//首页课程图片




}
