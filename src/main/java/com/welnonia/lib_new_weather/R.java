package com.welnonia.lib_new_weather;

public final class R {
    private R() {
    }

    public static final class color {
        public static final int color_1f9fed = 2131099712;
        public static final int color_3297ff = 2131099714;
        public static final int color_37b6ff = 2131099717;
        public static final int color_447aa9 = 2131099724;
        public static final int color_677bb4 = 2131099729;
        public static final int color_697fb7 = 2131099730;
        public static final int color_6cabcc = 2131099731;
        public static final int color_72c9f5 = 2131099733;
        public static final int color_8096d0 = 2131099735;
        public static final int color_827061 = 2131099736;
        public static final int color_869dd7 = 2131099738;
        public static final int color_8c99a1 = 2131099739;
        public static final int color_95c1e7 = 2131099743;
        public static final int color_986cae = 2131099744;
        public static final int color_9ebcca = 2131099745;
        public static final int color_b28cc2 = 2131099746;
        public static final int color_bdd3e3 = 2131099747;
        public static final int color_bfd0e8 = 2131099748;
        public static final int color_c5b7ac = 2131099749;
        public static final int color_c99b77 = 2131099750;
        public static final int color_dee3e7 = 2131099754;
        public static final int color_ebd8c7 = 2131099758;

        private color() {
        }
    }

    public static final class drawable {
        public static final int shape_weather_bg_10 = 2131231252;
        public static final int shape_weather_bg_100 = 2131231253;
        public static final int shape_weather_bg_101 = 2131231254;
        public static final int shape_weather_bg_12 = 2131231255;
        public static final int shape_weather_bg_13 = 2131231256;
        public static final int shape_weather_bg_14 = 2131231257;
        public static final int shape_weather_bg_15 = 2131231258;
        public static final int shape_weather_bg_16 = 2131231259;
        public static final int shape_weather_bg_17 = 2131231260;
        public static final int shape_weather_bg_18 = 2131231261;
        public static final int shape_weather_bg_19 = 2131231262;
        public static final int shape_weather_bg_20 = 2131231263;
        public static final int shape_weather_bg_21 = 2131231264;
        public static final int shape_weather_bg_22 = 2131231265;
        public static final int shape_weather_bg_23 = 2131231266;
        public static final int shape_weather_bg_24 = 2131231267;
        public static final int shape_weather_bg_25 = 2131231268;
        public static final int shape_weather_bg_33 = 2131231269;
        public static final int shape_weather_bg_4 = 2131231270;
        public static final int shape_weather_bg_9 = 2131231271;

        private drawable() {
        }
    }

