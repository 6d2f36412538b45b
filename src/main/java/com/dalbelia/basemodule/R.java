package com.dalbelia.basemodule;

public final class R {

    public static final class anim {
        public static int bottom_input = 2130771980;
        public static int bottom_output = 2130771981;
        public static int input_alpha = 2130771999;
        public static int left_input = 2130772001;
        public static int left_output = 2130772002;
        public static int output_alpha = 2130772006;
        public static int top_input = 2130772015;
        public static int top_output = 2130772016;

        private anim() {
        }
    }

    public static final class animator {
        public static int anim_left_in = 2130837504;
        public static int anim_right_out = 2130837505;

        private animator() {
        }
    }

    public static final class color {
        public static int bgColor = 2131034147;
        public static int black = 2131034149;
        public static int blackT = 2131034150;
        public static int colorAccent = 2131034177;
        public static int colorPrimary = 2131034178;
        public static int colorPrimaryDark = 2131034179;
        public static int lineColor = 2131034260;
        public static int main = 2131034262;
        public static int main2 = 2131034263;
        public static int mainT = 2131034264;
        public static int textColor = 2131034401;
        public static int textColorBlack = 2131034402;
        public static int textColorHint = 2131034403;
        public static int textColorHintBlack = 2131034404;
        public static int textColorHintWhite = 2131034405;
        public static int textColorMain = 2131034406;
        public static int textColorWhite = 2131034407;
        public static int transparent = 2131034411;
        public static int white = 2131034416;

        private color() {
        }
    }

    public static final class drawable {
        public static int base_ban = 2131165278;
        public static int base_ic_kkry = 2131165279;
        public static int base_kkry = 2131165280;
        public static int bg_bgcolor_c10 = 2131165281;
        public static int bg_bgcolor_c30 = 2131165282;
        public static int bg_bgcolor_c6 = 2131165283;
        public static int bg_loading = 2131165294;
        public static int bg_main2_c30 = 2131165295;
        public static int bg_main2_c6 = 2131165296;
        public static int bg_main_c10 = 2131165297;
        public static int bg_main_c10_t = 2131165298;
        public static int bg_main_c30 = 2131165299;
        public static int bg_main_c6 = 2131165300;
        public static int bg_maint_c30 = 2131165301;
        public static int bg_stroke_bg_c30_2dp = 2131165306;
        public static int bg_stroke_bg_c6_2dp = 2131165307;
        public static int bg_white_c10 = 2131165309;
        public static int bg_white_c10_b = 2131165310;
        public static int circle_00b388 = 2131165324;
        public static int circle_72ab4b = 2131165325;
        public static int circle_ab884b = 2131165326;
        public static int fanhui_black = 2131165378;
        public static int fanhui_white = 2131165379;
        public static int ic_close = 2131165386;

        private drawable() {
        }
    }

    public static final class id {
        public static int imgBtnBack = 2131231076;
        public static int llPermissionTip = 2131231198;
        public static int parent = 2131231350;
        public static int rlTitle = 2131231394;
        public static int tvBtnCancel = 2131231586;
        public static int tvBtnExit = 2131231587;
        public static int tvCancelBtn = 2131231595;
        public static int tvConfirmBtn = 2131231596;
        public static int tvContent = 2131231597;
        public static int tvDes = 2131231598;
        public static int tvMessage = 2131231600;
        public static int tvName = 2131231606;
        public static int tvRight = 2131231607;
        public static int tvTitle = 2131231608;

        private id() {
        }
    }

    public static final class layout {
        public static int base_dialog_exit = 2131427378;
        public static int base_dialog_permission_manager_popup = 2131427379;
        public static int base_dialog_permission_tip = 2131427380;
        public static int base_dialog_permission_tip_item = 2131427381;
        public static int base_kkry = 2131427382;
        public static int base_title = 2131427383;
        public static int base_title_main = 2131427384;

        private layout() {
        }
    }

    public static final class mipmap {
        public static int loading_bg = 2131558430;

        private mipmap() {
        }
    }

    public static final class string {
        public static int base_after = 2131689512;
        public static int base_cancel = 2131689513;
        public static int base_checked_new_version = 2131689514;
        public static int base_download_error = 2131689515;
        public static int base_download_upapk_ing = 2131689516;
        public static int base_download_upapk_progress = 2131689517;
        public static int base_exit = 2131689518;
        public static int base_is_new = 2131689519;
        public static int base_message_1 = 2131689520;
        public static int base_message_10 = 2131689521;
        public static int base_message_11 = 2131689522;
        public static int base_message_12 = 2131689523;
        public static int base_message_13 = 2131689524;
        public static int base_message_14 = 2131689525;
        public static int base_message_15 = 2131689526;
        public static int base_message_2 = 2131689527;
        public static int base_message_3 = 2131689528;
        public static int base_message_4 = 2131689529;
        public static int base_message_5 = 2131689530;
        public static int base_message_6 = 2131689531;
        public static int base_message_7 = 2131689532;
        public static int base_message_8 = 2131689533;
        public static int base_message_9 = 2131689534;
        public static int base_new_updata = 2131689535;
        public static int base_no_premission = 2131689536;
        public static int base_qry_upinfo_error_n = 2131689537;
        public static int base_restart = 2131689538;
        public static int base_wxts = 2131689539;
        public static int check_upapk_downloaded = 2131689568;
        public static int contact_kf_fun_hint_copy_wx = 2131689578;
        public static int contact_kf_fun_hint_empty_phone = 2131689579;
        public static int contact_kf_fun_hint_empty_wx = 2131689580;
        public static int contact_kf_fun_hint_not_wx_app = 2131689581;
        public static int install = 2131689624;
        public static int re_download = 2131689738;

        private string() {
        }
    }

    public static final class style {
        public static int AppTheme = 2131755019;
        public static int AppThemeNoAnimation = 2131755020;
        public static int BottomInputBottomOutput = 2131755242;
        public static int InOutAlpha = 2131755251;
        public static int LeftInputLeftOutput = 2131755254;
        public static int Loading = 2131755255;
        public static int TopInputTopOutput = 2131755552;
        public static int TransparentTheme = 2131755553;
        public static int noAnimation = 2131755768;

        private style() {
        }
    }

    public static final class xml {
        public static int file_paths_base = 2131886083;

        private xml() {
        }
    }

    private R() {
    }
}
