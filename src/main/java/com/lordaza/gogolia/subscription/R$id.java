/*
 * Maps each name to a fixed int identifier, so Java code can refer to views, navigation targets
 * and layout option values by name rather than by raw number. The class holds only public static
 * final int fields with literal initializers, so each one is a compile-time constant and the class
 * has no runtime state, setup or call order. Every value is distinct, and the values rise strictly
 * in declaration order, from 2131361793 at BOTTOM_END to 2131362595 at zero_corner_chip. Callers
 * read the fields directly; nothing here computes, checks or changes them.
 */
package com.lordaza.gogolia.subscription;

/**
 * Marked final so no subclass can add fields or hide these ones, which means R$id.name always
 * resolves to the values declared here.
 */
public final class R$id {
  /**
   * This is a compile-time constant, so javac copies 2131361793 into every class that uses
   * BOTTOM_END. If the literal is edited here, callers see the new number only once they are
   * recompiled too, so a partial rebuild can leave old and new numbers in use at the same time.
   */
  public static final int BOTTOM_END = 2131361793;
  
  /**
   * Fields are listed in character-code order of their names, with upper-case names ahead of
   * lower-case ones, and the values follow that same order. For example, TOP_START at 2131361805
   * sits just below accelerate at 2131361806.
   */
  public static final int BOTTOM_START = 2131361794;
  
  /**
   * Values are not consecutive across the class: BOTTOM_START is 2131361794 and NO_DEBUG is
   * 2131361798, so 2131361795 to 2131361797 match no field here. Code must not step from one id to
   * the next by adding 1; it should name each field it needs.
   */
  public static final int NO_DEBUG = 2131361798;
  
  public static final int SHOW_ALL = 2131361800;
  
  public static final int SHOW_PATH = 2131361801;
  
  public static final int SHOW_PROGRESS = 2131361802;
  
  public static final int TOP_END = 2131361804;
  
  public static final int TOP_START = 2131361805;
  
  public static final int accelerate = 2131361806;
  
  public static final int accessibility_action_clickable_span = 2131361807;
  
  /**
   * The 32 fields accessibility_custom_action_0 to _31 take the unbroken run 2131361808 to
   * 2131361839 (839 − 808 + 1 = 32). They are ordered by the text of the name, not by the number
   * in the suffix.
   */
  public static final int accessibility_custom_action_0 = 2131361808;
  
  public static final int accessibility_custom_action_1 = 2131361809;
  
  /**
   * Worked example of that text ordering: _1 is 2131361809 and _10 is 2131361810, so _0 plus 2
   * gives _10, not _2. Mapping an index to one of these ids therefore needs an explicit array or
   * switch over the named fields, not arithmetic on _0.
   */
  public static final int accessibility_custom_action_10 = 2131361810;
  
  public static final int accessibility_custom_action_11 = 2131361811;
  
  public static final int accessibility_custom_action_12 = 2131361812;
  
  public static final int accessibility_custom_action_13 = 2131361813;
  
  public static final int accessibility_custom_action_14 = 2131361814;
  
  public static final int accessibility_custom_action_15 = 2131361815;
  
  public static final int accessibility_custom_action_16 = 2131361816;
  
  public static final int accessibility_custom_action_17 = 2131361817;
  
  public static final int accessibility_custom_action_18 = 2131361818;
  
  public static final int accessibility_custom_action_19 = 2131361819;
  
  /**
   * _2 comes right after _19 (2131361819) because the character '2' sorts after '1'. The same rule
   * places _3 after _29 and _4 after _31.
   */
  public static final int accessibility_custom_action_2 = 2131361820;
  
  public static final int accessibility_custom_action_20 = 2131361821;
  
  public static final int accessibility_custom_action_21 = 2131361822;
  
  public static final int accessibility_custom_action_22 = 2131361823;
  
  public static final int accessibility_custom_action_23 = 2131361824;
  
  public static final int accessibility_custom_action_24 = 2131361825;
  
  public static final int accessibility_custom_action_25 = 2131361826;
  
  public static final int accessibility_custom_action_26 = 2131361827;
  
  public static final int accessibility_custom_action_27 = 2131361828;
  
