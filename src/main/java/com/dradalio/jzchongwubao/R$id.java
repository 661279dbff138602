package com.dradalio.jzchongwubao;

/**
 * Each constant is an Android resource ID for the "id" type, used with calls such as findViewById.
 * The layout is 0xPPTTEEEE: 0x7f is the app package, 0x0a is the type byte shared by every entry
 * here, and the low 16 bits are the entry index. These are compile-time constants, so Java copies
 * the number into every class that reads them. Code built against old values keeps those values
 * until it is recompiled. The numbers can move whenever resources are added or removed, so never
 * persist an ID or compare it against a literal.
 */
public final class R$id {
    /**
     * Entries are sorted by name, not by value. For example, action_bar is 0x7f0a0041, which is
     * entry 0x41 = 65. The 516 constants span entry indexes 0x0000 through 0x0203.
     */
    public static final int action_bar = 0x7f0a0041;
    public static final int action_bar_activity_content = 0x7f0a0000;
    public static final int action_bar_container = 0x7f0a0040;
    public static final int action_bar_root = 0x7f0a003c;
    public static final int action_bar_spinner = 0x7f0a0001;
    public static final int action_bar_subtitle = 0x7f0a002f;
    public static final int action_bar_title = 0x7f0a002e;
    public static final int action_context_bar = 0x7f0a0042;
    public static final int action_menu_divider = 0x7f0a0002;
    public static final int action_menu_presenter = 0x7f0a0003;
    public static final int action_mode_bar = 0x7f0a003e;
    public static final int action_mode_bar_stub = 0x7f0a003d;
    public static final int action_mode_close_button = 0x7f0a0030;
    public static final int activity_chooser_view_content = 0x7f0a0031;
    public static final int add_clock_btn = 0x7f0a017e;
    public static final int addmark = 0x7f0a00af;
    public static final int after_pregnant_layout = 0x7f0a01f2;
    /**
     * Names such as always, beginning, both, never and withText carry the same type byte as view
     * IDs. An int from this class alone does not show whether it names a view or some other id
     * entry.
     */
    public static final int always = 0x7f0a0022;
    public static final int arrow = 0x7f0a00a2;
    public static final int back = 0x7f0a0082;
    public static final int before_pregnant_layout = 0x7f0a01f0;
    public static final int beginning = 0x7f0a001f;
    public static final int bglayout = 0x7f0a00dd;
    public static final int bookmark = 0x7f0a00a7;
    public static final int both = 0x7f0a0029;
    public static final int bottom = 0x7f0a0009;
    public static final int bottom_line = 0x7f0a0081;
    public static final int bottom_strip = 0x7f0a007e;
    public static final int bottom_strip_layout = 0x7f0a007d;
    /**
     * In name order, btn1..btn5 run 0x0140, 0x0144, 0x0142, 0x0141, 0x0143. Looking one up as btn1
     * + n gives the wrong button, so use each constant by name.
     */
    public static final int btn1 = 0x7f0a0140;
    public static final int btn2 = 0x7f0a0144;
    public static final int btn3 = 0x7f0a0142;
    public static final int btn4 = 0x7f0a0141;
    public static final int btn5 = 0x7f0a0143;
    /**
     * btn_4 is 0x016e, not 0x016d, so the btn_1..btn_4 series is not contiguous either.
     */
    public static final int btn_1 = 0x7f0a016a;
    public static final int btn_2 = 0x7f0a016b;
    public static final int btn_3 = 0x7f0a016c;
    public static final int btn_4 = 0x7f0a016e;
    public static final int btn_back = 0x7f0a00a6;
    /**
     * btn_cancle, tx_cancle and tf_cancle are three distinct IDs. A layout and its lookup must use
     * the same exact spelling.
     */
    public static final int btn_cancle = 0x7f0a00ce;
    public static final int btn_commit = 0x7f0a01af;
    public static final int btn_confirm = 0x7f0a00c3;
    public static final int btn_conversion = 0x7f0a013a;
    public static final int btn_delete = 0x7f0a00db;
    public static final int btn_edit = 0x7f0a0180;
    public static final int btn_goback_to_today = 0x7f0a017c;
    public static final int btn_hk = 0x7f0a01ab;
    public static final int btn_hs = 0x7f0a01ac;
    /**
     * Names sort as strings, so btn_key_10 sits between btn_key_1 and btn_key_2. Values do not
     * follow the digit: btn_key_0 is 0x00ea while btn_key_1 is 0x00e1, and btn_key_10 is 0x00eb.
     * Keypad code must map each key by name, not by arithmetic on the digit.
     */
    public static final int btn_key_0 = 0x7f0a00ea;
    public static final int btn_key_1 = 0x7f0a00e1;
    public static final int btn_key_10 = 0x7f0a00eb;
    public static final int btn_key_2 = 0x7f0a00e2;
    public static final int btn_key_3 = 0x7f0a00e3;
    public static final int btn_key_4 = 0x7f0a00e4;
    public static final int btn_key_5 = 0x7f0a00e5;
    public static final int btn_key_6 = 0x7f0a00e6;
    public static final int btn_key_7 = 0x7f0a00e7;
    public static final int btn_key_8 = 0x7f0a00e8;
    public static final int btn_key_9 = 0x7f0a00e9;
    public static final int btn_key_delete = 0x7f0a00ec;
    public static final int btn_key_ok = 0x7f0a00ee;
    public static final int btn_key_plus = 0x7f0a00ed;
    public static final int btn_next_month = 0x7f0a0075;
    public static final int btn_prev_month = 0x7f0a0073;
    public static final int btn_save = 0x7f0a0188;
    public static final int btn_selected = 0x7f0a017a;
    public static final int btn_start = 0x7f0a01c9;
    public static final int btn_test = 0x7f0a0194;
    public static final int btn_torch = 0x7f0a00bd;
    public static final int button1 = 0x7f0a0054;
    public static final int button2 = 0x7f0a0145;
    public static final int button3 = 0x7f0a0146;
    public static final int button4 = 0x7f0a0147;
    public static final int button5 = 0x7f0a0148;
    public static final int calendar_layout = 0x7f0a017d;
    public static final int calendar_list = 0x7f0a017f;
    public static final int cancel = 0x7f0a00bf;
    public static final int center = 0x7f0a000a;
    public static final int center_circle = 0x7f0a01ea;
    public static final int center_horizontal = 0x7f0a000b;
    public static final int center_vertical = 0x7f0a000c;
    public static final int champion_enter_layout = 0x7f0a0058;
    public static final int champion_info_enter_text = 0x7f0a005a;
    public static final int champion_info_query_button = 0x7f0a005c;
    public static final int champion_info_show = 0x7f0a005b;
    public static final int champion_info_title = 0x7f0a0059;
    public static final int checkbox = 0x7f0a0039;
    public static final int choice = 0x7f0a002a;
    public static final int circle = 0x7f0a0152;
    public static final int circle1 = 0x7f0a014f;
    public static final int circle2 = 0x7f0a01b8;
    public static final int circle3 = 0x7f0a01ba;
    public static final int circle4 = 0x7f0a01bc;
    public static final int circleview = 0x7f0a01d1;
    public static final int cku_query_option = 0x7f0a0079;
    public static final int cku_query_title = 0x7f0a005d;
    public static final int clip_horizontal = 0x7f0a000d;
    public static final int clip_vertical = 0x7f0a000e;
    public static final int collapseActionView = 0x7f0a0023;
    /**
     * comfirm (0x00c0) and confim (0x01e5) are separate IDs with different values. Swapping one
     * spelling for the other makes a lookup find a different view or none.
     */
    public static final int comfirm = 0x7f0a00c0;
    public static final int confim = 0x7f0a01e5;
    public static final int content = 0x7f0a01df;
    public static final int content_icon = 0x7f0a01de;
    public static final int curr = 0x7f0a01fa;
    public static final int data_list = 0x7f0a00f5;
    public static final int date_btn = 0x7f0a018c;
    public static final int date_layout = 0x7f0a018b;
    public static final int datepicker = 0x7f0a00c1;
    public static final int decor_content_parent = 0x7f0a003f;
    public static final int default_activity_button = 0x7f0a0034;
    public static final int delete = 0x7f0a0187;
    public static final int detail_layout = 0x7f0a01f4;
    public static final int dialog = 0x7f0a0027;
    public static final int dialog_window = 0x7f0a01e3;
    public static final int disableHome = 0x7f0a0018;
    public static final int dismiss = 0x7f0a002b;
    public static final int dog_ancesty_num = 0x7f0a0062;
    public static final int dog_breeder = 0x7f0a0066;
    public static final int dog_cku_birthday = 0x7f0a0061;
    public static final int dog_cku_num = 0x7f0a0077;
    public static final int dog_foreign_identy = 0x7f0a0067;
    public static final int dog_hair_color = 0x7f0a0065;
    public static final int dog_house_type = 0x7f0a009c;
    public static final int dog_identy = 0x7f0a0063;
    public static final int dog_name = 0x7f0a005e;
    public static final int dog_owner = 0x7f0a0064;
    public static final int dog_record_list = 0x7f0a0098;
    public static final int dog_record_list_item_delete = 0x7f0a0083;
    public static final int dog_record_tips = 0x7f0a0097;
    public static final int dog_resuce_type = 0x7f0a0089;
    public static final int dog_sex = 0x7f0a0060;
    public static final int dog_sound_button = 0x7f0a008c;
    public static final int dog_sound_title = 0x7f0a008d;
    public static final int dog_type = 0x7f0a005f;
    public static final int doghouse_engname = 0x7f0a009b;
    public static final int doghouse_name = 0x7f0a009a;
    public static final int doghouse_owner = 0x7f0a009d;
    public static final int dropdown = 0x7f0a0028;
    public static final int editText1 = 0x7f0a01ae;
    public static final int edit_query = 0x7f0a0043;
    public static final int end = 0x7f0a0020;
    public static final int event_btn = 0x7f0a018a;
    public static final int event_layout = 0x7f0a0189;
    public static final int expand_activities_button = 0x7f0a0032;
    public static final int expanded_menu = 0x7f0a0038;
    public static final int fill = 0x7f0a000f;
    public static final int fill_horizontal = 0x7f0a0010;
    public static final int fill_vertical = 0x7f0a0011;
    public static final int forward = 0x7f0a01f7;
    public static final int fragment_place = 0x7f0a017b;
    public static final int front = 0x7f0a0084;
    public static final int gapleft = 0x7f0a00ab;
    public static final int gapright = 0x7f0a00ad;
    public static final int genitourinary = 0x7f0a01a7;
    public static final int gridView1 = 0x7f0a0161;
    public static final int grid_name = 0x7f0a016f;
    public static final int gridview = 0x7f0a006f;
    public static final int header = 0x7f0a01e1;
    public static final int home = 0x7f0a0004;
    public static final int homeAsUp = 0x7f0a0019;
    public static final int horizontalScrollView1 = 0x7f0a01ca;
    public static final int icon = 0x7f0a0036;
    public static final int ifRoom = 0x7f0a0024;
    public static final int im_child = 0x7f0a01cd;
    public static final int image = 0x7f0a0033;
    public static final int image1 = 0x7f0a010e;
    public static final int imageView1 = 0x7f0a0052;
    /**
     * imageView10..imageView23 step by 2, interleaved with the text_num series, e.g. imageView4 =
     * 0x0112 between text_num_1 = 0x0111 and text_num_2 = 0x0113. imageView24 breaks the step at
     * 0x0139, and imageView1..imageView3 lie elsewhere.
     */
    public static final int imageView10 = 0x7f0a011e;
    public static final int imageView11 = 0x7f0a0120;
    public static final int imageView12 = 0x7f0a0122;
    public static final int imageView13 = 0x7f0a0124;
    public static final int imageView14 = 0x7f0a0126;
    public static final int imageView15 = 0x7f0a0128;
    public static final int imageView16 = 0x7f0a012a;
    public static final int imageView17 = 0x7f0a012c;
    public static final int imageView18 = 0x7f0a012e;
    public static final int imageView19 = 0x7f0a0130;
    public static final int imageView2 = 0x7f0a00bb;
    public static final int imageView20 = 0x7f0a0132;
    public static final int imageView21 = 0x7f0a0134;
    public static final int imageView22 = 0x7f0a0136;
    public static final int imageView23 = 0x7f0a0138;
    public static final int imageView24 = 0x7f0a0139;
    public static final int imageView3 = 0x7f0a00f6;
    public static final int imageView4 = 0x7f0a0112;
    public static final int imageView5 = 0x7f0a0114;
    public static final int imageView6 = 0x7f0a0116;
    public static final int imageView7 = 0x7f0a0118;
    public static final int imageView8 = 0x7f0a011a;
    public static final int imageView9 = 0x7f0a011c;
    public static final int image_calendar = 0x7f0a00fc;
    public static final int image_medication = 0x7f0a0167;
    public static final int image_takephoto = 0x7f0a00d7;
    public static final int imagebtn = 0x7f0a0160;
    public static final int imaging_center = 0x7f0a01a3;
    public static final int img_bottom = 0x7f0a00f7;
    public static final int img_btn = 0x7f0a00f8;
    public static final int img_clock = 0x7f0a019b;
    public static final int img_photo = 0x7f0a00d8;
    public static final int img_set = 0x7f0a01ad;
    public static final int img_tooth = 0x7f0a019a;
    public static final int img_type = 0x7f0a00c9;
    public static final int imgbtn_check = 0x7f0a0166;
    public static final int inpatient = 0x7f0a01a2;
    /**
     * intensivelayout1..7 are not in value order: 1 is 0x0153, 7 is 0x0151 and 2 is 0x0158.
     * Index-based loops over this series need an explicit array of the constants.
     */
    public static final int intensivelayout1 = 0x7f0a0153;
    public static final int intensivelayout2 = 0x7f0a0158;
    public static final int intensivelayout3 = 0x7f0a0156;
    public static final int intensivelayout4 = 0x7f0a0157;
    public static final int intensivelayout5 = 0x7f0a0154;
    public static final int intensivelayout6 = 0x7f0a0155;
    public static final int intensivelayout7 = 0x7f0a0151;
    public static final int interval_btn = 0x7f0a0192;
    public static final int interval_layout = 0x7f0a0191;
    public static final int itemimage = 0x7f0a009f;
    public static final int itemlist = 0x7f0a0149;
    public static final int itemname = 0x7f0a00a0;
    public static final int kind_list = 0x7f0a01cb;
    public static final int last = 0x7f0a01f9;
    public static final int lay_title = 0x7f0a0068;
    public static final int layout1 = 0x7f0a0104;
    /**
     * layout_1 is 0x0174 but layout_2..layout_4 are 0x01b7, 0x01b9 and 0x01bb, so the series
     * cannot be derived from its first member.
     */
    public static final int layout_1 = 0x7f0a0174;
    public static final int layout_2 = 0x7f0a01b7;
    public static final int layout_3 = 0x7f0a01b9;
    public static final int layout_4 = 0x7f0a01bb;
    public static final int layout_bar = 0x7f0a00b9;
    public static final int layout_btn = 0x7f0a0171;
    public static final int layout_btn_back = 0x7f0a00be;
    public static final int layout_btn_torch = 0x7f0a00bc;
    public static final int layout_buttom = 0x7f0a0179;
    public static final int layout_circle = 0x7f0a01d0;
    public static final int layout_header = 0x7f0a01e0;
    public static final int layout_imageview = 0x7f0a00b8;
    public static final int layout_item = 0x7f0a014e;
    public static final int layout_line = 0x7f0a0177;
    public static final int layout_month = 0x7f0a010a;
    public static final int layout_piechart = 0x7f0a01fc;
    public static final int layout_point = 0x7f0a00d0;
    public static final int layout_relative = 0x7f0a01d3;
    public static final int layout_root = 0x7f0a0150;
    public static final int layout_showview = 0x7f0a00cc;
    public static final int layout_title = 0x7f0a00f9;
    public static final int left = 0x7f0a0012;
    public static final int left_img = 0x7f0a0074;
    public static final int linearLayout1 = 0x7f0a004f;
    public static final int linearlayout_calendar = 0x7f0a0100;
    public static final int listMode = 0x7f0a0015;
    public static final int listView1 = 0x7f0a0103;
    public static final int list_account = 0x7f0a00ff;
    public static final int list_divider = 0x7f0a01dd;
    public static final int list_emergency = 0x7f0a009e;
    public static final int list_item = 0x7f0a0035;
    public static final int list_item_button = 0x7f0a0085;
    public static final int list_item_content = 0x7f0a0086;
    public static final int list_item_time = 0x7f0a0088;
    public static final int list_item_title = 0x7f0a0087;
    public static final int list_measures = 0x7f0a01e2;
    public static final int list_medication = 0x7f0a0165;
    public static final int list_name = 0x7f0a0170;
    public static final int list_textview = 0x7f0a014a;
    public static final int listview = 0x7f0a00a8;
    public static final int listview_list = 0x7f0a00b4;
    public static final int listview_mark = 0x7f0a00b5;
    public static final int login_serial_num = 0x7f0a0078;
    public static final int ly_next = 0x7f0a006d;
    public static final int ly_pre = 0x7f0a006b;
    public static final int ly_type = 0x7f0a01c2;
    public static final int mark = 0x7f0a00b0;
    public static final int marklist = 0x7f0a00ae;
    public static final int mbgview = 0x7f0a00b7;
    public static final int message = 0x7f0a01e4;
    public static final int mgridview = 0x7f0a00ef;
    public static final int middle = 0x7f0a0021;
    public static final int mtv_money = 0x7f0a0070;
    public static final int mv1 = 0x7f0a0107;
    public static final int my_record_bottom = 0x7f0a0092;
    public static final int my_record_delete = 0x7f0a0095;
    public static final int my_record_operate = 0x7f0a0093;
    public static final int my_record_replay = 0x7f0a0094;
    public static final int my_record_save = 0x7f0a0096;
    public static final int my_record_start = 0x7f0a0091;
    public static final int my_record_top = 0x7f0a008f;
    public static final int myhorizontalScrollView = 0x7f0a010f;
    public static final int myseekbar = 0x7f0a00ba;
    public static final int never = 0x7f0a0025;
    public static final int next = 0x7f0a01fb;
    public static final int none = 0x7f0a001a;
    public static final int normal = 0x7f0a0016;
    /**
     * notcie and notcie_content pair with tip/tip_content and remarks/remarks_content by value:
     * 0x0181..0x0186 run tip, tip_content, notcie, notcie_content, remarks, remarks_content.
     */
    public static final int notcie = 0x7f0a0183;
    public static final int notcie_content = 0x7f0a0184;
    public static final int operation = 0x7f0a01a1;
    public static final int out_circle = 0x7f0a01eb;
    public static final int outpatient_injection = 0x7f0a01a6;
    public static final int parbar_view = 0x7f0a010c;
    public static final int percent_pregnant = 0x7f0a01e9;
    public static final int pg_circle = 0x7f0a00f0;
    public static final int pregnant_layout = 0x7f0a01f1;
    public static final int pregnant_option = 0x7f0a01e7;
    public static final int pregnant_options = 0x7f0a01ef;
    public static final int pregnant_title = 0x7f0a01e6;
    public static final int prepare_detail_content = 0x7f0a01f6;
    public static final int prepare_detail_title = 0x7f0a01f5;
    public static final int price = 0x7f0a00a3;
    public static final int progress_circular = 0x7f0a0005;
    public static final int progress_horizontal = 0x7f0a0006;
    public static final int radio = 0x7f0a003b;
    public static final int record_add = 0x7f0a0099;
    public static final int relative1 = 0x7f0a00df;
    public static final int relative2 = 0x7f0a00e0;
    public static final int relative3 = 0x7f0a00d4;
    public static final int relative4 = 0x7f0a00d6;
    public static final int relative5 = 0x7f0a00d9;
    public static final int relativeLayout1 = 0x7f0a00c6;
    public static final int relativeLayout2 = 0x7f0a01b1;
    public static final int relativeLayout_bg = 0x7f0a01cf;
    public static final int relative_bg = 0x7f0a0198;
    public static final int relative_calendar = 0x7f0a00fb;
    public static final int relative_click = 0x7f0a00f3;
    public static final int relative_draw = 0x7f0a013f;
    public static final int relative_img = 0x7f0a0199;
    public static final int relative_money = 0x7f0a00d1;
    public static final int relative_nothing = 0x7f0a00fd;
    public static final int relative_opnion = 0x7f0a01b2;
    public static final int relative_update = 0x7f0a01b3;
    public static final int remarks = 0x7f0a0185;
    public static final int remarks_content = 0x7f0a0186;
    public static final int repeat_btn = 0x7f0a0190;
    public static final int repeat_layout = 0x7f0a018f;
    public static final int rescue_bag = 0x7f0a01e8;
    /**
     * The resuce_ spelling is used here and in dog_resuce_type, while rescue_bag spells it
     * differently. The two forms are distinct names and neither resolves to the other.
     */
    public static final int resuce_progress = 0x7f0a008b;
    public static final int resuce_response_view = 0x7f0a008a;
    public static final int resuce_title = 0x7f0a01f3;
    public static final int resultintro = 0x7f0a01bf;
    public static final int resulttitle = 0x7f0a01be;
    public static final int retest = 0x7f0a01c0;
    public static final int reveal = 0x7f0a002c;
    public static final int right = 0x7f0a0013;
    public static final int right_img = 0x7f0a0076;
    public static final int root = 0x7f0a00a5;
    public static final int rootlayout = 0x7f0a00dc;
    public static final int search_badge = 0x7f0a0045;
    public static final int search_bar = 0x7f0a0044;
    public static final int search_button = 0x7f0a0046;
    public static final int search_close_btn = 0x7f0a004b;
    public static final int search_edit_frame = 0x7f0a0047;
    public static final int search_go_btn = 0x7f0a004d;
    public static final int search_mag_icon = 0x7f0a0048;
    public static final int search_plate = 0x7f0a0049;
    public static final int search_src_text = 0x7f0a004a;
    public static final int search_voice_btn = 0x7f0a004e;
    public static final int seekbar = 0x7f0a00ac;
    public static final int seekbar_layout = 0x7f0a00a9;
    public static final int shortcut = 0x7f0a003a;
    public static final int showCustom = 0x7f0a001b;
    public static final int showHome = 0x7f0a001c;
    public static final int showTitle = 0x7f0a001d;
    public static final int show_list = 0x7f0a0057;
    public static final int split_action_bar = 0x7f0a0007;
    public static final int submit_area = 0x7f0a004c;
    public static final int surfaceView1 = 0x7f0a00b6;
    public static final int surgery_anesthesia = 0x7f0a01a5;
    public static final int switch_thought = 0x7f0a01f8;
    public static final int tabMode = 0x7f0a0017;
    public static final int tab_one = 0x7f0a007a;
    public static final int tab_three = 0x7f0a007c;
    public static final int tab_two = 0x7f0a007b;
    public static final int tease_dog_option = 0x7f0a01fd;
    public static final int tease_dog_sound = 0x7f0a01fe;
    public static final int tease_dog_title = 0x7f0a008e;
    public static final int test_item_textview = 0x7f0a01bd;
    public static final int tests = 0x7f0a01a0;
    public static final int text = 0x7f0a00b1;
    public static final int textHint = 0x7f0a00a4;
    public static final int textTitle = 0x7f0a00a1;
    public static final int textView = 0x7f0a019f;
    public static final int textView1 = 0x7f0a0050;
    public static final int textView10 = 0x7f0a015f;
    public static final int textView2 = 0x7f0a0051;
    public static final int textView3 = 0x7f0a0053;
    public static final int textView4 = 0x7f0a0055;
    public static final int textView5 = 0x7f0a0056;
    public static final int textView6 = 0x7f0a01db;
    public static final int textView8 = 0x7f0a015d;
    public static final int textView9 = 0x7f0a015e;
    public static final int text_afk = 0x7f0a01d9;
    public static final int text_afkheight = 0x7f0a01d6;
    public static final int text_afkweight = 0x7f0a01d4;
    public static final int text_comment = 0x7f0a01dc;
    public static final int text_edit = 0x7f0a00cd;
    public static final int text_item_info = 0x7f0a010d;
    public static final int text_month = 0x7f0a00f1;
    public static final int text_name = 0x7f0a019d;
    /**
     * text_num_0 (0x0110) and text_num_1 (0x0111) are adjacent, but from text_num_2 on, each value
     * is 2 above the previous one, e.g. text_num_2 = 0x0113 and text_num_20 = 0x0137. Computing
     * text_num_n as text_num_0 + n is wrong from n = 2.
     */
    public static final int text_num_0 = 0x7f0a0110;
    public static final int text_num_1 = 0x7f0a0111;
    public static final int text_num_10 = 0x7f0a0123;
    public static final int text_num_11 = 0x7f0a0125;
    public static final int text_num_12 = 0x7f0a0127;
    public static final int text_num_13 = 0x7f0a0129;
    public static final int text_num_14 = 0x7f0a012b;
    public static final int text_num_15 = 0x7f0a012d;
    public static final int text_num_16 = 0x7f0a012f;
    public static final int text_num_17 = 0x7f0a0131;
    public static final int text_num_18 = 0x7f0a0133;
    public static final int text_num_19 = 0x7f0a0135;
    public static final int text_num_2 = 0x7f0a0113;
    public static final int text_num_20 = 0x7f0a0137;
    public static final int text_num_3 = 0x7f0a0115;
    public static final int text_num_4 = 0x7f0a0117;
    public static final int text_num_5 = 0x7f0a0119;
    public static final int text_num_6 = 0x7f0a011b;
    public static final int text_num_7 = 0x7f0a011d;
    public static final int text_num_8 = 0x7f0a011f;
    public static final int text_num_9 = 0x7f0a0121;
    public static final int text_result = 0x7f0a01d8;
    public static final int text_time = 0x7f0a019c;
    public static final int text_tip = 0x7f0a01da;
    public static final int text_value = 0x7f0a0080;
    public static final int texttitle = 0x7f0a01d7;
    public static final int textview12 = 0x7f0a01d5;
    public static final int textview_knowage = 0x7f0a014b;
    public static final int textview_knowage1 = 0x7f0a014c;
    public static final int textview_title = 0x7f0a00c5;
    public static final int textweight = 0x7f0a01d2;
    public static final int tf1 = 0x7f0a013b;
    public static final int tf2 = 0x7f0a013d;
    /**
     * tf_1, tf_2 and tf_4 are 0x01c3, 0x01c4 and 0x01c5, but tf_3 is 0x01b4. tf1 and tf2 without
     * the underscore are different IDs again, at 0x013b and 0x013d.
     */
    public static final int tf_1 = 0x7f0a01c3;
    public static final int tf_2 = 0x7f0a01c4;
    public static final int tf_3 = 0x7f0a01b4;
    public static final int tf_4 = 0x7f0a01c5;
    public static final int tf_age = 0x7f0a013e;
    public static final int tf_basecontent = 0x7f0a00da;
    public static final int tf_calc = 0x7f0a015c;
    public static final int tf_cancle = 0x7f0a01a9;
    public static final int tf_confirm = 0x7f0a01aa;
    public static final int tf_count = 0x7f0a00c7;
    public static final int tf_danwei = 0x7f0a0164;
    public static final int tf_date = 0x7f0a00f4;
    public static final int tf_detail = 0x7f0a0195;
    public static final int tf_editbtn = 0x7f0a00de;
    public static final int tf_female = 0x7f0a01c8;
    public static final int tf_frag1 = 0x7f0a0175;
    public static final int tf_frag2 = 0x7f0a0176;
    public static final int tf_hks = 0x7f0a01a8;
    public static final int tf_idea = 0x7f0a0173;
    public static final int tf_intro = 0x7f0a014d;
    public static final int tf_male = 0x7f0a01c7;
    public static final int tf_medication = 0x7f0a015a;
    public static final int tf_money = 0x7f0a00d2;
    public static final int tf_month = 0x7f0a010b;
    public static final int tf_next = 0x7f0a006e;
    public static final int tf_nothing = 0x7f0a00fe;
    public static final int tf_pre = 0x7f0a006c;
    public static final int tf_result = 0x7f0a0159;
    public static final int tf_right = 0x7f0a0196;
    public static final int tf_submit = 0x7f0a0193;
    public static final int tf_text = 0x7f0a0172;
    public static final int tf_time = 0x7f0a00cb;
    public static final int tf_title = 0x7f0a0102;
    public static final int tf_total = 0x7f0a0163;
    public static final int tf_totalmoney = 0x7f0a00c8;
    public static final int tf_type = 0x7f0a00ca;
    public static final int tf_weight = 0x7f0a015b;
    public static final int tf_year = 0x7f0a013c;
    /**
     * The thought_ entries hold the five highest indexes, 0x01ff through 0x0203.
     */
    public static final int thought_drawable_id = 0x7f0a0201;
    public static final int thought_read_grid = 0x7f0a01ff;
    public static final int thought_read_layout = 0x7f0a0200;
    public static final int thought_string_en = 0x7f0a0202;
    public static final int thought_string_zh = 0x7f0a0203;
    public static final int time_btn = 0x7f0a018e;
    public static final int time_layout = 0x7f0a018d;
    public static final int timepicker = 0x7f0a01c1;
    public static final int timer_cout = 0x7f0a0090;
    public static final int tip = 0x7f0a0181;
    public static final int tip_content = 0x7f0a0182;
    public static final int tip_score = 0x7f0a01ec;
    public static final int title = 0x7f0a0037;
    public static final int titleLinear = 0x7f0a0169;
    public static final int titleTextView = 0x7f0a01b6;
    public static final int titlelist = 0x7f0a00aa;
    public static final int today_score = 0x7f0a01ed;
    public static final int today_tips = 0x7f0a01ee;
    public static final int tooth_eyes = 0x7f0a01a4;
    public static final int tooth_img = 0x7f0a0197;
    public static final int top = 0x7f0a0014;
    public static final int top_layout = 0x7f0a0072;
    public static final int tv_child = 0x7f0a01cc;
    public static final int tv_figure = 0x7f0a00fa;
    public static final int tv_intro = 0x7f0a0168;
    public static final int tv_month = 0x7f0a006a;
    public static final int tv_name = 0x7f0a0162;
    public static final int tv_parent = 0x7f0a01ce;
    public static final int tv_time = 0x7f0a00d5;
    public static final int tv_top = 0x7f0a0069;
    public static final int tv_total = 0x7f0a00f2;
    public static final int tvtext = 0x7f0a0071;
    public static final int tx_cancle = 0x7f0a0105;
    public static final int tx_confirm = 0x7f0a0106;
    public static final int typeImage = 0x7f0a00d3;
    public static final int type_list = 0x7f0a00b2;
    public static final int type_mark = 0x7f0a00b3;
    public static final int up = 0x7f0a0008;
    public static final int useLogo = 0x7f0a001e;
    /**
     * view1..view4 run 0x00c4, 0x00c2, 0x016d and 0x01c6, so their order by value differs from
     * their order by name.
     */
    public static final int view1 = 0x7f0a00c4;
    public static final int view2 = 0x7f0a00c2;
    public static final int view3 = 0x7f0a016d;
    public static final int view4 = 0x7f0a01c6;
    public static final int viewTitle = 0x7f0a01b5;
    public static final int view_bg = 0x7f0a0101;
    public static final int view_line = 0x7f0a0178;
    public static final int view_pager = 0x7f0a007f;
    public static final int viewpager = 0x7f0a00cf;
    public static final int wheel1 = 0x7f0a019e;
    public static final int wheelview = 0x7f0a01b0;
    public static final int wheelview_month = 0x7f0a0109;
    public static final int wheelview_year = 0x7f0a0108;
    public static final int withText = 0x7f0a0026;
    public static final int wrap_content = 0x7f0a002d;
}