    public static final class mipmap {
        public static final int home_fifteen_weather = 2131689487;
        public static final int home_no_typhoon = 2131689488;
        public static final int home_tide = 2131689489;
        public static final int home_typhoon = 2131689490;
        public static final int humidity = 2131689492;
        public static final int icon_moon = 2131689634;
        public static final int location_small = 2131689665;
        public static final int moon = 2131689680;
        public static final int moon_phase = 2131689681;
        public static final int no_typhoon = 2131689690;
        public static final int pressure = 2131689692;
        public static final int refresh = 2131689698;
        public static final int search = 2131689699;
        public static final int strong_tropical_storm = 2131689702;
        public static final int strong_typhoon = 2131689703;
        public static final int sun = 2131689705;
        public static final int super_typhoon = 2131689706;
        public static final int tropical_depression = 2131689715;
        public static final int tropical_storm = 2131689716;
        public static final int typhoon = 2131689717;
        public static final int typhoon_tips = 2131689718;
        public static final int visibility = 2131689745;
        public static final int wave_high = 2131689746;
        public static final int weather_ = 2131689747;
        public static final int weather_10 = 2131689748;
        public static final int weather_100 = 2131689749;
        public static final int weather_101 = 2131689750;
        public static final int weather_12 = 2131689751;
        public static final int weather_13 = 2131689752;
        public static final int weather_14 = 2131689753;
        public static final int weather_15 = 2131689754;
        public static final int weather_16 = 2131689755;
        public static final int weather_17 = 2131689756;
        public static final int weather_18 = 2131689757;
        public static final int weather_19 = 2131689758;
        public static final int weather_20 = 2131689759;
        public static final int weather_21 = 2131689760;
        public static final int weather_22 = 2131689761;
        public static final int weather_23 = 2131689762;
        public static final int weather_24 = 2131689763;
        public static final int weather_25 = 2131689764;
        public static final int weather_33 = 2131689765;
        public static final int weather_4 = 2131689766;
        public static final int weather_9 = 2131689767;
        public static final int weather_alert_0_0 = 2131689768;
        public static final int weather_alert_0_1 = 2131689769;
        public static final int weather_alert_0_2 = 2131689770;
        public static final int weather_alert_1_0 = 2131689771;
        public static final int weather_alert_1_1 = 2131689772;
        public static final int weather_alert_1_2 = 2131689773;
        public static final int weather_alert_1_3 = 2131689774;
        public static final int weather_alert_2_0 = 2131689775;
        public static final int weather_alert_2_1 = 2131689776;
        public static final int weather_alert_2_2 = 2131689777;
        public static final int weather_alert_2_3 = 2131689778;
        public static final int weather_alert_3_0 = 2131689779;
        public static final int weather_alert_3_1 = 2131689780;
        public static final int weather_alert_3_2 = 2131689781;
        public static final int weather_alert_3_3 = 2131689782;
        public static final int weather_alert_4_0 = 2131689783;
        public static final int weather_alert_4_1 = 2131689784;
        public static final int weather_alert_4_2 = 2131689785;
        public static final int weather_alert_4_3 = 2131689786;
        public static final int weather_alert_5_0 = 2131689787;
        public static final int weather_alert_5_1 = 2131689788;
        public static final int weather_alert_5_2 = 2131689789;
        public static final int weather_alert_5_3 = 2131689790;
        public static final int weather_alert_6_1 = 2131689791;
        public static final int weather_alert_7_0 = 2131689792;
        public static final int weather_big_10 = 2131689793;
        public static final int weather_big_100 = 2131689794;
        public static final int weather_big_101 = 2131689795;
        public static final int weather_big_12 = 2131689796;
        public static final int weather_big_13 = 2131689797;
        public static final int weather_big_14 = 2131689798;
        public static final int weather_big_15 = 2131689799;
        public static final int weather_big_16 = 2131689800;
        public static final int weather_big_17 = 2131689801;
        public static final int weather_big_18 = 2131689802;
        public static final int weather_big_19 = 2131689803;
        public static final int weather_big_20 = 2131689804;
        public static final int weather_big_21 = 2131689805;
        public static final int weather_big_22 = 2131689806;
        public static final int weather_big_23 = 2131689807;
        public static final int weather_big_24 = 2131689808;
        public static final int weather_big_25 = 2131689809;
        public static final int weather_big_33 = 2131689810;
        public static final int weather_big_4 = 2131689811;
        public static final int weather_big_9 = 2131689812;
        public static final int weather_detail_10 = 2131689813;
        public static final int weather_detail_100 = 2131689814;
        public static final int weather_detail_101 = 2131689815;
        public static final int weather_detail_12 = 2131689816;
        public static final int weather_detail_13 = 2131689817;
        public static final int weather_detail_14 = 2131689818;
        public static final int weather_detail_15 = 2131689819;
        public static final int weather_detail_16 = 2131689820;
        public static final int weather_detail_17 = 2131689821;
        public static final int weather_detail_18 = 2131689822;
        public static final int weather_detail_19 = 2131689823;
        public static final int weather_detail_20 = 2131689824;
        public static final int weather_detail_21 = 2131689825;
        public static final int weather_detail_22 = 2131689826;
        public static final int weather_detail_23 = 2131689827;
        public static final int weather_detail_24 = 2131689828;
        public static final int weather_detail_25 = 2131689829;
        public static final int weather_detail_33 = 2131689830;
        public static final int weather_detail_4 = 2131689831;
        public static final int weather_detail_9 = 2131689832;
        public static final int weather_lock = 2131689833;
        public static final int wind_speed = 2131689834;

        private mipmap() {
        }
    }

}