  public static final int accessibility_custom_action_28 = 2131361829;
  
  public static final int accessibility_custom_action_29 = 2131361830;
  
  public static final int accessibility_custom_action_3 = 2131361831;
  
  public static final int accessibility_custom_action_30 = 2131361832;
  
  public static final int accessibility_custom_action_31 = 2131361833;
  
  public static final int accessibility_custom_action_4 = 2131361834;
  
  public static final int accessibility_custom_action_5 = 2131361835;
  
  public static final int accessibility_custom_action_6 = 2131361836;
  
  public static final int accessibility_custom_action_7 = 2131361837;
  
  public static final int accessibility_custom_action_8 = 2131361838;
  
  /**
   * _9 closes the run at 2131361839, and the next field, action_bar, is 2131361841. That leaves
   * 2131361840 matching no field in this class.
   */
  public static final int accessibility_custom_action_9 = 2131361839;
  
  /**
   * The action_ names form a block from 2131361841 to 2131361859, but the block has holes:
   * action_image is 2131361853, right after action_divider at 2131361851, so 2131361852 is unused
   * here.
   */
  public static final int action_bar = 2131361841;
  
  public static final int action_bar_activity_content = 2131361842;
  
  public static final int action_bar_container = 2131361843;
  
  public static final int action_bar_root = 2131361844;
  
  public static final int action_bar_spinner = 2131361845;
  
  public static final int action_bar_subtitle = 2131361846;
  
  public static final int action_bar_title = 2131361847;
  
  public static final int action_container = 2131361848;
  
  public static final int action_context_bar = 2131361849;
  
  /**
   * This field's name is made of two other names in the class, dialog_subscription_plans
   * (2131362005) and fragment_prefactor (2131362105). All three values differ, which Java requires
   * if code picks among them in one switch, since two equal case labels would fail to compile.
   */
  public static final int action_dialog_subscription_plans_to_fragment_prefactor = 2131361850;
  
  public static final int action_divider = 2131361851;
  
  public static final int action_image = 2131361853;
  
  public static final int action_menu_divider = 2131361854;
  
  public static final int action_menu_presenter = 2131361855;
  
  public static final int action_mode_bar = 2131361856;
  
  public static final int action_mode_bar_stub = 2131361857;
  
  public static final int action_mode_close_button = 2131361858;
  
  public static final int action_text = 2131361859;
  
  public static final int actions = 2131361860;
  
  public static final int activity_chooser_view_content = 2131361861;
  
  public static final int add = 2131361863;
  
  public static final int adjust_height = 2131361864;
  
  public static final int adjust_width = 2131361865;
  
  public static final int alertTitle = 2131361866;
  
  public static final int aligned = 2131361867;
  
  /**
   * The name is spelled allSubsctiption and must be referenced exactly that way. Java matches
   * field names character for character, so any other spelling fails to compile rather than
   * falling back to some other id.
   */
  public static final int allSubsctiption = 2131361869;
  
  public static final int animateToEnd = 2131361871;
  
  public static final int animateToStart = 2131361872;
  
  public static final int appBarLayout = 2131361874;
  
  public static final int asConfigured = 2131361877;
  
  public static final int async = 2131361878;
  
  public static final int auto = 2131361879;
  
  public static final int autoComplete = 2131361880;
  
  public static final int autoCompleteToEnd = 2131361881;
  
  public static final int autoCompleteToStart = 2131361882;
  
  public static final int backgroundView = 2131361884;
  
  public static final int barrier = 2131361885;
  
  public static final int baseline = 2131361886;
  
  public static final int blocking = 2131361889;
  
  public static final int bottom = 2131361890;
  
  public static final int bounce = 2131361893;
  
  /**
   * btnSubmit and btn_subscribe differ in naming style and in value (2131361896 versus
   * 2131361906). Both are plain ints, so the compiler accepts one where the other was meant, and
   * only the number actually passed decides which item is reached.
   */
  public static final int btnSubmit = 2131361896;
  
  public static final int btn_subscribe = 2131361906;
  
  public static final int buttonPanel = 2131361908;
  
  public static final int cancel_button = 2131361913;
  
  public static final int card_details = 2131361914;
  
  public static final int center = 2131361916;
  
