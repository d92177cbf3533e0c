/*
 * Publishes a flat table of named int values with no methods or state beyond the constants, which
 * other code reads as identifiers. Nearly every field is a compile-time constant whose value the
 * Java compiler copies into any class that uses it, while ic_collapse and ic_expand are blank
 * finals filled in by the static block at the end of the class. Values rise in declaration order
 * throughout, with gaps in places, so no field's value can be assumed from its neighbors.
 */
package android.support.v7.f;

/**
 * The class is final, declares no constructor and holds only static fields, so creating an
 * instance yields an object with no state; every use goes through the class name.
 */
public final class DrawableIds {
    /**
     * Each value here is a constant expression, so a class that reads it stores the number itself
     * at its own compile time; after changing a value, every class that used the field must be
     * recompiled or it keeps the old number.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2130837506;
    public static final int abc_action_bar_item_background_material = 2130837507;
    public static final int abc_btn_borderless_material = 2130837508;
    public static final int abc_btn_check_material = 2130837509;
    /**
     * Values in this block step by one per field in declaration order, so 2130837510 for the 000
     * field is followed by 2130837511 for the 015 field, but that holds only inside runs like this
     * one.
     */
    public static final int abc_btn_check_to_on_mtrl_000 = 2130837510;
    public static final int abc_btn_check_to_on_mtrl_015 = 2130837511;
    public static final int abc_btn_colored_material = 2130837512;
    public static final int abc_btn_default_mtrl_shape = 2130837513;
    public static final int abc_btn_radio_material = 2130837514;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2130837515;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2130837516;
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2130837517;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2130837518;
    public static final int abc_cab_background_internal_bg = 2130837519;
    public static final int abc_cab_background_top_material = 2130837520;
    public static final int abc_cab_background_top_mtrl_alpha = 2130837521;
    public static final int abc_control_background_material = 2130837522;
    public static final int abc_dialog_material_background = 2130837523;
    public static final int abc_edit_text_material = 2130837524;
    public static final int abc_ic_ab_back_material = 2130837525;
    public static final int abc_ic_arrow_drop_right_black_24dp = 2130837526;
    public static final int abc_ic_clear_material = 2130837527;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 2130837528;
    public static final int abc_ic_go_search_api_material = 2130837529;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2130837530;
    public static final int abc_ic_menu_cut_mtrl_alpha = 2130837531;
    public static final int abc_ic_menu_overflow_material = 2130837532;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2130837533;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 2130837534;
    public static final int abc_ic_menu_share_mtrl_alpha = 2130837535;
    public static final int abc_ic_search_api_material = 2130837536;
    public static final int abc_ic_star_black_16dp = 2130837537;
    public static final int abc_ic_star_black_36dp = 2130837538;
    public static final int abc_ic_star_black_48dp = 2130837539;
    public static final int abc_ic_star_half_black_16dp = 2130837540;
    public static final int abc_ic_star_half_black_36dp = 2130837541;
    public static final int abc_ic_star_half_black_48dp = 2130837542;
    public static final int abc_ic_voice_search_api_material = 2130837543;
    public static final int abc_item_background_holo_dark = 2130837544;
    public static final int abc_item_background_holo_light = 2130837545;
    public static final int abc_list_divider_mtrl_alpha = 2130837546;
    public static final int abc_list_focused_holo = 2130837547;
    public static final int abc_list_longpressed_holo = 2130837548;
    public static final int abc_list_pressed_holo_dark = 2130837549;
    public static final int abc_list_pressed_holo_light = 2130837550;
    public static final int abc_list_selector_background_transition_holo_dark = 2130837551;
    public static final int abc_list_selector_background_transition_holo_light = 2130837552;
    public static final int abc_list_selector_disabled_holo_dark = 2130837553;
    public static final int abc_list_selector_disabled_holo_light = 2130837554;
    public static final int abc_list_selector_holo_dark = 2130837555;
    public static final int abc_list_selector_holo_light = 2130837556;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 2130837557;
    public static final int abc_popup_background_mtrl_mult = 2130837558;
    public static final int abc_ratingbar_indicator_material = 2130837559;
    public static final int abc_ratingbar_material = 2130837560;
    public static final int abc_ratingbar_small_material = 2130837561;
    public static final int abc_scrubber_control_off_mtrl_alpha = 2130837562;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2130837563;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2130837564;
    public static final int abc_scrubber_primary_mtrl_alpha = 2130837565;
    public static final int abc_scrubber_track_mtrl_alpha = 2130837566;
    public static final int abc_seekbar_thumb_material = 2130837567;
    public static final int abc_seekbar_tick_mark_material = 2130837568;
    public static final int abc_seekbar_track_material = 2130837569;
    public static final int abc_spinner_mtrl_am_alpha = 2130837570;
    public static final int abc_spinner_textfield_background_material = 2130837571;
    public static final int abc_switch_thumb_material = 2130837572;
    public static final int abc_switch_track_mtrl_alpha = 2130837573;
    public static final int abc_tab_indicator_material = 2130837574;
    public static final int abc_tab_indicator_mtrl_alpha = 2130837575;
    public static final int abc_text_cursor_material = 2130837576;
    /**
     * The run breaks here: abc_text_cursor_material is 2130837576 and this field is 2130837583, so
     * six values in between are not declared in this class and the next id cannot be found by
     * adding one to the last.
     */
    public static final int abc_textfield_activated_mtrl_alpha = 2130837583;
    public static final int abc_textfield_default_mtrl_alpha = 2130837584;
    public static final int abc_textfield_search_activated_mtrl_alpha = 2130837585;
    public static final int abc_textfield_search_default_mtrl_alpha = 2130837586;
    public static final int abc_textfield_search_material = 2130837587;
    /**
     * The ic_ fields start at 2130837712, well past the last abc_ value of 2130837587, so the two
     * name groups do not share a contiguous range.
     */
    public static final int ic_audiotrack = 2130837712;
    public static final int ic_audiotrack_light = 2130837713;
    public static final int ic_cast_dark = 2130837718;
    public static final int ic_cast_disabled_light = 2130837719;
    public static final int ic_cast_grey = 2130837720;
    public static final int ic_cast_light = 2130837721;
    public static final int ic_cast_off_light = 2130837722;
    public static final int ic_cast_white = 2130837723;
    public static final int ic_close_dark = 2130837725;
    public static final int ic_close_light = 2130837726;
    /**
     * Declared without an initializer, this blank final must be assigned exactly once in the
     * static block below or the class will not compile; because it is not a constant variable, a
     * read of it from another class goes through the field at run time and triggers class
     * initialization, and it cannot serve as a switch case label or an annotation value.
     */
    public static final int ic_collapse;
    /**
     * The sixteen frames 00000 through 00015 take consecutive values, so frame n is 2130837728
     * plus n; for example 00015 gives 2130837728 + 15 = 2130837743.
     */
    public static final int ic_collapse_00000 = 2130837728;
    public static final int ic_collapse_00001 = 2130837729;
    public static final int ic_collapse_00002 = 2130837730;
    public static final int ic_collapse_00003 = 2130837731;
    public static final int ic_collapse_00004 = 2130837732;
    public static final int ic_collapse_00005 = 2130837733;
    public static final int ic_collapse_00006 = 2130837734;
    public static final int ic_collapse_00007 = 2130837735;
    public static final int ic_collapse_00008 = 2130837736;
    public static final int ic_collapse_00009 = 2130837737;
    public static final int ic_collapse_00010 = 2130837738;
    public static final int ic_collapse_00011 = 2130837739;
    public static final int ic_collapse_00012 = 2130837740;
    public static final int ic_collapse_00013 = 2130837741;
    public static final int ic_collapse_00014 = 2130837742;
    public static final int ic_collapse_00015 = 2130837743;
    /**
     * Like ic_collapse, this is a blank final set in the static block, so the same run-time read
     * and no-switch-label rules apply; its value 2130837746 sits just below ic_expand_00000, and
     * 2130837744 and 2130837745 are not used by any field here.
     */
    public static final int ic_expand;
    /**
     * Frame n of this run is 2130837747 plus n, so ic_expand_00010 is 2130837747 + 10 =
     * 2130837757, matching the declared value.
     */
    public static final int ic_expand_00000 = 2130837747;
    public static final int ic_expand_00001 = 2130837748;
    public static final int ic_expand_00002 = 2130837749;
    public static final int ic_expand_00003 = 2130837750;
    public static final int ic_expand_00004 = 2130837751;
    public static final int ic_expand_00005 = 2130837752;
    public static final int ic_expand_00006 = 2130837753;
    public static final int ic_expand_00007 = 2130837754;
    public static final int ic_expand_00008 = 2130837755;
    public static final int ic_expand_00009 = 2130837756;
    public static final int ic_expand_00010 = 2130837757;
    public static final int ic_expand_00011 = 2130837758;
    public static final int ic_expand_00012 = 2130837759;
    public static final int ic_expand_00013 = 2130837760;
    public static final int ic_expand_00014 = 2130837761;
    public static final int ic_expand_00015 = 2130837762;
    /**
     * Pause and play are adjacent values, 2130837771 and 2130837772, and the connecting frames
     * start right after at 2130837773.
     */
    public static final int ic_media_pause = 2130837771;
    public static final int ic_media_play = 2130837772;
    /**
     * Each numbered frame has a dark and a light field declared as a pair, with light equal to
     * dark plus one; frame k's dark value is 2130837773 plus 2k, so frame 22 dark is 2130837773 +
     * 44 = 2130837817.
     */
    public static final int ic_media_route_connecting_00_dark = 2130837773;
    public static final int ic_media_route_connecting_00_light = 2130837774;
    public static final int ic_media_route_connecting_01_dark = 2130837775;
    public static final int ic_media_route_connecting_01_light = 2130837776;
    public static final int ic_media_route_connecting_02_dark = 2130837777;
    public static final int ic_media_route_connecting_02_light = 2130837778;
    public static final int ic_media_route_connecting_03_dark = 2130837779;
    public static final int ic_media_route_connecting_03_light = 2130837780;
    public static final int ic_media_route_connecting_04_dark = 2130837781;
    public static final int ic_media_route_connecting_04_light = 2130837782;
    public static final int ic_media_route_connecting_05_dark = 2130837783;
    public static final int ic_media_route_connecting_05_light = 2130837784;
    public static final int ic_media_route_connecting_06_dark = 2130837785;
    public static final int ic_media_route_connecting_06_light = 2130837786;
    public static final int ic_media_route_connecting_07_dark = 2130837787;
    public static final int ic_media_route_connecting_07_light = 2130837788;
    public static final int ic_media_route_connecting_08_dark = 2130837789;
    public static final int ic_media_route_connecting_08_light = 2130837790;
    public static final int ic_media_route_connecting_09_dark = 2130837791;
    public static final int ic_media_route_connecting_09_light = 2130837792;
    public static final int ic_media_route_connecting_10_dark = 2130837793;
    public static final int ic_media_route_connecting_10_light = 2130837794;
    public static final int ic_media_route_connecting_11_dark = 2130837795;
    public static final int ic_media_route_connecting_11_light = 2130837796;
    public static final int ic_media_route_connecting_12_dark = 2130837797;
    public static final int ic_media_route_connecting_12_light = 2130837798;
    public static final int ic_media_route_connecting_13_dark = 2130837799;
    public static final int ic_media_route_connecting_13_light = 2130837800;
    public static final int ic_media_route_connecting_14_dark = 2130837801;
    public static final int ic_media_route_connecting_14_light = 2130837802;
    public static final int ic_media_route_connecting_15_dark = 2130837803;
    public static final int ic_media_route_connecting_15_light = 2130837804;
    public static final int ic_media_route_connecting_16_dark = 2130837805;
    public static final int ic_media_route_connecting_16_light = 2130837806;
    public static final int ic_media_route_connecting_17_dark = 2130837807;
    public static final int ic_media_route_connecting_17_light = 2130837808;
    public static final int ic_media_route_connecting_18_dark = 2130837809;
    public static final int ic_media_route_connecting_18_light = 2130837810;
    public static final int ic_media_route_connecting_19_dark = 2130837811;
    public static final int ic_media_route_connecting_19_light = 2130837812;
    public static final int ic_media_route_connecting_20_dark = 2130837813;
    public static final int ic_media_route_connecting_20_light = 2130837814;
    public static final int ic_media_route_connecting_21_dark = 2130837815;
    public static final int ic_media_route_connecting_21_light = 2130837816;
    public static final int ic_media_route_connecting_22_dark = 2130837817;
    public static final int ic_media_route_connecting_22_light = 2130837818;
    /**
     * These two mono fields have only a dark variant in this class, which breaks the dark and
     * light pairing used by the surrounding runs.
     */
    public static final int ic_media_route_disabled_mono_dark = 2130837819;
    public static final int ic_media_route_off_mono_dark = 2130837820;
    /**
     * The on frames use the same pairing as the connecting frames, starting at 2130837821: frame k
     * dark is 2130837821 plus 2k and light is one more, so frame 22 light is 2130837821 + 44 + 1 =
     * 2130837866.
     */
    public static final int ic_media_route_on_00_dark = 2130837821;
    public static final int ic_media_route_on_00_light = 2130837822;
    public static final int ic_media_route_on_01_dark = 2130837823;
    public static final int ic_media_route_on_01_light = 2130837824;
    public static final int ic_media_route_on_02_dark = 2130837825;
    public static final int ic_media_route_on_02_light = 2130837826;
    public static final int ic_media_route_on_03_dark = 2130837827;
    public static final int ic_media_route_on_03_light = 2130837828;
    public static final int ic_media_route_on_04_dark = 2130837829;
    public static final int ic_media_route_on_04_light = 2130837830;
    public static final int ic_media_route_on_05_dark = 2130837831;
    public static final int ic_media_route_on_05_light = 2130837832;
    public static final int ic_media_route_on_06_dark = 2130837833;
    public static final int ic_media_route_on_06_light = 2130837834;
    public static final int ic_media_route_on_07_dark = 2130837835;
    public static final int ic_media_route_on_07_light = 2130837836;
    public static final int ic_media_route_on_08_dark = 2130837837;
    public static final int ic_media_route_on_08_light = 2130837838;
    public static final int ic_media_route_on_09_dark = 2130837839;
    public static final int ic_media_route_on_09_light = 2130837840;
    public static final int ic_media_route_on_10_dark = 2130837841;
    public static final int ic_media_route_on_10_light = 2130837842;
    public static final int ic_media_route_on_11_dark = 2130837843;
    public static final int ic_media_route_on_11_light = 2130837844;
    public static final int ic_media_route_on_12_dark = 2130837845;
    public static final int ic_media_route_on_12_light = 2130837846;
    public static final int ic_media_route_on_13_dark = 2130837847;
    public static final int ic_media_route_on_13_light = 2130837848;
    public static final int ic_media_route_on_14_dark = 2130837849;
    public static final int ic_media_route_on_14_light = 2130837850;
    public static final int ic_media_route_on_15_dark = 2130837851;
    public static final int ic_media_route_on_15_light = 2130837852;
    public static final int ic_media_route_on_16_dark = 2130837853;
    public static final int ic_media_route_on_16_light = 2130837854;
    public static final int ic_media_route_on_17_dark = 2130837855;
    public static final int ic_media_route_on_17_light = 2130837856;
    public static final int ic_media_route_on_18_dark = 2130837857;
    public static final int ic_media_route_on_18_light = 2130837858;
    public static final int ic_media_route_on_19_dark = 2130837859;
    public static final int ic_media_route_on_19_light = 2130837860;
    public static final int ic_media_route_on_20_dark = 2130837861;
    public static final int ic_media_route_on_20_light = 2130837862;
    public static final int ic_media_route_on_21_dark = 2130837863;
    public static final int ic_media_route_on_21_light = 2130837864;
    public static final int ic_media_route_on_22_dark = 2130837865;
    public static final int ic_media_route_on_22_light = 2130837866;
    /**
     * This unnumbered field follows the frame-22 light value directly at 2130837867 and has no
     * matching dark field here.
     */
    public static final int ic_media_route_on_light = 2130837867;
    /**
     * Dark precedes light for each name and the two differ by one, e.g. ic_pause_dark 2130837869
     * and ic_pause_light 2130837870.
     */
    public static final int ic_pause_dark = 2130837869;
    public static final int ic_pause_light = 2130837870;
    public static final int ic_play_dark = 2130837871;
    public static final int ic_play_light = 2130837872;
    /**
     * Order follows the names rather than dark and light pairs, so ic_speaker_dark is 2130837879
     * but ic_speaker_light is 2130837882, three apart, with the group pair in between; code must
     * not assume light equals dark plus one across every field.
     */
    public static final int ic_speaker_dark = 2130837879;
    public static final int ic_speaker_group_dark = 2130837880;
    public static final int ic_speaker_group_light = 2130837881;
    public static final int ic_speaker_light = 2130837882;
    public static final int ic_tv_dark = 2130837885;
    public static final int ic_tv_light = 2130837886;
    /**
     * In the mr_ run each name's dark value is directly followed by its light value, except
     * mr_ic_audiotrack_light at 2130837905, which has no dark partner, so the pairs after it start
     * on an even offset from this field.
     */
    public static final int mr_dialog_material_background_dark = 2130837903;
    public static final int mr_dialog_material_background_light = 2130837904;
    public static final int mr_ic_audiotrack_light = 2130837905;
    public static final int mr_ic_cast_dark = 2130837906;
    public static final int mr_ic_cast_light = 2130837907;
    public static final int mr_ic_close_dark = 2130837908;
    public static final int mr_ic_close_light = 2130837909;
    public static final int mr_ic_media_route_connecting_dark = 2130837910;
    public static final int mr_ic_media_route_connecting_light = 2130837911;
    public static final int mr_ic_media_route_mono_dark = 2130837912;
    public static final int mr_ic_media_route_mono_light = 2130837913;
    public static final int mr_ic_media_route_on_dark = 2130837914;
    public static final int mr_ic_media_route_on_light = 2130837915;
    public static final int mr_ic_pause_dark = 2130837916;
    public static final int mr_ic_pause_light = 2130837917;
    public static final int mr_ic_play_dark = 2130837918;
    public static final int mr_ic_play_light = 2130837919;
    /**
     * This is the largest value in the class, 2130837992, and sits well past the last mr_ value of
     * 2130837919.
     */
    public static final int notification_template_icon_bg = 2130837992;

    // Assigned at class initialization, so these are not compile-time constants.
    static {
        // Runs once, when the class is first initialized, for instance on the first read of
        // ic_collapse or ic_expand from other code; reads of the constant fields are compiled into
        // callers and do not by themselves trigger this block, so nothing may depend on it having
        // run before a constant is read.
        ic_collapse = 2130837727;
        // The assigned value 2130837746 must stay distinct from the ic_expand_ frames that start
        // at 2130837747, and a caller compiled earlier picks up a changed value here without
        // recompiling, unlike the constant fields.
        ic_expand = 2130837746;
    }
}