  public static final int chain = 2131361919;
  
  public static final int checkbox = 2131361921;
  
  public static final int checked = 2131361922;
  
  public static final int chip = 2131361923;
  
  public static final int chip1 = 2131361924;
  
  public static final int chip2 = 2131361925;
  
  public static final int chip3 = 2131361926;
  
  public static final int chip_discount_percent = 2131361927;
  
  public static final int chip_group = 2131361928;
  
  public static final int chronometer = 2131361933;
  
  public static final int circle_center = 2131361934;
  
  public static final int clear_text = 2131361936;
  
  public static final int clockwise = 2131361939;
  
  public static final int confirm_button = 2131361941;
  
  public static final int container = 2131361944;
  
  public static final int content = 2131361945;
  
  public static final int contentPanel = 2131361946;
  
  public static final int contiguous = 2131361947;
  
  public static final int coordinator = 2131361948;
  
  public static final int cos = 2131361949;
  
  public static final int counterclockwise = 2131361950;
  
  public static final int currentDays = 2131361952;
  
  public static final int custom = 2131361953;
  
  public static final int customPanel = 2131361954;
  
  public static final int cut = 2131361955;
  
  public static final int dark = 2131361958;
  
  public static final int date_picker_actions = 2131361959;
  
  public static final int decelerate = 2131361960;
  
  public static final int decelerateAndComplete = 2131361961;
  
  public static final int decor_content_parent = 2131361962;
  
  /**
   * From decor_content_parent at 2131361962 the values jump by 15 to this field's 2131361977, and
   * the next field, deepLink_public_subscription_plans, is 8 higher at 2131361985. No field here
   * holds any number in between.
   */
  public static final int deepLink_internal_subscription_plans = 2131361977;
  
  public static final int deepLink_public_subscription_plans = 2131361985;
  
  public static final int default_activity_button = 2131361989;
  
  public static final int deltaRelative = 2131361992;
  
  public static final int design_bottom_sheet = 2131361994;
  
  public static final int design_menu_item_action_area = 2131361995;
  
  public static final int design_menu_item_action_area_stub = 2131361996;
  
  public static final int design_menu_item_text = 2131361997;
  
  public static final int design_navigation_view = 2131361998;
  
  public static final int dialog_button = 2131361999;
  
  public static final int dialog_subscription_plans = 2131362005;
  
  public static final int disjoint = 2131362012;
  
  public static final int dismissContainer = 2131362013;
  
  public static final int dragDown = 2131362018;
  
  public static final int dragEnd = 2131362019;
  
  public static final int dragLeft = 2131362020;
  
  public static final int dragRight = 2131362021;
  
  public static final int dragStart = 2131362022;
  
  public static final int dragUp = 2131362023;
  
  public static final int dropdown_menu = 2131362033;
  
  public static final int easeIn = 2131362034;
  
  public static final int easeInOut = 2131362035;
  
  public static final int easeOut = 2131362036;
  
  public static final int edit_query = 2131362037;
  
  public static final int edit_text = 2131362038;
  
  public static final int elastic = 2131362039;
  
  public static final int end = 2131362040;
  
  public static final int endToStart = 2131362041;
  
  public static final int expand_activities_button = 2131362072;
  
  public static final int expanded_menu = 2131362073;
  
  public static final int fade = 2131362074;
  
  public static final int fill = 2131362075;
  
  public static final int filled = 2131362078;
  
  public static final int fixed = 2131362084;
  
  public static final int flip = 2131362087;
  
  public static final int floating = 2131362088;
  
  public static final int forever = 2131362089;
  
  public static final int fragment_container_view_tag = 2131362098;
  
  public static final int fragment_prefactor = 2131362105;
  
  public static final int ghost_view = 2131362122;
  
  public static final int ghost_view_holder = 2131362123;
  
  public static final int giftDays = 2131362125;
  
  public static final int gone = 2131362126;
  
  public static final int group_divider = 2131362129;
  
  public static final int guideline = 2131362134;
  
  public static final int header_title = 2131362141;
  
  public static final int home = 2131362143;
  
  public static final int honorRequest = 2131362145;
  
  public static final int icon = 2131362146;
  
  public static final int icon_frame = 2131362147;
  
  public static final int icon_group = 2131362148;
  
  public static final int icon_only = 2131362149;
  
  public static final int ignore = 2131362151;
  
  public static final int ignoreRequest = 2131362152;
  
  public static final int image = 2131362153;
  
  public static final int imagesPager = 2131362156;
  
  public static final int img_back_button = 2131362160;
  
  public static final int img_icon = 2131362171;
  
  public static final int info = 2131362186;
  
  public static final int input_plans = 2131362190;
  
  public static final int input_voucher = 2131362194;
  
  public static final int invisible = 2131362195;
  
  public static final int inward = 2131362196;
  
  public static final int italic = 2131362197;
  
  public static final int item_touch_helper_previous_elevation = 2131362198;
  
  public static final int jumpToEnd = 2131362199;
  
  public static final int jumpToStart = 2131362200;
  
  public static final int labelGroup = 2131362201;
  
  public static final int labeled = 2131362202;
  
  public static final int largeLabel = 2131362203;
  
  public static final int layout = 2131362204;
  
  public static final int left = 2131362206;
  
  public static final int leftToRight = 2131362207;
  
  public static final int light = 2131362208;
  
  public static final int line1 = 2131362209;
  
  public static final int line3 = 2131362210;
  
  public static final int linear = 2131362211;
  
  public static final int listMode = 2131362213;
  
  public static final int list_item = 2131362217;
  
  public static final int masked = 2131362226;
  
  public static final int material_clock_display = 2131362228;
  
  public static final int material_clock_face = 2131362229;
  
  public static final int material_clock_hand = 2131362230;
  
  public static final int material_clock_period_am_button = 2131362231;
  
  public static final int material_clock_period_pm_button = 2131362232;
  
  public static final int material_clock_period_toggle = 2131362233;
  
  public static final int material_hour_text_input = 2131362234;
  
  public static final int material_hour_tv = 2131362235;
  
  public static final int material_label = 2131362236;
  
  public static final int material_minute_text_input = 2131362237;
  
  public static final int material_minute_tv = 2131362238;
  
  public static final int material_textinput_timepicker = 2131362239;
  
  public static final int material_timepicker_cancel_button = 2131362240;
  
  public static final int material_timepicker_container = 2131362241;
  
  public static final int material_timepicker_edit_text = 2131362242;
  
  public static final int material_timepicker_mode_button = 2131362243;
  
  public static final int material_timepicker_ok_button = 2131362244;
  
  public static final int material_timepicker_view = 2131362245;
  
  public static final int material_value_index = 2131362246;
  
  public static final int message = 2131362249;
  
  public static final int middle = 2131362250;
  
  public static final int mini = 2131362251;
  
  public static final int month_grid = 2131362253;
  
  public static final int month_navigation_bar = 2131362254;
  
  public static final int month_navigation_fragment_toggle = 2131362255;
  
  public static final int month_navigation_next = 2131362256;
  
  public static final int month_navigation_previous = 2131362257;
  
  public static final int month_title = 2131362258;
  
  public static final int motion_base = 2131362259;
  
  public static final int mtrl_anchor_parent = 2131362260;
  
  public static final int mtrl_calendar_day_selector_frame = 2131362261;
  
  public static final int mtrl_calendar_days_of_week = 2131362262;
  
  public static final int mtrl_calendar_frame = 2131362263;
  
  public static final int mtrl_calendar_main_pane = 2131362264;
  
  public static final int mtrl_calendar_months = 2131362265;
  
  public static final int mtrl_calendar_selection_frame = 2131362266;
  
  public static final int mtrl_calendar_text_input_frame = 2131362267;
  
  public static final int mtrl_calendar_year_selector_frame = 2131362268;
  
  public static final int mtrl_card_checked_layer_id = 2131362269;
  
  public static final int mtrl_child_content_container = 2131362270;
  
  public static final int mtrl_internal_children_alpha_tag = 2131362271;
  
  public static final int mtrl_motion_snapshot_view = 2131362272;
  
  public static final int mtrl_picker_fullscreen = 2131362273;
  
  public static final int mtrl_picker_header = 2131362274;
  
  public static final int mtrl_picker_header_selection_text = 2131362275;
  
  public static final int mtrl_picker_header_title_and_selection = 2131362276;
  
  public static final int mtrl_picker_header_toggle = 2131362277;
  
  public static final int mtrl_picker_text_input_date = 2131362278;
  
  public static final int mtrl_picker_text_input_range_end = 2131362279;
  
  public static final int mtrl_picker_text_input_range_start = 2131362280;
  
  public static final int mtrl_picker_title_text = 2131362281;
  
  public static final int mtrl_view_tag_bottom_padding = 2131362282;
  
  public static final int multiply = 2131362283;
  
  public static final int nav_controller_view_tag = 2131362286;
  
  public static final int nav_host_fragment_container = 2131362287;
  
  /**
   * nav_subscription (2131362295) is 8 above nav_host_fragment_container (2131362287) and 9 above
   * nav_controller_view_tag (2131362286). Near values come only from name order, so two numbers
   * being close says nothing about their fields belonging together.
   */
  public static final int nav_subscription = 2131362295;
  
  public static final int navigation_header_container = 2131362297;
  
  public static final int none = 2131362301;
  
  public static final int normal = 2131362302;
  
  public static final int notification_background = 2131362303;
  
  public static final int notification_main_column = 2131362304;
  
  public static final int notification_main_column_container = 2131362305;
  
  public static final int off = 2131362306;
  
  public static final int on = 2131362307;
  
  public static final int outline = 2131362311;
  
  public static final int outward = 2131362312;
  
  public static final int packed = 2131362313;
  
  public static final int parallax = 2131362317;
  
  public static final int parent = 2131362318;
  
  public static final int parentPanel = 2131362319;
  
  public static final int parentRelative = 2131362320;
  
  public static final int parent_matrix = 2131362321;
  
  public static final int password_toggle = 2131362322;
  
  public static final int path = 2131362323;
  
  public static final int pathRelative = 2131362324;
  
  public static final int percent = 2131362326;
  
  public static final int pin = 2131362327;
  
  /**
   * planAmount, planDays and planTitle hold the consecutive values 2131362328 to 2131362330 only
   * because no other name sorts between them. Code that needs planDays should name it rather than
   * compute planAmount + 1, since nothing ties the two together beyond their current literals.
   */
  public static final int planAmount = 2131362328;
  
  public static final int planDays = 2131362329;
  
  public static final int planTitle = 2131362330;
  
  public static final int position = 2131362332;
  
  public static final int postLayout = 2131362333;
  
  public static final int progress_circular = 2131362340;
  
  public static final int progress_horizontal = 2131362341;
  
  public static final int radio = 2131362343;
  
  public static final int rectangles = 2131362346;
  
  public static final int recycler_view = 2131362347;
  
  public static final int reverseSawtooth = 2131362352;
  
  public static final int right = 2131362353;
  
  public static final int rightToLeft = 2131362354;
  
  public static final int right_icon = 2131362355;
  
  public static final int right_side = 2131362356;
  
  public static final int rootContainer = 2131362360;
  
  public static final int rounded = 2131362361;
  
  public static final int row_index_key = 2131362362;
  
  public static final int save_non_transition_alpha = 2131362363;
  
  public static final int save_overlay_view = 2131362364;
  
  public static final int sawtooth = 2131362365;
  
  public static final int scale = 2131362366;
  
  public static final int screen = 2131362367;
  
  public static final int scrollIndicatorDown = 2131362369;
  
  public static final int scrollIndicatorUp = 2131362370;
  
  public static final int scrollView = 2131362371;
  
  public static final int scrollable = 2131362373;
  
  public static final int search_badge = 2131362374;
  
  public static final int search_bar = 2131362375;
  
  public static final int search_button = 2131362376;
  
  public static final int search_close_btn = 2131362377;
  
  public static final int search_edit_frame = 2131362379;
  
  public static final int search_go_btn = 2131362380;
  
  public static final int search_mag_icon = 2131362381;
  
  public static final int search_plate = 2131362382;
  
  public static final int search_src_text = 2131362383;
  
  public static final int search_voice_btn = 2131362384;
  
  public static final int seekbar = 2131362385;
  
  public static final int seekbar_value = 2131362386;
  
  public static final int select_dialog_listview = 2131362387;
  
  public static final int selected = 2131362388;
  
  public static final int selection_type = 2131362389;
  
  public static final int shortcut = 2131362391;
  
  public static final int sin = 2131362396;
  
  public static final int slide = 2131362398;
  
  public static final int smallLabel = 2131362399;
  
  public static final int snackbar_action = 2131362400;
  
  public static final int snackbar_text = 2131362401;
  
  public static final int spacer = 2131362407;
  
  public static final int special_effects_controller_view_tag = 2131362408;
  
  public static final int spinner = 2131362410;
  
  public static final int spline = 2131362411;
  
  public static final int split_action_bar = 2131362412;
  
  public static final int spread = 2131362413;
  
  public static final int spread_inside = 2131362414;
  
  public static final int square = 2131362416;
  
  public static final int src_atop = 2131362417;
  
  public static final int src_in = 2131362418;
  
  public static final int src_over = 2131362419;
  
  public static final int standard = 2131362420;
  
  public static final int start = 2131362421;
  
  public static final int startHorizontal = 2131362422;
  
  public static final int startToEnd = 2131362423;
  
  public static final int startVertical = 2131362424;
  
  public static final int staticLayout = 2131362425;
  
  public static final int staticPostLayout = 2131362426;
  
  public static final int stop = 2131362428;
  
  public static final int stretch = 2131362435;
  
  public static final int submenuarrow = 2131362436;
  
  public static final int submit_area = 2131362437;
  
  public static final int switchWidget = 2131362439;
  
  public static final int tabMode = 2131362440;
  
  /**
   * The tag_ fields run unbroken from 2131362442 to 2131362454, thirteen values for thirteen
   * names. The next field, test_checkbox_android_button_tint, skips 2131362455.
   */
  public static final int tag_accessibility_actions = 2131362442;
  
  public static final int tag_accessibility_clickable_spans = 2131362443;
  
  public static final int tag_accessibility_heading = 2131362444;
  
  public static final int tag_accessibility_pane_title = 2131362445;
  
  public static final int tag_on_apply_window_listener = 2131362446;
  
  public static final int tag_on_receive_content_listener = 2131362447;
  
  public static final int tag_on_receive_content_mime_types = 2131362448;
  
  public static final int tag_screen_reader_focusable = 2131362449;
  
  public static final int tag_state_description = 2131362450;
  
  public static final int tag_transition_group = 2131362451;
  
  public static final int tag_unhandled_key_event_manager = 2131362452;
  
  public static final int tag_unhandled_key_listeners = 2131362453;
  
  public static final int tag_window_insets_animation_callback = 2131362454;
  
  public static final int test_checkbox_android_button_tint = 2131362456;
  
  public static final int test_checkbox_app_button_tint = 2131362457;
  
  public static final int test_radiobutton_android_button_tint = 2131362458;
  
  public static final int test_radiobutton_app_button_tint = 2131362459;
  
  public static final int text = 2131362460;
  
  public static final int text2 = 2131362461;
  
  public static final int textSpacerNoButtons = 2131362463;
  
  public static final int textSpacerNoTitle = 2131362464;
  
  public static final int textView = 2131362467;
  
  /**
   * textView12 is 3 above textView (2131362467). textView2 (2131362474) follows textView15
   * (2131362473) by the same text ordering as the custom actions. The names present are textView,
   * textView2 to textView5, textView7 and textView12 to textView15.
   */
  public static final int textView12 = 2131362470;
  
  public static final int textView13 = 2131362471;
  
  public static final int textView14 = 2131362472;
  
  public static final int textView15 = 2131362473;
  
  public static final int textView2 = 2131362474;
  
  public static final int textView3 = 2131362475;
  
  public static final int textView4 = 2131362476;
  
  public static final int textView5 = 2131362477;
  
  /**
   * textView7 is 2131362479 and textView5 is 2131362477, and 2131362478 matches no field here. So
   * textView5 + 2, not + 1, happens to reach textView7, and neither offset is a rule code may rely
   * on.
   */
  public static final int textView7 = 2131362479;
  
  public static final int text_input_end_icon = 2131362482;
  
  public static final int text_input_error_icon = 2131362483;
  
  public static final int text_input_start_icon = 2131362484;
  
  public static final int textinput_counter = 2131362485;
  
  public static final int textinput_error = 2131362486;
  
  public static final int textinput_helper_text = 2131362487;
  
  public static final int textinput_placeholder = 2131362488;
  
  public static final int textinput_prefix_text = 2131362489;
  
  public static final int textinput_suffix_text = 2131362490;
  
  public static final int time = 2131362492;
  
  public static final int title = 2131362493;
  
  public static final int titleDividerNoCustom = 2131362495;
  
  public static final int title_template = 2131362496;
  
  public static final int top = 2131362500;
  
  public static final int topPanel = 2131362501;
  
  public static final int touch_outside = 2131362502;
  
  public static final int transitionImageContainer = 2131362503;
  
  public static final int transitionImageView = 2131362504;
  
  public static final int transition_current_scene = 2131362507;
  
  public static final int transition_layout_save = 2131362508;
  
  public static final int transition_position = 2131362509;
  
  public static final int transition_scene_layoutid_cache = 2131362510;
  
  public static final int transition_transform = 2131362511;
  
  public static final int triangle = 2131362512;
  
  /**
   * tv_day, tv_day_label and tv_day_separator run from 2131362521 to 2131362523, with the shortest
   * name first because a name that is a prefix of another sorts ahead of it. The hour and minute
   * triples, starting at 2131362528 and 2131362533, follow the same pattern.
   */
  public static final int tv_day = 2131362521;
  
  public static final int tv_day_label = 2131362522;
  
  public static final int tv_day_separator = 2131362523;
  
  public static final int tv_description = 2131362524;
  
  public static final int tv_hour = 2131362528;
  
  public static final int tv_hour_label = 2131362529;
  
  public static final int tv_hour_separator = 2131362530;
  
  public static final int tv_message = 2131362532;
  
  public static final int tv_minute = 2131362533;
  
  public static final int tv_minute_label = 2131362534;
  
  public static final int tv_minute_separator = 2131362535;
  
  public static final int tv_price = 2131362539;
  
  public static final int tv_price_no_discount = 2131362540;
  
  public static final int tv_second = 2131362543;
  
  public static final int tv_title = 2131362548;
  
  public static final int tv_toolbar_title = 2131362549;
  
  /**
   * txtMoneyAll, at 2131362557, comes after every tv_ name because 'x' sorts after 'v'. The next
   * field, unchecked, is 10 higher at 2131362567, with no field in between.
   */
  public static final int txtMoneyAll = 2131362557;
  
  public static final int unchecked = 2131362567;
  
  public static final int uniform = 2131362568;
  
  public static final int unlabeled = 2131362569;
  
  public static final int up = 2131362570;
  
  public static final int view_offset_helper = 2131362579;
  
  public static final int view_tree_lifecycle_owner = 2131362581;
  
  public static final int view_tree_saved_state_registry_owner = 2131362582;
  
  public static final int view_tree_view_model_store_owner = 2131362583;
  
  public static final int visible = 2131362584;
  
  public static final int visible_removing_fragment_view_tag = 2131362585;
  
  /**
   * Names that share a word are not grouped by it: input_voucher is 2131362194 while voucherTitle
   * here is 2131362586, because only the start of each name sets its place.
   */
  public static final int voucherTitle = 2131362586;
  
  public static final int voucherValue = 2131362587;
  
  public static final int wide = 2131362589;
  
  public static final int withinBounds = 2131362591;
  
  public static final int wrap = 2131362593;
  
  public static final int wrap_content = 2131362594;
  
  /**
   * This is the largest value in the class, and the smallest is BOTTOM_END at 2131361793, so no
   * value here reaches the 2131427328 to 2131427358 range used by R$integer. Each value fits in an
   * int, but adding two of them (for example 2131362595 + 2131361793 = 4262724388) would overflow
   * Integer.MAX_VALUE, 2147483647.
   */
  public static final int zero_corner_chip = 2131362595;
  
  /**
   * The only constructor is private and empty, so code outside this class cannot create an
   * instance. No instance is ever needed, since every member is static.
   */
  private R$id() {}
}
